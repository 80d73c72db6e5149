/*
 * Integer ids named for the user guide screen's toolbars, dots indicator and view pager, and for
 * the scroll views and animations of pages one to five; every field is static but not final.
 */
package app.guide;

public abstract class GuideIds {
    public static int activityUserGuideAppBarLayout = 2131296375;
    public static int activityUserGuideBottomToolbar = 2131296376;
    public static int activityUserGuideDotsIndicator = 2131296377;
    public static int activityUserGuideToolbar = 2131296378;
    public static int activityUserGuideViewPager = 2131296379;
    public static int guidePage1ScrollView = 2131296894;
    public static int guidePage2Anim = 2131296895;
    public static int guidePage2ScrollView = 2131296896;
    public static int guidePage3Anim = 2131296897;
    public static int guidePage3ScrollView = 2131296898;
    public static int guidePage4ScrollView = 2131296899;
    public static int guidePage5ScrollView = 2131296900;
}
