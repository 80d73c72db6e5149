/*
 * Holds two integer identifiers with consecutive values, 2131623940 and 2131623941.
 */
package app.res;

public abstract class MenuIds {
    public static int cw_config_menu = 2131623940;
    public static int cw_search_menu = 2131623941;
}
