/*
 * Holds integer view identifiers for the launcher screens as public static, non-final int fields;
 * the last four cover the progress indicator, the grid and each item's icon and text views.
 */
package app.welletro.res;

public abstract class LauncherViewIds {

    public static int fragment_main_simple_launcher = 2131296872;
    public static int nav_simple_launcher = 2131297073;
    public static int activityWelleTroFragmentContainer = 2131296374;

    // WelleTro
    public static int welleTroProgressIndicator = 2131297250;
    public static int welleTroGridView = 2131297247;
    public static int welleTroItemIconImg = 2131297248;
    public static int welleTroItemTxt = 2131297249;
}
