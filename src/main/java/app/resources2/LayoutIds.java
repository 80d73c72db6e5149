/*
 * Holds the numeric resource id of the library item adapter layout.
 */
package app.resources2;

/** Layout ids. */
public abstract class LayoutIds {
  public static int adapter_item_lib_item = 2131492901;
}
