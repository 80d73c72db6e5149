/*
 * Wraps one view for the reliability section behind four constructors that take different widget
 * sets. Whichever view a constructor keeps is written to both view and root, and getRoot returns
 * it.
 */
package screenbinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

import sk.quarofen.lornevia.alretia.view.ReliabilityGuideView;
import sk.quarofen.lornevia.alretia.view.ReliabilityTipView;

public final class ReliabilityBinding implements ViewBinding {
    // Only one view is held; which one depends on the constructor used.
    @NonNull
    public final View view;
    /** The same view, under the name the guide and tip views read it by. */
    @NonNull
    public final View root;

    /**
     * Keeps the LinearLayout passed in.
     */
    public ReliabilityBinding(@NonNull LinearLayout rootView) {
        this.view = rootView;
        this.root = rootView;
    }

    /**
     * Keeps textView, so getRoot on a binding built here returns that TextView rather than
     * guideView.
     */
    public ReliabilityBinding(
            @NonNull ReliabilityGuideView guideView,
            @NonNull TextView textView,
            @NonNull AppCompatTextView appCompatTextView) {
        this.view = textView;
        this.root = textView;
    }

    /**
     * Keeps button; the tip view and the other three widgets are not stored.
     */
    public ReliabilityBinding(
            @NonNull ReliabilityTipView tipView,
            @NonNull Button button,
            @NonNull AppCompatTextView appCompatTextView,
            @NonNull TextView textView,
            @NonNull AppCompatImageView imageView) {
        this.view = button;
        this.root = button;
    }

    /**
     * Keeps textClock, so with this constructor getRoot returns the TextClock rather than the
     * LinearLayout passed as rootView. The eight buttons and the edit text are not stored.
     */
    public ReliabilityBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button buttonConnectedDevices,
            @NonNull Button buttonNotificationPermission,
            @NonNull Button buttonAppNotifications,
            @NonNull Button buttonBatteryOptimization,
            @NonNull Button buttonAutoStart,
            @NonNull Button buttonChargingRestriction,
            @NonNull Button buttonBackgroundActivity,
            @NonNull Button buttonLocation,
            @NonNull TextInputEditText labelInputEditText,
            @NonNull TextClock textClock) {
        this.view = textClock;
        this.root = textClock;
    }

    @Override
    @NonNull
    public View getRoot() {
        return view;
    }
}
