/*
 * Exposes one FragmentContainerView as a view binding; that view is both the only stored field and
 * the root that getRoot returns.
 */
package app.binding;

import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

/** An fragment container binding. */
public final class FragmentContainerBinding implements ViewBinding {
  public final FragmentContainerView rootView;

  public FragmentContainerBinding(FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }
}
