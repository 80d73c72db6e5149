/*
 * Republishes the font picker's view ids from the generated R.id class as plain static int fields,
 * one per id. Each field is assigned once when the class initializes, and because it is not final
 * it can still be reassigned afterwards.
 */
package app.fontpicker.ids;

import sk.quarofen.SimpleLorneViaWidget.R;

/**
 * Abstract so it cannot be instantiated directly, and it serves only as a namespace for the static
 * fields below.
 */
public abstract class FontPickerViewIds {

    /**
     * Every field name matches its R.id name exactly. Removing or renaming an id in the layouts
     * makes this class fail to compile until the matching line changes too.
     */
    public static int applicationPickerAdAttribution = R.id.applicationPickerAdAttribution;
    public static int fontPickerAdViewContainer = R.id.fontPickerAdViewContainer;
    public static int fontPickerAppBar = R.id.fontPickerAppBar;
    public static int fontPickerFragmentContainer = R.id.fontPickerFragmentContainer;
    /**
     * Ids for the legacy and scoped disk variants are kept apart by their FromDiskLegacy and
     * FromDiskScoped infixes. Each variant has its own recycler view id, so the two do not share
     * one field.
     */
    public static int fontPickerFromAssetsRecyclerView = R.id.fontPickerFromAssetsRecyclerView;
    public static int fontPickerFromDiskLegacyMissingPermissionLayout = R.id.fontPickerFromDiskLegacyMissingPermissionLayout;
    public static int fontPickerFromDiskLegacyRecyclerView = R.id.fontPickerFromDiskLegacyRecyclerView;
    public static int fontPickerFromDiskLegacyRequestPermissionsBtn = R.id.fontPickerFromDiskLegacyRequestPermissionsBtn;
    public static int fontPickerFromDiskScopedEmptyListTxt = R.id.fontPickerFromDiskScopedEmptyListTxt;
    public static int fontPickerFromDiskScopedProgressIndicator = R.id.fontPickerFromDiskScopedProgressIndicator;
    public static int fontPickerFromDiskScopedRecyclerView = R.id.fontPickerFromDiskScopedRecyclerView;
    public static int fontPickerFromDiskScopedSelectAnotherFolderBtn = R.id.fontPickerFromDiskScopedSelectAnotherFolderBtn;
    public static int fontPickerFromDiskScopedSelectFolderBtn = R.id.fontPickerFromDiskScopedSelectFolderBtn;
    /**
     * Item ids follow the pattern fontPickerItem, then the source (Asset, DiskLegacy, DiskScoped
     * or WebFont), then the view role.
     */
    public static int fontPickerItemAssetTitleTxt = R.id.fontPickerItemAssetTitleTxt;
    public static int fontPickerItemDiskLegacyCheckableItem = R.id.fontPickerItemDiskLegacyCheckableItem;
    public static int fontPickerItemDiskLegacyIcon = R.id.fontPickerItemDiskLegacyIcon;
    public static int fontPickerItemDiskLegacyInfoTxt = R.id.fontPickerItemDiskLegacyInfoTxt;
    public static int fontPickerItemDiskLegacyTitleTxt = R.id.fontPickerItemDiskLegacyTitleTxt;
    public static int fontPickerItemDiskScopedCheckableItem = R.id.fontPickerItemDiskScopedCheckableItem;
    public static int fontPickerItemDiskScopedNameTxt = R.id.fontPickerItemDiskScopedNameTxt;
    public static int fontPickerItemWebFontFamilyDivider = R.id.fontPickerItemWebFontFamilyDivider;
    public static int fontPickerItemWebFontFamilyTxt = R.id.fontPickerItemWebFontFamilyTxt;
    public static int fontPickerItemWebFontVariantCheckable = R.id.fontPickerItemWebFontVariantCheckable;
    public static int fontPickerItemWebFontVariantDivider = R.id.fontPickerItemWebFontVariantDivider;
    public static int fontPickerItemWebFontVariantLoadFailed = R.id.fontPickerItemWebFontVariantLoadFailed;
    public static int fontPickerItemWebFontVariantProgressIndicator = R.id.fontPickerItemWebFontVariantProgressIndicator;
    public static int fontPickerItemWebFontVariantTxt = R.id.fontPickerItemWebFontVariantTxt;
    /**
     * Preview ids share the fontPickerPreview prefix. The fontPreviewTextBox field further down
     * does not, so a search by prefix misses it.
     */
    public static int fontPickerPreviewDateTxt = R.id.fontPickerPreviewDateTxt;
    public static int fontPickerPreviewDayTxt = R.id.fontPickerPreviewDayTxt;
    public static int fontPickerPreviewErrorTxt = R.id.fontPickerPreviewErrorTxt;
    public static int fontPickerPreviewLoremTxt = R.id.fontPickerPreviewLoremTxt;
    public static int fontPickerPreviewProgressIndicator = R.id.fontPickerPreviewProgressIndicator;
    public static int fontPickerTabLayout = R.id.fontPickerTabLayout;
    public static int fontPickerToolbar = R.id.fontPickerToolbar;
    /**
     * Web font ids split into list, progress and empty-state views, plus the filter controls
     * grouped under fontPickerWebFontFilter.
     */
    public static int fontPickerWebFontEmptyListTxt = R.id.fontPickerWebFontEmptyListTxt;
    public static int fontPickerWebFontFilterBottomSheet = R.id.fontPickerWebFontFilterBottomSheet;
    public static int fontPickerWebFontFilterClear = R.id.fontPickerWebFontFilterClear;
    public static int fontPickerWebFontFilterFontName = R.id.fontPickerWebFontFilterFontName;
    public static int fontPickerWebFontFilterGroupCategories = R.id.fontPickerWebFontFilterGroupCategories;
    public static int fontPickerWebFontFilterGroupSubsets = R.id.fontPickerWebFontFilterGroupSubsets;
    public static int fontPickerWebFontFilterSearch = R.id.fontPickerWebFontFilterSearch;
    public static int fontPickerWebFontFrameLayout = R.id.fontPickerWebFontFrameLayout;
    public static int fontPickerWebFontListView = R.id.fontPickerWebFontListView;
    public static int fontPickerWebFontProgressIndicator = R.id.fontPickerWebFontProgressIndicator;
    public static int fontPickerWebFontSearchFab = R.id.fontPickerWebFontSearchFab;
    /**
     * Like applicationPickerAdAttribution, these two lack the fontPicker prefix, so refer to them
     * by their exact R.id name.
     */
    public static int fontPreviewTextBox = R.id.fontPreviewTextBox;
    public static int frameLayout = R.id.frameLayout;
}
