/*
 * Holds the numeric resource ids of the views in a library item row: author, clickable container,
 * description and name.
 */
package app.resources2;

/** Library item view ids. */
public abstract class LibItemIds {
  public static int libItemAuthorTxt = 2131296961;

  public static int libItemClickableContainer = 2131296962;

  public static int libItemDescriptionTxt = 2131296963;

  public static int libItemNameTxt = 2131296964;
}
