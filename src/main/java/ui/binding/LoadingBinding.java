/*
 * Keeps typed handles on a FrameLayout root and the four texts, progress indicator and scroll view
 * inside it, so a loading screen can be updated without repeated view lookups; getRoot returns the
 * frame.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class LoadingBinding implements ViewBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView summaryText;
    public final TextView statusText;
    public final CircularProgressIndicator progress;
    public final ScrollView scrollView;

    public final FrameLayout root;

    /**
     * The root comes first, followed by the texts in title, subtitle, summary and status order,
     * then the progress indicator and the scroll view.
     */
    public LoadingBinding(FrameLayout rootView, TextView titleText, TextView subtitleText, TextView summaryText, TextView statusText, CircularProgressIndicator progress, ScrollView scrollView) {
        this.root = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.statusText = statusText;
        this.progress = progress;
        this.scrollView = scrollView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }
}
