/*
 * Non-final static int ids named for the user guide activity layout and its five page fragment
 * layouts.
 */
package app.guide;

public abstract class GuideLayoutIds {
    public static int activity_user_guide = 2131492899;
    public static int fragment_guide_page1 = 2131492972;
    public static int fragment_guide_page2 = 2131492973;
    public static int fragment_guide_page3 = 2131492974;
    public static int fragment_guide_page4 = 2131492975;
    public static int fragment_guide_page5 = 2131492976;
}
