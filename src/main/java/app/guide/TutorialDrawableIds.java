/*
 * Non-final static ints named for tutorial images: a widget preview, an animation, its
 * placeholder, a selection.
 */
package app.guide;

public abstract class TutorialDrawableIds {
    public static int tutorial_page1_widget_2x1_preview = 2131231041;
    public static int tutorial_page2_anim1 = 2131231042;
    public static int tutorial_page2_anim1_placeholder = 2131231043;
    public static int tutorial_page2_selection = 2131231044;
}
