package preferences;

/**
 * Holds one menu id. It is not a view id and must not be compared with one.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public abstract class CwMenuIds {

    public static int cw_accept_menu = 2131623939;
}
