/*
 * Draws an HSV color picker: a square saturation/value panel with a vertical hue bar to its right,
 * and turns touches into new hue, saturation and value. onSizeChanged lays out drawingRect,
 * satValRect and hueRect and drops every cached bitmap and gradient. onDraw then paints both areas
 * from offscreen bitmaps, repainting the panel bitmap only when the hue it was painted with
 * differs from the current one. onTouchEvent stores the down position in touchPoint, and
 * updateFromTouch uses that point to decide which area the gesture drives. Each accepted touch
 * pushes the color to the listener and redraws; setColor converts RGB back to HSV.
 */
package sk.quarofen.lornevia.colorpicker.view;

import sk.quarofen.library.colorpicker.view.ColorPickerGridView.OnColorChangedListener;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.os.BundleCompat;

import sk.quarofen.library.commonutils.extensions.DpUtils;

import colorpicker.Styleable;

import sk.quarofen.lornevia.colorpicker.activity.ColorPickerActivity;

import app.colorpicker.ui.ColorListenerHolder;
import app.colorpicker.ui.ColorPickerHsvFragment;

import app.render.BitmapCache;

public final class ColorPickerHSVView extends View {
    /**
     * Offscreen bitmap of the hue bar; null until the first draw after a resize, then built once
     * and reused for every later draw.
     */
    public BitmapCache hueBuffer;
    public Rect hueRect;
    public LinearGradient saturationGradient;
    /**
     * Offscreen bitmap of the saturation/value panel; its value field holds the hue it was last
     * painted with.
     */
    public BitmapCache satValBuffer;
    public Rect satValRect;
    public Rect drawingRect;
    /**
     * Down position of the current gesture, or null between gestures; while null, updateFromTouch
     * returns false.
     */
    public Point touchPoint;
    /**
     * Top-to-bottom gradient of the panel, built lazily on the first draw and cleared on every
     * resize.
     */
    public LinearGradient verticalGradient;
    public OnColorChangedListener onColorChangedListener;
    public int borderSize;
    public final Paint satValPaint = new Paint(1);
    public final Paint selectorPaint;
    public final Paint sliderPaint;
    public final Paint borderPaint = new Paint(1);
    /**
     * Hue in degrees, 0 to 360; 360 sits at the top of the bar and 0 at the bottom. With
     * saturation and value both 0 the first color is black.
     */
    public float hue = 360.0f;
    /**
     * Saturation and value are each kept in 0..1; saturation grows left to right across the panel
     * and value falls from 1 at the top to 0 at the bottom.
     */
    public float saturation;
    public float value;
    public int sliderTrackerColor = -3355444;
    public int borderColor = -12303292;
    /**
     * Sizes in pixels, converted from dp once in the constructor.
     */
    public final int hueWidth;
    public final int gapWidth;
    public final int selectorRadius;
    public final int hueHeight;
    public final int hueMarkerPadding;

    public ColorPickerHSVView(Context context) {
        this(context, null);
    }

