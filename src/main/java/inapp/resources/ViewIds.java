/*
 * Integer resource ids of views, navigation actions, destinations and a menu item for the in-app
 * purchase screens. The fields are static but not final, so they are not compile-time constants
 * and cannot serve as switch case labels. Code reads them by name.
 */
package inapp.resources;

public abstract class ViewIds {
    /**
     * Navigation action ids that lead from the purchases list to the two detail destinations.
     */
    public static int actionFromInAppPurchasesToFeaturePack1Detail = 2131296324;
    public static int actionFromInAppPurchasesToNoAdsDetail = 2131296325;
    public static int activityFragmentContainer = 2131296370;
    /**
     * By their names, the ids from here to fragmentInAppPurchaseShowAdBtn belong to the purchase
     * detail layout: buttons, texts, icon, toolbar and guidelines.
     */
    public static int fragmentInAppPurchaseDetailBuyBtn = 2131296810;
    public static int fragmentInAppPurchaseDetailDemoBtn = 2131296811;
    public static int fragmentInAppPurchaseDetailDescriptionTxt = 2131296812;
    public static int fragmentInAppPurchaseDetailHorizontalGuideline = 2131296813;
    public static int fragmentInAppPurchaseDetailHorizontalGuidelineBottom = 2131296814;
    public static int fragmentInAppPurchaseDetailHorizontalGuidelineTop = 2131296815;
    public static int fragmentInAppPurchaseDetailIcon = 2131296816;
    public static int fragmentInAppPurchaseDetailIconBackground = 2131296817;
    public static int fragmentInAppPurchaseDetailLayout = 2131296818;
    public static int fragmentInAppPurchaseDetailTitleTxt = 2131296819;
    public static int fragmentInAppPurchaseDetailToolbar = 2131296820;
    public static int fragmentInAppPurchaseDetailVerticalGuideline = 2131296821;
    public static int fragmentInAppPurchaseShowAdBtn = 2131296822;
    /**
     * By their names, the ids from here to fragmentInAppPurchasesToolbar belong to the purchases
     * list layout. Each product card has its own card, button, icon, info, title and already-owned
     * animation and spacer.
     */
    public static int fragmentInAppPurchasesActionFrame = 2131296823;
    public static int fragmentInAppPurchasesAppBarLayout = 2131296824;
    public static int fragmentInAppPurchasesContent = 2131296825;
    public static int fragmentInAppPurchasesErrorBox = 2131296826;
    public static int fragmentInAppPurchasesFeaturePack1AlreadyOwnedAnimation = 2131296827;
    public static int fragmentInAppPurchasesFeaturePack1AlreadyOwnedSpacer = 2131296828;
    public static int fragmentInAppPurchasesFeaturePack1Btn = 2131296829;
    public static int fragmentInAppPurchasesFeaturePack1CardView = 2131296830;
    public static int fragmentInAppPurchasesFeaturePack1Icon = 2131296831;
    public static int fragmentInAppPurchasesFeaturePack1Info = 2131296832;
    public static int fragmentInAppPurchasesFeaturePack1TitleTxt = 2131296833;
    public static int fragmentInAppPurchasesFeaturesGrid = 2131296834;
    public static int fragmentInAppPurchasesMoreFeaturesTxt = 2131296835;
    public static int fragmentInAppPurchasesNoAdsCardView = 2131296836;
    public static int fragmentInAppPurchasesNoMoreAdsAlreadyOwnedAnimation = 2131296837;
    public static int fragmentInAppPurchasesNoMoreAdsAlreadyOwnedSpacer = 2131296838;
    public static int fragmentInAppPurchasesNoMoreAdsBtn = 2131296839;
    public static int fragmentInAppPurchasesNoMoreAdsIcon = 2131296840;
    public static int fragmentInAppPurchasesNoMoreAdsInfo = 2131296841;
    public static int fragmentInAppPurchasesNoMoreAdsTitleTxt = 2131296842;
    public static int fragmentInAppPurchasesPremiumAnimation = 2131296843;
    public static int fragmentInAppPurchasesPremiumCardView = 2131296844;
    public static int fragmentInAppPurchasesPremiumDescTxt = 2131296845;
    public static int fragmentInAppPurchasesPremiumTitleTxt = 2131296846;
    public static int fragmentInAppPurchasesProgressIndicator = 2131296847;
    public static int fragmentInAppPurchasesPurchasePremiumAlreadyOwnedAnimation = 2131296848;
    public static int fragmentInAppPurchasesPurchasePremiumBtn = 2131296849;
    public static int fragmentInAppPurchasesToolbar = 2131296850;
    /**
     * Ids of the detail and list destinations, named with underscores like the layout ids.
     */
    public static int fragment_detail_feature_pack1 = 2131296866;
    public static int fragment_detail_no_ads = 2131296867;
    public static int fragment_in_app_purchases = 2131296871;
    /**
     * Id of the restore-purchase item in the purchases menu.
     */
    public static int menu_item_restore_purchase = 2131297012;
    /**
     * Id of the in-app purchases navigation graph.
     */
    public static int nav_in_app_purchases = 2131297069;
}
