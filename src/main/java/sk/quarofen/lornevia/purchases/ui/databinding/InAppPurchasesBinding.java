package sk.quarofen.lornevia.purchases.ui.databinding;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_in_app_purchases: the root is the navigation host
 * (activityFragmentContainer).
 */
public final class InAppPurchasesBinding implements ViewBinding {
    public final FragmentContainerView root;

    public InAppPurchasesBinding(FragmentContainerView root) {
        this.root = root;
    }

    @Override
    public FragmentContainerView getRoot() {
        return root;
    }
}