    private void drawSatValPanel(Canvas canvas) {
        // The border is a filled rectangle from drawingRect's top-left to satValRect's
        // bottom-right plus borderSize; the bitmap drawn later covers its inside, leaving a frame
        // borderSize wide.
        if (this.borderSize > 0) {
            this.borderPaint.setColor(this.borderColor);
            Rect rect = this.drawingRect;
            if (rect == null) {
                Intrinsics.throwUninitializedPropertyAccessException("drawingRect");
                throw null;
            }
            float f = rect.left;
            float f2 = rect.top;
            Rect rect2 = this.satValRect;
            if (rect2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("satValRect");
                throw null;
            }
            float f3 = rect2.right + this.borderSize;
            float f4 = rect2.bottom + this.borderSize;
            Paint paint = this.borderPaint;
            canvas.drawRect(f, f2, f3, f4, paint);
        }
        if (this.verticalGradient == null) {
            Rect rect3 = this.satValRect;
            if (rect3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("satValRect");
                throw null;
            }
            float f5 = rect3.left;
            float f6 = rect3.top;
            float f7 = rect3.bottom;
            // Vertical gradient from opaque white (-1) at the top to opaque black (-16777216) at
            // the bottom, clamped so it spans the whole width.
            this.verticalGradient = new LinearGradient(f5, f6, f5, f7, -1, -16777216, Shader.TileMode.CLAMP);
        }
        BitmapCache bitmapCache = this.satValBuffer;
        // The sat/val bitmap is only redrawn when the hue changed since the last render.
        if (bitmapCache == null || bitmapCache.value != this.hue) {
            if (this.satValBuffer == null) {
                Rect rect4 = this.satValRect;
                if (rect4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("satValRect");
                    throw null;
                }
                int width = rect4.width();
                Rect rect5 = this.satValRect;
                if (rect5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("satValRect");
                    throw null;
                }
                Bitmap createBitmap = Bitmap.createBitmap(width, rect5.height(), Bitmap.Config.ARGB_8888);
                this.satValBuffer = new BitmapCache(createBitmap, new Canvas(createBitmap));
            }
            // The fully saturated, full-value color of the current hue, e.g. hue 120 gives pure
            // green.
            int HSVToColor = Color.HSVToColor(new float[]{this.hue, 1.0f, 1.0f});
            Rect rect6 = this.satValRect;
            if (rect6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("satValRect");
                throw null;
            }
            float f8 = rect6.left;
            float f9 = rect6.top;
            float f10 = rect6.right;
            // Horizontal gradient from white on the left to that pure hue on the right.
            this.saturationGradient = new LinearGradient(f8, f9, f10, f9, -1, HSVToColor, Shader.TileMode.CLAMP);
            LinearGradient linearGradient = this.verticalGradient;
            if (linearGradient == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            LinearGradient linearGradient2 = this.saturationGradient;
            if (linearGradient2 == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            // MULTIPLY multiplies the two gradients pixel by pixel: the top-left stays white, the
            // top-right is the pure hue, and the bottom row goes to black, so darkness follows
            // value and colorfulness follows saturation.
            ComposeShader composeShader = new ComposeShader(linearGradient, linearGradient2, PorterDuff.Mode.MULTIPLY);
            this.satValPaint.setShader(composeShader);
            BitmapCache bitmapCache3 = this.satValBuffer;
            if (bitmapCache3 != null) {
                Bitmap bitmap = bitmapCache3.bitmap;
                Canvas canvas2 = bitmapCache3.canvas;
                if (bitmap == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                Paint paint2 = this.satValPaint;
                // Fills the whole buffer with the composed shader, then records the hue so the
                // next draw at the same hue skips this step.
                canvas2.drawRect(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight(), paint2);
                bitmapCache3.value = this.hue;
            }
        }
        BitmapCache bitmapCache4 = this.satValBuffer;
        if (bitmapCache4 != null) {
            Bitmap bitmap2 = bitmapCache4.bitmap;
            Rect rect7 = this.satValRect;
            if (rect7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("satValRect");
                throw null;
            }
            // A null source rect draws the whole bitmap scaled into satValRect.
            canvas.drawBitmap(bitmap2, (Rect) null, rect7, (Paint) null);
            float f12 = this.saturation;
            float f13 = this.value;
            Rect rect8 = this.satValRect;
            if (rect8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("satValRect");
                throw null;
            }
            float height = rect8.height();
            // Selector centre: x = left + saturation × width, y = top + (1 − value) × height. E.g.
            // left 10, width 200, saturation 0.25 gives x = 60; value 1 puts y on the top edge.
            Point point = new Point((int) ((f12 * rect8.width()) + rect8.left), (int) (((1.0f - f13) * height) + rect8.top));
            Paint paint3 = this.selectorPaint;
            paint3.setColor(-16777216);
            float f14 = point.x;
            float f15 = point.y;
            int radius = this.selectorRadius;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // The selector is two stroked rings: a black one 1dp smaller, then a second one at
            // full selectorRadius in another color, so the marker shows on both light and dark
            // parts of the panel.
            canvas.drawCircle(f14, f15, radius - DpUtils.dpToPx(1.0f, context), paint3);
            paint3.setColor(-3355444);
            canvas.drawCircle(point.x, point.y, radius, paint3);
        }
    }

    private void drawSlider(Canvas canvas) {
        int i = this.borderSize;
        // Hue bar border: hueRect grown by borderSize on every side, drawn filled so the bitmap
        // drawn next leaves only the frame.
        if (i > 0) {
            this.borderPaint.setColor(this.borderColor);
            Rect rect = this.hueRect;
            if (rect == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hueRect");
                throw null;
            }
            float f = rect.left;
            float f2 = i;
            float f3 = rect.top - f2;
            float f4 = rect.right + f2;
            float f5 = rect.bottom + f2;
            Paint paint = this.borderPaint;
            canvas.drawRect(f - f2, f3, f4, f5, paint);
        }
        // The hue bitmap depends only on size, so it is built once per resize as one horizontal
        // line of color per pixel row.
        if (this.hueBuffer == null) {
            Rect rect2 = this.hueRect;
            if (rect2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hueRect");
                throw null;
            }
            int width = rect2.width();
            Rect rect3 = this.hueRect;
            if (rect3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hueRect");
                throw null;
            }
            Bitmap createBitmap = Bitmap.createBitmap(width, rect3.height(), Bitmap.Config.ARGB_8888);
            this.hueBuffer = new BitmapCache(createBitmap, new Canvas(createBitmap));
            Rect rect4 = this.hueRect;
            if (rect4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hueRect");
                throw null;
            }
            // Row count is the bar height rounded, e.g. a 300px bar gives 300 rows.
            int height = (int) (rect4.height() + 0.5f);
            int[] iArr = new int[height];
            float f6 = 360.0f;
            for (int i2 = 0; i2 < height; i2++) {
                iArr[i2] = Color.HSVToColor(new float[]{f6, 1.0f, 1.0f});
                // Hue drops by 360/height per row, so row 0 is 360 and the last row sits just
                // above 0. With height 360: row 0 is 360, row 180 is 180, row 359 is 1.
                f6 -= 360.0f / height;
            }
            Paint paint2 = new Paint(1);
            paint2.setStrokeWidth(0.0f);
            int i3 = 0;
            while (i3 < height) {
                paint2.setColor(iArr[i3]);
                BitmapCache hueCache = this.hueBuffer;
                if (hueCache != null) {
                    Canvas canvas2 = hueCache.canvas;
                    float f7 = i3;
                    canvas2.drawLine(0.0f, f7, hueCache.bitmap.getWidth(), f7, paint2);
                }
                i3++;
            }
        }
        BitmapCache bitmapCache = this.hueBuffer;
        if (bitmapCache != null) {
            Bitmap bitmap = bitmapCache.bitmap;
            Rect rect5 = this.hueRect;
            if (rect5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hueRect");
                throw null;
            }
            canvas.drawBitmap(bitmap, (Rect) null, rect5, (Paint) null);
        }
        float f8 = this.hue;
        Rect rect6 = this.hueRect;
        if (rect6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hueRect");
            throw null;
        }
        float height2 = rect6.height();
        // Marker y = top + height − hue × height / 360, the inverse of the mapping in
        // updateFromTouch. E.g. height 300 and hue 90 give 225px below the top.
        Point point = new Point(rect6.left, (int) ((height2 - ((f8 * height2) / 360.0f)) + rect6.top));
        Rect rect7 = this.hueRect;
        if (rect7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hueRect");
            throw null;
        }
        float f9 = rect7.left;
        float f10 = this.hueMarkerPadding;
        float f11 = point.y;
        float f12 = this.hueHeight / 2.0f;
        float f13 = rect7.right + f10;
        Paint paint3 = this.sliderPaint;
        // The marker is a stroked rounded rect hueHeight tall, centred on that y, reaching
        // hueMarkerPadding past each side of the bar.
        canvas.drawRoundRect(new RectF(f9 - f10, f11 - f12, f13, f12 + f11), 2.0f, 2.0f, paint3);
    }

    /**
     * Returns whether the gesture belongs to the hue bar or the panel. The area is chosen by the
     * down point, not the current event, so a drag that leaves the area keeps changing that area,
     * clamped to its edges.
     */
    public final boolean updateFromTouch(MotionEvent motionEvent) {
        Point point = this.touchPoint;
        if (point == null) {
            return false;
        }
        Rect rect5 = this.hueRect;
        if (rect5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("hueRect");
            throw null;
        }
        if (rect5.contains(point.x, point.y)) {
            float y2 = motionEvent.getY();
            Rect rect6 = this.hueRect;
            if (rect6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("hueRect");
                throw null;
            }
            float f4 = rect6.height();
            float f5 = rect6.top;
            // Clamps the touch y to an offset in 0..height from the bar's top.
            float f6 = y2 < f5 ? 0.0f : y2 > rect6.bottom ? f4 : y2 - f5;
            // E.g. height 300 and offset 75 give hue 360 − 90 = 270; the top edge gives 360 and
            // the bottom edge 0.
            this.hue = 360.0f - ((f6 * 360.0f) / f4);
            return true;
        }
        Rect rect7 = this.satValRect;
        if (rect7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("satValRect");
            throw null;
        }
        // A gesture that started outside both areas is left to super.onTouchEvent.
        if (!rect7.contains(point.x, point.y)) {
            return false;
        }
        float x = motionEvent.getX();
        float y3 = motionEvent.getY();
        Rect rect8 = this.satValRect;
        if (rect8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("satValRect");
            throw null;
        }
        float f7 = rect8.width();
        float f8 = rect8.height();
        float f9 = rect8.left;
        // Clamps x and y to offsets inside the panel, so out-of-panel drags pin to the edges.
        float f10 = x < f9 ? 0.0f : x > rect8.right ? f7 : x - f9;
        float f11 = rect8.top;
        float f12 = y3 < f11 ? 0.0f : y3 > rect8.bottom ? f8 : y3 - f11;
        float f13 = 1 / f7;
        float f14 = 1 / f8;
        // Saturation = x offset / width and value = 1 − y offset / height. E.g. width 200, height
        // 100, offsets 50 and 25 give saturation 0.25 and value 0.75.
        this.saturation = f13 * f10;
        this.value = 1.0f - (f14 * f12);
        return true;
    }

    public final int getBorderColor() {
        return this.borderColor;
    }

    /**
     * Fully opaque ARGB color built from the current hue, saturation and value.
     */
    public final int getColor() {
        return Color.HSVToColor(255, new float[]{this.hue, this.saturation, this.value});
    }

    public final int getSliderTrackerColor() {
        return this.sliderTrackerColor;
    }

    /**
     * Needs onSizeChanged to have set drawingRect first, and draws nothing while it has zero width
     * or height. The panel is drawn before the hue bar.
     */
    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Rect rect = this.drawingRect;
        if (rect == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawingRect");
            throw null;
        }
        if (rect.width() <= 0) {
            return;
        }
        Rect rect2 = this.drawingRect;
        if (rect2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawingRect");
            throw null;
        }
        if (rect2.height() <= 0) {
            return;
        }
        drawSatValPanel(canvas);
        drawSlider(canvas);
    }

    /**
     * 1073741824 is MeasureSpec.EXACTLY. Sizes here exclude padding, which is added back at the
     * end.
     */
    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        int mode = View.MeasureSpec.getMode(i);
        int mode2 = View.MeasureSpec.getMode(i2);
        int size = View.MeasureSpec.getSize(i);
        int paddingLeft = size - getPaddingLeft();
        int paddingRight = paddingLeft - getPaddingRight();
        int size2 = View.MeasureSpec.getSize(i2);
        int paddingTop = size2 - getPaddingTop();
        int paddingBottom = paddingTop - getPaddingBottom();
        // Fit a square sat/val panel plus the gap and the hue bar into the available space.
        if (mode != 1073741824 && mode2 != 1073741824) {
            int i3 = this.gapWidth;
            int i4 = this.hueWidth;
            int i5 = paddingBottom + i3 + i4;
            int i6 = (paddingRight - i3) - i4;
            boolean z = i5 <= paddingRight;
            boolean z2 = i6 <= paddingBottom;
            if (!z || !z2) {
                if (!z2 && z) {
                    paddingRight = i5;
                } else if (z2) {
                    paddingBottom = i6;
                }
            } else {
                paddingBottom = i6;
            }
        } else if (mode == 1073741824 && mode2 != 1073741824) {
            // Exact width only: height shrinks to the panel width when that is smaller.
            paddingBottom = Math.min(paddingRight - this.gapWidth - this.hueWidth, paddingBottom);
        } else if (mode != 1073741824) {
            // Exact height only: width shrinks to height + gap + hue bar when that is smaller;
            // when both are exact, the sizes stay as given.
            paddingRight = Math.min((paddingBottom + this.gapWidth) + this.hueWidth, paddingRight);
        }
        setMeasuredDimension(getPaddingLeft() + paddingRight + getPaddingRight(), getPaddingTop() + paddingBottom + getPaddingBottom());
    }

    @Override // android.view.View
    public final void onRestoreInstanceState(Parcelable parcelable) {
        // Only a Bundle from onSaveInstanceState is unpacked; any other state goes to super
        // unchanged. The keys must match the ones written there.
        Intrinsics.checkNotNullParameter(parcelable, "state");
        if (!(parcelable instanceof Bundle)) {
            super.onRestoreInstanceState(parcelable);
            return;
        }
        Bundle bundle = (Bundle) parcelable;
        this.hue = bundle.getFloat("hue");
        this.saturation = bundle.getFloat("sat");
        this.value = bundle.getFloat("val");
        // The parent view state is unwrapped from the "parent" entry before it is handed to super.
        super.onRestoreInstanceState((Parcelable) BundleCompat.getParcelable(bundle, "parent", Parcelable.class));
    }

    @Override // android.view.View
    public final Parcelable onSaveInstanceState() {
        // Wraps the super state under "parent" next to the three HSV floats, so the selection
        // survives recreation.
        Bundle bundle = new Bundle();
        bundle.putParcelable("parent", super.onSaveInstanceState());
        bundle.putFloat("hue", this.hue);
        bundle.putFloat("sat", this.saturation);
        bundle.putFloat("val", this.value);
        return bundle;
    }

    @Override // android.view.View
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        // Rebuilds all rectangles and drops the cached gradients and bitmaps, so the next draw
        // recreates them at the new size.
        super.onSizeChanged(i, i2, i3, i4);
        Rect rect = new Rect(getPaddingLeft(), getPaddingTop(), i - getPaddingRight(), i2 - getPaddingBottom());
        this.drawingRect = rect;
        this.verticalGradient = null;
        this.saturationGradient = null;
        this.satValBuffer = null;
        this.hueBuffer = null;
        int i5 = rect.left + this.borderSize;
        int i6 = rect.top + this.borderSize;
        // Panel: inset by borderSize, with its right edge stopping gap + hue width short. E.g.
        // width 400, no padding, border 1, gap 10, hue 30 gives a panel from 1 to 359 and a hue
        // bar from 371 to 399.
        this.satValRect = new Rect(i5, i6, ((rect.right - this.borderSize) - this.gapWidth) - this.hueWidth, rect.bottom - this.borderSize);
        int i7 = rect.right;
        int i8 = this.hueWidth;
        this.hueRect = new Rect((i7 - i8) + this.borderSize, rect.top + this.borderSize, rect.right - this.borderSize, rect.bottom - this.borderSize);
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        boolean updateFromTouch;
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // Actions 0, 1 and 2 are down, up and move.
        int action = motionEvent.getAction();
        if (action == 0) {
            this.touchPoint = new Point((int) motionEvent.getX(), (int) motionEvent.getY());
            updateFromTouch = updateFromTouch(motionEvent);
        } else if (action == 1) {
            // Clearing touchPoint first makes updateFromTouch return false for the up event, so
            // lifting the finger changes no value and the event goes to super.
            this.touchPoint = null;
            updateFromTouch = updateFromTouch(motionEvent);
        } else if (action == 2) {
            updateFromTouch = updateFromTouch(motionEvent);
        } else {
            updateFromTouch = false;
        }
        if (updateFromTouch) {
            OnColorChangedListener onColorChangedListener = this.onColorChangedListener;
            if (onColorChangedListener != null) {
                int HSVToColor = Color.HSVToColor(255, new float[]{this.hue, this.saturation, this.value});
                // The listener is cast to ColorListenerHolder; its fragment's preview view gets
                // the new color, and the hosting ColorPickerActivity stores it as initialColor.
                ColorPickerHsvFragment fragment = (ColorPickerHsvFragment) ((ColorListenerHolder) onColorChangedListener).fragment;
                fragment.getBinding().previewView.setColor(HSVToColor);
                ((ColorPickerActivity) fragment.requireActivity()).initialColor = HSVToColor;
            }
            invalidate();
            return true;
        }
        return super.onTouchEvent(motionEvent);
    }

