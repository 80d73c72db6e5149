package app.navigation;

/**
 * Navigation of the main configuration menu, injected into BaseConfigFragment. Its navigate
 * calls are written in place (ActionOnlyNavDirections on the fragment's NavController); the
 * fragment only requires that it was injected before navigating.
 */
public final class BaseConfigFragmentNavigation {
    public BaseConfigFragmentNavigation() {
    }
}
