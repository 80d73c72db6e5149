/*
 * Holds the one layout identifier, activity_detail, as a non-final static int.
 */
package app.resources;

public abstract class LayoutRes {
    public static int activity_detail = 2131492894;
}
