/*
 * Holds the main screen's views under a CoordinatorLayout root: a floating action button, a
 * fragment container, a content frame, an avatar image, a progress indicator and a toolbar, each
 * stored as passed in.
 */
package screenbinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;

public final class MainScreenBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final AppCompatImageView avatar;
    @NonNull
    public final CircularProgressIndicator progressIndicator;
    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Arguments are positional and each has a distinct widget type. The constructor only stores
     * the references and does not check that the views come from one inflated tree.
     */
    public MainScreenBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull FloatingActionButton fab,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull FrameLayout contentFrame,
            @NonNull AppCompatImageView avatar,
            @NonNull CircularProgressIndicator progressIndicator,
            @NonNull MaterialToolbar toolbar
    ) {
        this.rootView = rootView;
        this.fab = fab;
        this.fragmentContainer = fragmentContainer;
        this.contentFrame = contentFrame;
        this.avatar = avatar;
        this.progressIndicator = progressIndicator;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the CoordinatorLayout root given to the constructor, as the ViewBinding
        // interface requires.
        return rootView;
    }
}
