/*
 * Draws a horizontal slider for one RGB channel and turns touches into a channel value from 0 to
 * 255. configure picks the channel and its gradient end color. onMeasure and onSizeChanged size
 * the track between two halo-radius insets and rebuild the gradient and both scale factors. onDraw
 * paints the track, the halo and the pointer. setValue and the touch handler each update value,
 * pointerX and the pointer color together, then report the bar index and value to the listener and
 * invalidate. Saved state holds the value, not the pointer position.
 */
package sk.quarofen.lornevia.colorpicker.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import colorpicker.Dimen;
import colorpicker.Styleable;

import app.colorpicker.ui.ColorPickerRgbFragment;

import app.render.ColorBar;
import app.render.OnColorBarChangedListener;

import androidx.core.os.BundleCompat;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import helpers.DpUtils;
import views.ViewBindings;

public final class ColorPickerRgbBarView extends View {
    /**
     * Receives every value change from setValue and from touches. Each call site casts it to
     * ColorPickerRgbFragment, so any other implementation fails with a ClassCastException.
     */
    public OnColorBarChangedListener colorBarListener;
    /**
     * Sent back to the listener with each value so it can tell this bar from the others.
     */
    public int barIndex;

    /**
     * Track rectangle in view pixels, rebuilt by onSizeChanged and empty until the first size
     * change.
     */
    public final RectF bounds;
    public final int thickness;
    public final int length;
    public final int haloRadius;
    public final int pointerRadius;
    /**
     * Replaced in the constructor by the styled attribute, which falls back to this same color.
     */
    public int haloColor = -16777216;
    /**
     * Pixel length of the track between the two halo insets. It starts at length and is replaced
     * by onMeasure and onSizeChanged.
     */
    public int trackWidth;
    public int endColor;
    public LinearGradient gradient;
    /**
     * Center x of the pointer in unrotated coordinates, kept between haloRadius and haloRadius +
     * trackWidth.
     */
    public int pointerX;
    /**
     * True from a down until an up. Move events are ignored while it is false.
     */
    public boolean dragging;
    /**
     * Channel value, 0 to 255.
     */
    public int value;
    /**
     * Channel values per pixel, 255 / trackWidth, used to turn a touch offset into a value.
     */
    public float valueScale;
    /**
     * Pixels per channel value, trackWidth / 255, used to turn a value into a pointer offset. With
     * a 510 px track, valueScale is 0.5 and pixelScale is 2.
     */
    public float pixelScale;

    public final Paint gradientPaint = new Paint(1);
    public final Paint pointerPaint = new Paint(1);
    public final Paint haloPaint = new Paint(1);
    public ColorBar colorChannel;

    public final void setOnColorBarChangedListener(OnColorBarChangedListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");

        colorBarListener = listener;
    }

    /**
     * Maps a channel value to an opaque color with only this bar's channel set: 128 on the green
     * bar gives rgb(0, 128, 0). With no channel configured it returns black. The result is used as
     * the pointer fill.
     */
    public final int colorForValue(int rawValue) {
        if (colorChannel == null) {
            return Color.argb(255, 0, 0, 0);
        }
        switch (colorChannel) {
            case COLOR_BAR_RED:
                return Color.rgb(rawValue, 0, 0);
            case COLOR_BAR_GREEN:
                return Color.rgb(0, rawValue, 0);
            case COLOR_BAR_BLUE:
                return Color.rgb(0, 0, rawValue);
            default:
                return Color.argb(255, 0, 0, 0);
        }
    }

    /**
     * Must run before the view's first size change, because onSizeChanged builds the gradient from
     * endColor; a later call keeps the old gradient until the next resize. colorChannel must not
     * be null, since a switch on a null enum throws.
     */
    public final void configure(int index, ColorBar colorChannel) {
        barIndex = index;
        this.colorChannel = colorChannel;
        switch (colorChannel) {
            case COLOR_BAR_RED: {
                endColor = -65536;
                return;
            }
            case COLOR_BAR_GREEN: {
                endColor = -16711936;
                return;
            }
            case COLOR_BAR_BLUE: {
                endColor = -16776961;
                return;
            }
            default: {
                return;
            }
        }
    }

    public final int getValue() {
        return value;
    }

    /**
     * Clamps the value to 0..255, places the pointer at haloRadius plus the rounded pixel offset,
     * recolors it and notifies the listener. Example: with pixelScale 2 and haloRadius 20,
     * setValue(300) stores 255 and puts the pointer at 20 + 510 = 530.
     */
    public final void setValue(int newValue) {
        value = ViewBindings.clamp(newValue, 0, 255);
        int baseX = haloRadius;
        int rising = value;
        float scaledPixels = pixelScale * (float) rising;
        int pxInt = DpUtils.roundToInt(scaledPixels);
        pointerX = baseX + pxInt;

        // Get the color value
        int colorValue = colorForValue(value);

        // Set pointerPaint to the color value
        pointerPaint.setColor(colorValue);

        OnColorBarChangedListener listener = colorBarListener;

        if (listener != null) {
            int currentBar = barIndex;
            int currentValue = value;
            ((ColorPickerRgbFragment) listener).onChannelChanged(currentBar, currentValue);
        }

        invalidate();
    }

