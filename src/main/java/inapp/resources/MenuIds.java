/*
 * Integer id of the in-app purchases menu resource, held as a static field.
 */
package inapp.resources;

public abstract class MenuIds {
    public static int menu_in_app_purchases = 2131623942;
}
