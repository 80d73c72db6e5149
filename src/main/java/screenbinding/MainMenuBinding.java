/*
 * Stores references to the main menu's views, all handed in by a caller in one constructor call,
 * so screens can reach each row, card and the nested reliability section by field.
 */
package screenbinding;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import sk.quarofen.lornevia.config.view.MainMenuItemView;
import sk.quarofen.lornevia.config.view.ReliabilityAlertView;

/**
 * Holds the main menu's views: fourteen MainMenuItemView rows, two cards, an alert, a spacer and a
 * nested ReliabilityBinding. getRoot returns the bound root ScrollView.
 */
public final class MainMenuBinding implements ViewBinding {
    /**
     * This is the only private field, so code outside this class reaches the ScrollView only
     * through getRoot.
     */
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final MaterialCardView headerCard;
    /**
     * menuContainer is a plain LinearLayout, while the header and second cards are
     * MaterialCardViews. Rows are held as separate fields, so the binding does not record which
     * container each row sits in.
     */
    @NonNull
    public final LinearLayout menuContainer;
    @NonNull
    public final MainMenuItemView menuItemOne;
    @NonNull
    public final MainMenuItemView menuItemTwo;
    @NonNull
    public final MainMenuItemView menuItemThree;
    @NonNull
    public final MainMenuItemView menuItemFour;
    @NonNull
    public final MainMenuItemView menuItemFive;
    @NonNull
    public final MainMenuItemView menuItemSix;
    @NonNull
    public final MainMenuItemView menuItemSeven;
    @NonNull
    public final MainMenuItemView menuItemEight;
    @NonNull
    public final MainMenuItemView menuItemNine;
    /**
     * reliabilityAlert sits between row nine and the second card in both field and parameter
     * order, and rows ten to fourteen follow that card.
     */
    @NonNull
    public final ReliabilityAlertView reliabilityAlert;
    @NonNull
    public final MaterialCardView secondCard;
    @NonNull
    public final MainMenuItemView menuItemTen;
    @NonNull
    public final MainMenuItemView menuItemEleven;
    @NonNull
    public final MainMenuItemView menuItemTwelve;
    @NonNull
    public final MainMenuItemView menuItemThirteen;
    @NonNull
    public final MainMenuItemView menuItemFourteen;
    /**
     * This is a nested binding rather than a view. Its own getRoot yields the single view it
     * holds, which depends on which ReliabilityBinding constructor made it.
     */
    @NonNull
    public final ReliabilityBinding reliabilityBinding;
    @NonNull
    public final Space spacer;

    /**
     * All twenty-one arguments are positional, and fourteen share the MainMenuItemView type.
     * Swapping two row arguments compiles silently and binds each row under the other's name, so
     * keep the call order equal to the parameter order.
     */
    public MainMenuBinding(
            @NonNull ScrollView rootView,
            @NonNull MaterialCardView headerCard,
            @NonNull LinearLayout menuContainer,
        @NonNull MainMenuItemView menuItemOne,
        @NonNull MainMenuItemView menuItemTwo,
        @NonNull MainMenuItemView menuItemThree,
        @NonNull MainMenuItemView menuItemFour,
        @NonNull MainMenuItemView menuItemFive,
        @NonNull MainMenuItemView menuItemSix,
        @NonNull MainMenuItemView menuItemSeven,
        @NonNull MainMenuItemView menuItemEight,
        @NonNull MainMenuItemView menuItemNine,
        @NonNull ReliabilityAlertView reliabilityAlert,
        @NonNull MaterialCardView secondCard,
        @NonNull MainMenuItemView menuItemTen,
        @NonNull MainMenuItemView menuItemEleven,
        @NonNull MainMenuItemView menuItemTwelve,
        @NonNull MainMenuItemView menuItemThirteen,
        @NonNull MainMenuItemView menuItemFourteen,
        @NonNull ReliabilityBinding reliabilityBinding,
            @NonNull Space spacer
    ) {
        this.rootView = rootView;
        this.headerCard = headerCard;
        this.menuContainer = menuContainer;
        this.menuItemOne = menuItemOne;
        this.menuItemTwo = menuItemTwo;
        this.menuItemThree = menuItemThree;
        this.menuItemFour = menuItemFour;
        this.menuItemFive = menuItemFive;
        this.menuItemSix = menuItemSix;
        this.menuItemSeven = menuItemSeven;
        this.menuItemEight = menuItemEight;
        this.menuItemNine = menuItemNine;
        this.reliabilityAlert = reliabilityAlert;
        this.secondCard = secondCard;
        this.menuItemTen = menuItemTen;
        this.menuItemEleven = menuItemEleven;
        this.menuItemTwelve = menuItemTwelve;
        this.menuItemThirteen = menuItemThirteen;
        this.menuItemFourteen = menuItemFourteen;
        this.reliabilityBinding = reliabilityBinding;
        this.spacer = spacer;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
