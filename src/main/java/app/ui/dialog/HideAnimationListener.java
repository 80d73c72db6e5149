/*
 * Callback whose c() completes an animation on the g0_2 host, with the branch chosen by
 * animationType. Type 0 resets offsets, hides host.I, runs the pending host.P listener once and
 * then passes host.H to p0_2.c. Every other type only clears host.X and asks host.I for a new
 * layout.
 */
package app.ui.dialog;

import app.transition.a1_2;
import app.transition.p0_2;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.gms.internal.measurement.j4_2;

import app.ui.dialog.g0_2;

import java.util.WeakHashMap;

/**
 * Finishes the action bar's hide (type 0) or show animation.
 */
public final class HideAnimationListener
    extends j4_2
{
    public final int animationType;
    public final g0_2 actionBarHost;

    public HideAnimationListener(
        final g0_2 p0,
        final int animType)
    {
        super();
        this.animationType = animType;
        this.actionBarHost = p0;
    }

    @Override
    public final void c()
    {
        final int animType =
            this.animationType;

        final g0_2 host =
            this.actionBarHost;

        switch (animType) {
        case 0:
            // Offsets are reset only when host.T is set and host.L exists, and host.I is reset
            // together with host.L.
            if (host.T) {
                final View view =
                    host.L;

                if (view != null) {
                    view.setTranslationY(0.0F);
                    host.I.setTranslationY(0.0F);
                }
            }

            // 8 is View.GONE, so host.I drops out of layout as well as becoming invisible.
            host.I.setVisibility(8);
            host.I.setTransitioning(false);
            host.X = null;

            h6.k_2 listener =
                host.P;

            // The listener is called with host.O, and then both fields are cleared, so each
            // pending pair runs at most once.
            if (listener != null) {
                listener.m(
                    host.O);

                host.O = null;
                host.P = null;
            }

            final ActionBarOverlayLayout layout =
                host.H;

            // This step is skipped when host.H is null.
            if (layout != null) {
                final WeakHashMap viewProperties =
                    a1_2.a;

                p0_2.c(layout);
            }

            break;

        default:
            host.X = null;
            host.I.requestLayout();
        }
    }
}
