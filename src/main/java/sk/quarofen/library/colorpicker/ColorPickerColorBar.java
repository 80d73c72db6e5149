package sk.quarofen.library.ColorPicker;

import android.content.Context;
import android.content.res.Resources;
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

/**
 * Horizontal bar for one RGB channel, value 0-255. The view is the bar plus one halo radius at
 * each end, so the pointer centre x runs from mBarPointerHaloRadius to mBarPointerHaloRadius +
 * mBarLength.
 */
public class ColorPickerColorBar extends View {

    private Paint mBarPaint;
    private Paint mBarPointerHaloPaint;
    private Paint mBarPointerPaint;

    private int mBarPointerPosition;
    private int mBarPointerHaloRadius;
    private int mBarPointerRadius;

    private RectF mBarRect = new RectF();
    private Shader shader;

    private boolean mIsMovingPointer;
    private int mBarColor;

    private int mPreferredBarLength;
    /*
     *  To remember which Color Bar was changed
     */
    private int mId;

    private int mBarThickness;
    private int mBarLength;
    private int mCurrentValue;

    private float mPosToValFactor;
    private float mValToPosFactor;

    private BarColorId mBarColorId;

    /**
     * ID of Color Bar
     */
    public enum BarColorId {
        COLOR_BAR_RED, COLOR_BAR_GREEN, COLOR_BAR_BLUE
    }

    private OnColorBarChangedListener mListener;


    public ColorPickerColorBar(Context context) {
        super(context, null);
        init(null, 0);
    }

