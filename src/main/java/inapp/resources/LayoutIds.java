/*
 * Integer ids for three layout resources of the in-app purchase screens, held as static fields.
 */
package inapp.resources;

public abstract class LayoutIds {
    public static int activity_in_app_purchases = 2131492895;
    public static int fragment_in_app_detail = 2131492977;
    public static int fragment_in_app_purchases = 2131492978;
}
