/*
 * Holds the integer ids that the application picker code uses for its fragment, views, item, ad,
 * search and navigation entries, each kept as a public static int field that is not final.
 */
package app.picker.ids;

/** View and navigation ids used by the application picker. */
public abstract class ApplicationPickerIds {

    public static int fragment_application_picker = 2131296858;

    public static int applicationPickerSearchRecyclerView = 2131296411;

    public static int applicationPickerRecyclerView = 2131296409;

    public static int applicationPickerAppBarLayout = 2131296405;

    public static int applicationPickerAdViewContainer = 2131296404;

    public static int applicationPickerItem = 2131296407;

    public static int applicationPickerAdAttribution = 2131296403;

    public static int applicationPickerProgressIndicator = 2131296408;

    public static int applicationPickerSearchBar = 2131296410;

    public static int applicationPickerSearchView = 2131296412;

    /**
     * This value differs from the field of the same name in ApplicationPickerNavigation, so the
     * two are not interchangeable.
     */
    public static int nav_application_picker = 2131297054;

    public static int applicationPickerFragmentContainer = 2131296406;
}
