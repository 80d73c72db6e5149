/*
 * Holds integer layout resource identifiers for the launcher as public static, non-final fields
 * that other code can reassign.
 */
package app.welletro.res;

public abstract class LauncherLayoutIds {
    public static int fragment_simple_launcher = 2131492982;
    public static int activity_simple_launcher = 2131492898;

    // WelleTro
    public static int item_simple_launcher = 2131492994;
}