    public ColorPickerRgbBarView(Context context) {
        this(context, null);
    }

    public ColorPickerRgbBarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        bounds = new RectF();

        // If the layout does not set a dimension attribute, it falls back to the matching
        // dimension resource.
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.ColorPickerRgbBarView, 0, 0);
        thickness = a.getDimensionPixelSize(Styleable.ColorPickerRgbBarView_rgb_bar_thickness, getContext().getResources().getDimensionPixelSize(Dimen.rgb_bar_thickness));
        length = a.getDimensionPixelSize(Styleable.ColorPickerRgbBarView_rgb_bar_length, getContext().getResources().getDimensionPixelSize(Dimen.rgb_bar_length));
        pointerRadius = a.getDimensionPixelSize(Styleable.ColorPickerRgbBarView_rgb_bar_pointer_radius, getContext().getResources().getDimensionPixelSize(Dimen.rgb_bar_pointer_radius));
        haloRadius = a.getDimensionPixelSize(Styleable.ColorPickerRgbBarView_rgb_bar_pointer_halo_radius, getContext().getResources().getDimensionPixelSize(Dimen.rgb_bar_pointer_halo_radius));
        haloColor = a.getColor(Styleable.ColorPickerRgbBarView_rgb_bar_pointer_halo_color, -16777216);
        // Recycled only after every attribute above has been read.
        a.recycle();

        // Until a measure or size change, the track uses the configured length.
        trackWidth = length;

        gradientPaint.setShader(gradient);
        pointerX = haloRadius;
        haloPaint.setColor(haloColor);
        // Alpha 80 of 255 makes the halo a translucent disc behind the pointer.
        haloPaint.setAlpha(80);
        pointerPaint.setColor(-8257792);

        // The scales come from the configured length, so setValue before the first layout still
        // gives a position. onSizeChanged recomputes them for the real width.
        valueScale = 255f / trackWidth;
        pixelScale = trackWidth / 255f;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // In right-to-left layouts the whole drawing is turned half a circle around the view
        // center, so value 0 sits on the right. onTouchEvent mirrors x to match.
        if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            canvas.rotate(180.0f, (float) getWidth() / 2.0f, (float) getHeight() / 2.0f);
        }

        // The track is drawn first, then the halo, then the pointer, so the pointer paints over
        // the halo. Both circles are centered at y = haloRadius, the middle of a view 2 *
        // haloRadius tall.
        canvas.drawRect(bounds, gradientPaint);
        float centerY = (float) haloRadius;
        canvas.drawCircle((float) pointerX, centerY, (float) haloRadius, haloPaint);
        canvas.drawCircle((float) pointerX, centerY, (float) pointerRadius, pointerPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The track length plus a halo radius on each side lets the halo fit at both ends. AT_MOST
        // can shrink this width, EXACTLY replaces it, and UNSPECIFIED keeps it. Example: length
        // 300 and haloRadius 20 want 340; under AT_MOST 200 the track becomes 160.
        int desiredWidth = length + haloRadius * 2;

        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);

        switch (widthMode) {
            case View.MeasureSpec.AT_MOST -> desiredWidth = Math.min(desiredWidth, widthSize);
            case View.MeasureSpec.EXACTLY -> desiredWidth = widthSize;
        }

        trackWidth = desiredWidth - haloRadius * 2;

        int measuredWidth = trackWidth + haloRadius * 2;
        // The height is always twice the halo radius; heightMeasureSpec is not consulted.
        int measuredHeight = haloRadius * 2;

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        // Saves the superclass state under parent and the channel value under value. The pointer
        // position is left out because it is derived from value.
        Bundle bundle = new Bundle();
        bundle.putParcelable("parent", super.onSaveInstanceState());
        bundle.putInt("value", value);
        return bundle;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        Intrinsics.checkNotNullParameter(state, "state");
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // setValue clamps the restored value and notifies the listener before the superclass
            // state is restored. If the size is not known yet, onSizeChanged later recomputes
            // pointerX from value.
            setValue(bundle.getInt("value"));
            super.onRestoreInstanceState(BundleCompat.getParcelable(bundle, "parent", Parcelable.class));
            return;
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        int oldTrackWidth = trackWidth;
        // The track width follows the actual width, which may differ from what onMeasure chose.
        trackWidth = w - haloRadius * 2;

        int left = haloRadius;
        // The track is a band thickness pixels high, centered on y = haloRadius. With haloRadius
        // 20 and thickness 8 it spans y 16 to 24.
        int top = haloRadius - thickness / 2;
        int right = haloRadius + trackWidth;
        int bottom = haloRadius + thickness / 2;

        bounds.set((float) left, (float) top, (float) right, (float) bottom);

        int startColor = -16777216;

        float endXPosition = (float) (haloRadius + trackWidth);
        int shadeStartColor = startColor;
        int shadeEndColor = endColor;
        int[] colors = {shadeStartColor, shadeEndColor};

        // CLAMP keeps the end colors beyond both ends of the gradient.
        gradient = new LinearGradient((float) haloRadius, 0.0f, endXPosition, (float) thickness, colors, null, Shader.TileMode.CLAMP);

        gradientPaint.setShader(gradient);

        valueScale = 255f / (float) trackWidth;

        pixelScale = (float) trackWidth / 255f;

        // In the layout editor the pointer stays at the start instead of following value.
        if (!isInEditMode()) {
            pointerX = DpUtils.roundToInt(pixelScale * (float) value) + haloRadius;
        } else {
            pointerX = haloRadius;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");

        // Keep the parent view from intercepting the touch event.
        getParent().requestDisallowInterceptTouchEvent(true);

        float localX;

        // Because the drawing is rotated in RTL, x is mirrored so it is measured from the end
        // where the track starts. On a 340 px wide view, a touch at x 40 becomes 300.
        if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            localX = (float) getWidth() - event.getX();
        } else {
            localX = event.getX();
        }

        int action = event.getAction();
        Paint pointerPaintRef = pointerPaint;

        switch (action) {
            // Action 0 is ACTION_DOWN. dragging is set even when the touch is off the track, so
            // later moves can pin the value to an end. A down moves the pointer and notifies
            // the listener. The value is truncated: 255 px into a 510 px track gives 255 * 0.5 =
            // 127.5, stored as 127.
            case 0:
                dragging = true;
                // Check if the event's x coordinate is within the bounds of the slider
                if (localX >= (float) haloRadius && localX <= (float) (haloRadius + trackWidth)) {
                    int eventX = DpUtils.roundToInt(localX);
                    pointerX = eventX;

                    int adjustedX = DpUtils.roundToInt(localX) - haloRadius;
                    int clampedValue = ViewBindings.clamp(adjustedX, 0, trackWidth);

                    float scaledValue = clampedValue * valueScale;
                    int newValue = (int) scaledValue;

                    value = newValue;

                    int colorValue = colorForValue(value);
                    pointerPaintRef.setColor(colorValue);

                    OnColorBarChangedListener listener = colorBarListener;
                    if (listener != null) {
                        ((ColorPickerRgbFragment) listener).onChannelChanged(barIndex, value);
                    }

                    invalidate();
                }
                return true;

            // Action 2 is ACTION_MOVE. Inside the track it repeats the down logic. Outside the
            // track it pins the value to 0 or 255 and the pointer to that end.
            case 2:
                if (!dragging) {
                    break;
                }

                int halfRadius = haloRadius;
                if (localX >= (float) halfRadius && localX <= (float) (halfRadius + trackWidth)) {
                    // pointerX follows the rounded finger position, not the position setValue
                    // would compute, so it can differ slightly from where setValue places the same
                    // value.
                    pointerX = DpUtils.roundToInt(localX);

                    int adjustedX = DpUtils.roundToInt(localX) - haloRadius;
                    int clampedValue = ViewBindings.clamp(adjustedX, 0, trackWidth);

                    float scaledValue = clampedValue * valueScale;
                    int newValue = (int) scaledValue;

                    value = newValue;

                    // Call the colorForValue() method to get the correct color
                    // representing the slider value and set as a new pointerPaint color
                    int colorValue = colorForValue(value);
                    pointerPaintRef.setColor(colorValue);

                    OnColorBarChangedListener listener = colorBarListener;
                    if (listener != null) {
                        int channel = barIndex;

                        ((ColorPickerRgbFragment) listener).onChannelChanged(channel, value);
                    }

                    invalidate();
                    return true;
                } else if (localX < (float) halfRadius) {
                    // Event is before start of slider
                    pointerX = halfRadius;
                    value = 0;
                    int blackColor = 0;
                    pointerPaintRef.setColor(colorForValue(blackColor));

                    OnColorBarChangedListener listener = colorBarListener;
                    if (listener != null) {
                        ((ColorPickerRgbFragment) listener).onChannelChanged(barIndex, value);
                    }

                    invalidate();
                    return true;
                } else if (localX > (float) (halfRadius + trackWidth)) {
                    // Event is after end of slider
                    pointerX = halfRadius + trackWidth;
                    value = 255;
                    int whiteColor = 255;
                    int colorValue = colorForValue(whiteColor);
                    pointerPaintRef.setColor(colorValue);

                    OnColorBarChangedListener listener = colorBarListener;
                    if (listener != null) {
                        int barIndexValue = barIndex;
                        ((ColorPickerRgbFragment) listener).onChannelChanged(barIndexValue, value);
                    }

                    invalidate();
                    return true;
                }
                break;

            // Action 1 is ACTION_UP, which ends the drag.
            case 1:
                // Reset dragging to false
                dragging = false;
                return true;
        }

        // Every other action, and a move while not dragging, is still reported as consumed.
        return true;
    }
}
