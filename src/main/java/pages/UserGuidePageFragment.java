/*
 * Builds one guide page from a PageSetup: newInstance copies the layout id and the TelmeLia into
 * the arguments, onCreateView inflates that layout, and onViewCreated, which runs after it, reads
 * the TelmeLia back to set up the animated image.
 */
package pages;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import telmelia.PageSetup;
import telmelia.TelmeLia;

/**
 * One page of the user guide: inflates the page layout and, when the page has a TelmeLia, shows
 * its placeholder and then runs its animation in the given image view.
 */
public final class UserGuidePageFragment extends Fragment {
    public static final String ARG_LAYOUT = "layoutResId";
    public static final String ARG_TELMELIA = "telmeLia";

    /**
     * Page data goes into the arguments bundle rather than fields, so a fragment the system
     * recreates still finds it; this is why the TelmeLia must be Parcelable.
     */
    public static UserGuidePageFragment newInstance(PageSetup page) {
        Bundle args = new Bundle();
        args.putInt(ARG_LAYOUT, page.layoutResId);
        args.putParcelable(ARG_TELMELIA, page.telmeLia);
        UserGuidePageFragment fragment = new UserGuidePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(requireArguments().getInt(ARG_LAYOUT), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TelmeLia telmeLia = requireArguments().getParcelable(ARG_TELMELIA);
        // Pages without a TelmeLia stay as inflated.
        if (telmeLia == null) return;
        ImageView imageView = view.findViewById(telmeLia.imageView);
        // A layout lacking the named view is left as it is rather than failing.
        if (imageView == null) return;
        // The placeholder is set first, so the view still shows an image if the animation drawable
        // does not load.
        imageView.setImageResource(telmeLia.placeholderDrawable);
        Drawable animation = ContextCompat.getDrawable(view.getContext(), telmeLia.animationDrawable);
        if (animation != null) {
            imageView.setImageDrawable(animation);
            // Only an AnimationDrawable is started; any other drawable is shown as a still image.
            if (animation instanceof AnimationDrawable) ((AnimationDrawable) animation).start();
        }
    }
}