    public ColorPickerColorBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        init(attrs, 0);
    }

    public ColorPickerColorBar(Context context, AttributeSet attrs,
                               int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * Set a Listener that get triggered every time the color has changed.
     *
     * @param listener The callback that will run
     */
    public void setOnColorBarChangedListener(OnColorBarChangedListener listener) {
        mListener = listener;
    }

    /**
     * mBarLength here is the preferred length; onMeasure and onSizeChanged replace it with the
     * laid-out length.
     */
    private void init(AttributeSet attrs, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.ColorBars, defStyle, 0);

        Resources res = getContext().getResources();

        mBarThickness = a.getDimensionPixelSize(
                R.styleable.ColorBars_bar_thickness,
                res.getDimensionPixelSize(R.dimen.bar_thickness));
        mBarLength = a.getDimensionPixelSize(
                R.styleable.ColorBars_bar_length,
                res.getDimensionPixelSize(R.dimen.bar_length));

        // Keep the bar length to store default length when view is resized.
        mPreferredBarLength = mBarLength;

        mBarPointerRadius = a.getDimensionPixelSize(
                R.styleable.ColorBars_bar_pointer_radius,
                res.getDimensionPixelSize(R.dimen.bar_pointer_radius));
        mBarPointerHaloRadius = a.getDimensionPixelSize(
                R.styleable.ColorBars_bar_pointer_halo_radius,
                res.getDimensionPixelSize(R.dimen.bar_pointer_halo_radius));

        a.recycle();

        mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // shader is still null at this point; the gradient is set in onSizeChanged once the size
        // is known.
        mBarPaint.setShader(shader);

        mBarPointerPosition = mBarPointerHaloRadius;

        mBarPointerHaloPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBarPointerHaloPaint.setColor(Color.BLACK);
        mBarPointerHaloPaint.setAlpha(0x50);

        mBarPointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBarPointerPaint.setColor(0xff81ff00);

        // With a 255 px bar both factors are 1. With 510 px, a pointer 100 px in gives value 50,
        // and value 50 maps back to 100 px.
        mPosToValFactor = 255.f / mBarLength;
        mValToPosFactor = mBarLength / 255.f;
    }

    /*
     *  Init ID (for Interface), Color Bar type
     */
    public void initParams(int id, BarColorId barColorId) {
        mId = id;
        mBarColorId = barColorId;
        switch (mBarColorId) {
            case COLOR_BAR_RED:
                mBarColor = Color.RED;
                break;
            case COLOR_BAR_GREEN:
                mBarColor = Color.GREEN;
                break;
            case COLOR_BAR_BLUE:
                mBarColor = Color.BLUE;
                break;
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Desired width is the preferred bar plus a halo at each end, e.g. bar 200 and halo 20
        // give 240.
        int desiredBarLength = mPreferredBarLength + mBarPointerHaloRadius * 2;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthAllowed = MeasureSpec.getSize(widthMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {
            mBarLength = widthAllowed;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            mBarLength = Math.min(desiredBarLength, widthAllowed);
        } else {
            mBarLength = desiredBarLength;
        }
        // The allowed width includes both halos, so they are taken off to leave the bar itself.
        // The height is the halo diameter.
        mBarLength -= (mBarPointerHaloRadius * 2);
        setMeasuredDimension(mBarLength + (mBarPointerHaloRadius * 2),
                mBarPointerHaloRadius * 2);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        int shaderWidth = mBarLength + mBarPointerHaloRadius;
        int shaderHeight = mBarThickness;
        // Fill the rectangle instance based on the width and height

        mBarLength = w - (mBarPointerHaloRadius * 2);
        // The bar is centred vertically on the halo radius, which is also the pointer's centre y
        // in onDraw.
        mBarRect.set(mBarPointerHaloRadius, mBarPointerHaloRadius
                        - (mBarThickness / 2), mBarLength + (mBarPointerHaloRadius),
                mBarPointerHaloRadius + (mBarThickness / 2)
        );
        // Gradient runs from black at value 0 to the channel's full color, clamped beyond its
        // ends.
        shader = new LinearGradient(mBarPointerHaloRadius, 0, shaderWidth, shaderHeight, new int[]{Color.BLACK, mBarColor}, null, Shader.TileMode.CLAMP);
        mBarPaint.setShader(shader);

        // Factors are recomputed for the laid-out length so touch mapping and setValue match the
        // drawn bar.
        mPosToValFactor = 255.f / mBarLength;
        mValToPosFactor = mBarLength / 255.f;

        // Outside edit mode the pointer is placed again from the stored value, so the value
        // survives a resize. The layout editor shows it at the left end.
        if (!isInEditMode()) {
            mBarPointerPosition = Math.round(mValToPosFactor * mCurrentValue) + mBarPointerHaloRadius;
        } else {
            mBarPointerPosition = mBarPointerHaloRadius;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Draw the bar.
        canvas.drawRect(mBarRect, mBarPaint);

        // Draw the pointer's halo
        canvas.drawCircle(mBarPointerPosition,
                mBarPointerHaloRadius,
                mBarPointerHaloRadius, mBarPointerHaloPaint);

        // Draw the pointer.
        canvas.drawCircle(mBarPointerPosition,
                mBarPointerHaloRadius,
                mBarPointerRadius, mBarPointerPaint);
    }


    /**
     * Get notifications about how we were touched.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Keep the parent from intercepting the drag
        getParent().requestDisallowInterceptTouchEvent(true);

        float x = event.getX();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mIsMovingPointer = true;
                // A touch outside the bar still arms dragging but does not move the pointer.
                // A touch on the bar calls the listener, as ACTION_MOVE and setValue do.
                if (x < mBarPointerHaloRadius || x > (mBarPointerHaloRadius + mBarLength)) {
                    // Do nothing if touch was outside the map area
                } else {
                    // Update pointer position
                    mBarPointerPosition = Math.round(x);
                    calculateValue(Math.round(x));

                    mBarPointerPaint.setColor(generateColor(mCurrentValue));
                    if (mListener != null) {
                        mListener.onColorBarChanged(mId, mCurrentValue);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mIsMovingPointer) {

                    // While dragging, positions past either end clamp to value 0 or 255 instead of
                    // being ignored.
                    if (x < mBarPointerHaloRadius || x > (mBarPointerHaloRadius + mBarLength)) {
                        // Clamp the pointer to the nearest end of the bar
                        if (x < mBarPointerHaloRadius) {
                            mBarPointerPosition = mBarPointerHaloRadius;
                            mCurrentValue = 0;
                            mBarPointerPaint.setColor(generateColor(mCurrentValue));
                            if (mListener != null) {
                                mListener.onColorBarChanged(mId, mCurrentValue);
                            }
                            invalidate();
                        } else if (x > (mBarPointerHaloRadius + mBarLength)) {
                            mBarPointerPosition = mBarPointerHaloRadius + mBarLength;
                            mCurrentValue = 255;
                            mBarPointerPaint.setColor(generateColor(mCurrentValue));
                            if (mListener != null) {
                                mListener.onColorBarChanged(mId, mCurrentValue);
                            }
                            invalidate();
                        }
                    } else {

                        mBarPointerPosition = Math.round(x);
                        calculateValue(Math.round(x));

                        mBarPointerPaint.setColor(generateColor(mCurrentValue));
                        if (mListener != null) {
                            mListener.onColorBarChanged(mId, mCurrentValue);
                        }
                        invalidate();
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                mIsMovingPointer = false;
                break;
        }

        // Consuming every event keeps the move and up events coming to this view.
        return true;
    }


    /**
     * Out-of-range values are clamped to 0-255. The listener is notified here too, including
     * during state restore.
     */
    public void setValue(int value) {
        // Update pointer position
        if (value < 0) {
            mCurrentValue = 0;
        } else if (value > 255) {
            mCurrentValue = 255;
        } else {
            mCurrentValue = value;
        }

        mBarPointerPosition = Math.round(mValToPosFactor * mCurrentValue) + mBarPointerHaloRadius;

        mBarPointerPaint.setColor(generateColor(mCurrentValue));
        if (mListener != null) {
            mListener.onColorBarChanged(mId, mCurrentValue);
        }
        invalidate();
    }


    /**
     * Takes a coordinate along the bar and calculates the current value
     * (0 - 255) of the Color Bar from it.
     */
    private void calculateValue(int coord) {
        coord = coord - mBarPointerHaloRadius;
        if (coord < 0) {
            coord = 0;
        } else if (coord > mBarLength) {
            coord = mBarLength;
        }

        // The value is truncated. With a 300 px bar, coord 299 gives 254.15, which becomes 254;
        // only coord == mBarLength reaches 255.
        mCurrentValue = (int) (mPosToValFactor * coord);
    }

    /*
     *  Change Color by enum of Bar and Current value
     */
    private int generateColor(int currentValue) {
        int color;
        switch (mBarColorId) {
            case COLOR_BAR_RED:
                color = Color.argb(255, currentValue, 0, 0);
                break;
            case COLOR_BAR_GREEN:
                color = Color.argb(255, 0, currentValue, 0);
                break;
            case COLOR_BAR_BLUE:
                color = Color.argb(255, 0, 0, currentValue);
                break;
            default:
                color = Color.argb(255, 0, 0, 0);
                break;
        }
        return color;

    }


    /**
     * Get the currently selected value.
     */
    public int getValue() {
        return mCurrentValue;
    }


    /*
     * Get the Bundles to save the state of the Color Picker
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        Bundle state = new Bundle();
        state.putParcelable("parent", superState);
        state.putInt("value", mCurrentValue);
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable restoredState) {
        // Expects the Bundle built by onSaveInstanceState.
        Bundle savedState = (Bundle) restoredState;
        Parcelable superState = savedState.getParcelable("parent");
        super.onRestoreInstanceState(superState);
        // Going through setValue moves the pointer and fires the listener as well.
        setValue(savedState.getInt("value"));
    }


    /**
     * Interface for the ColorBar listener. This is used to provide the caller a way
     * to see when this View has changed state.
     */
    public interface OnColorBarChangedListener {
        /**
         * When the color value has changed, this method will be called back to signal
         * which ID of Color Bar has been changed.
         *
         * @param id                  the ID of Bar
         * @param value current value
         */
        void onColorBarChanged(int id, int value);
    }

}