    public final void setBorderColor(int i) {
        this.borderColor = i;
        invalidate();
    }

    public final void setColor(int i) {
        // Alpha is dropped; only RGB becomes HSV. E.g. pure red gives hue 0, saturation 1 and
        // value 1, which puts the hue marker at the bottom of the bar.
        int red = Color.red(i);
        int blue = Color.blue(i);
        int green = Color.green(i);
        float[] fArr = new float[3];
        Color.RGBToHSV(red, green, blue, fArr);
        this.hue = fArr[0];
        this.saturation = fArr[1];
        this.value = fArr[2];
        invalidate();
    }

    public final void setOnColorChangedListener(OnColorChangedListener onColorChangedListener) {
        this.onColorChangedListener = onColorChangedListener;
    }

    public final void setSliderTrackerColor(int i) {
        this.sliderTrackerColor = i;
        // sliderPaint is colored only here and in the constructor, so the paint must be updated
        // here for the new color to show.
        this.sliderPaint.setColor(i);
        invalidate();
    }

    public ColorPickerHSVView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.borderSize = DpUtils.dpToPxInt(0.5f, context);
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DpUtils.dpToPx(2.0f, context));
        this.selectorPaint = paint;
        Paint paint1 = new Paint(1);
        paint1.setStyle(Paint.Style.STROKE);
        paint1.setStrokeWidth(DpUtils.dpToPx(2.0f, context));
        this.sliderPaint = paint1;
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        int[] iArr = Styleable.ColorPickerHSVView;
        Intrinsics.checkNotNullExpressionValue(iArr, "ColorPickerHSVView");
        // Attribute colors and border size replace the defaults, and the styled array is recycled
        // once they are read.
        TypedArray obtainStyledAttributes = context2.obtainStyledAttributes(attributeSet, iArr, 0, 0);
        this.sliderTrackerColor = obtainStyledAttributes.getColor(Styleable.ColorPickerHSVView_cpv_sliderColor, -3355444);
        this.borderColor = obtainStyledAttributes.getColor(Styleable.ColorPickerHSVView_cpv_borderColor, -12303292);
        // The cast cuts the pixel dimension down to whole pixels, e.g. 2.75px gives a 2px border.
        this.borderSize = (int) obtainStyledAttributes.getDimension(Styleable.ColorPickerHSVView_cpv_borderSize, 0.5f);
        obtainStyledAttributes.recycle();
        Context context4 = getContext();
        Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
        this.hueWidth = DpUtils.dpToPxInt(30.0f, context4);
        Context context6 = getContext();
        Intrinsics.checkNotNullExpressionValue(context6, "getContext(...)");
        this.gapWidth = DpUtils.dpToPxInt(10.0f, context6);
        Context context7 = getContext();
        Intrinsics.checkNotNullExpressionValue(context7, "getContext(...)");
        this.selectorRadius = DpUtils.dpToPxInt(5.0f, context7);
        Context context9 = getContext();
        Intrinsics.checkNotNullExpressionValue(context9, "getContext(...)");
        this.hueHeight = DpUtils.dpToPxInt(4.0f, context9);
        Context context10 = getContext();
        Intrinsics.checkNotNullExpressionValue(context10, "getContext(...)");
        this.hueMarkerPadding = DpUtils.dpToPxInt(2.0f, context10);
        // Applied after the attributes are read, so the tracker color from XML reaches the paint.
        this.sliderPaint.setColor(this.sliderTrackerColor);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }
}
