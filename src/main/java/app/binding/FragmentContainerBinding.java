package app.binding;

import androidx.fragment.app.FragmentContainerView;

import viewbinding.Binding;

/** An fragment container binding. */
public final class FragmentContainerBinding implements Binding {
  public final FragmentContainerView rootView;

  /**
   * Stores the container view as passed, with no lookup or null check.
   */
  public FragmentContainerBinding(FragmentContainerView rootView) {
    this.rootView = rootView;
  }
}
