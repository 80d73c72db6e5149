/*
 * Non-final static int ids named for the read-aloud dialog's date and time format choices, its
 * language and speech check buttons, and a menu save item.
 */
package app.readaloud.res;

public abstract class ReadAloudIds {
    public static int dialogReadAloudDateDayMonth = 2131296697;
    public static int dialogReadAloudDateWeekdayDayMonth = 2131296698;
    public static int dialogReadAloudLanguageBtn = 2131296699;
    public static int dialogReadAloudTime12 = 2131296700;
    public static int dialogReadAloudTime12WithMarker = 2131296701;
    public static int dialogReadAloudTime24 = 2131296702;
    public static int dialogReadAloudTtsCheckBtn = 2131296703;
    public static int read_aloud_menu_save = 2131297168;
}
