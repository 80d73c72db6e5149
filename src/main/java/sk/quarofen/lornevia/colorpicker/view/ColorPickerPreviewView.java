/*
 * Shows a single color as a filled rectangle inside an optional border frame. onSizeChanged
 * computes the padded full area and an inner area inset by borderSize; onDraw fills the full area
 * with the border color, then paints the inner area with the current color over it. setColor
 * stores a new color and requests a redraw.
 */
package sk.quarofen.lornevia.colorpicker.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.library.commonutils.extensions.DpUtils;

import colorpicker.Styleable;

public final class ColorPickerPreviewView extends View {
    public final Paint borderPaint = new Paint(1);
    public final Paint colorPaint = new Paint(1);
    public Rect drawingColorRect;
    public Rect drawingFullRect;
    /**
     * ARGB color to show; 0 (transparent) until setColor is called.
     */
    public int color;
    public int borderColor = -12303292;
    /**
     * Border thickness in pixels; it sets the inset of drawingColorRect at the next size change.
     */
    public int borderSize;

    public ColorPickerPreviewView(Context context) {
        this(context, null);
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Rect rect = this.drawingFullRect;
        if (rect == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawingFullRect");
            throw null;
        }
        int width = rect.width();
        if (width <= 0) {
            return;
        }
        Rect rect2 = this.drawingFullRect;
        if (rect2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drawingFullRect");
            throw null;
        }
        if (rect2.height() <= 0) {
            return;
        }
        // With borderSize 0 the inner rect equals the full rect, so there is no frame and the
        // border fill is skipped.
        if (this.borderSize > 0) {
            this.borderPaint.setColor(this.borderColor);
            Rect rect3 = this.drawingFullRect;
            if (rect3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("drawingFullRect");
                throw null;
            }
            Paint paint = this.borderPaint;
            canvas.drawRect(rect3, paint);
        }
        this.colorPaint.setColor(this.color);
        Rect rect4 = this.drawingColorRect;
        if (rect4 != null) {
            Paint paint2 = this.colorPaint;
            canvas.drawRect(rect4, paint2);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("drawingColorRect");
            throw null;
        }
    }

    @Override // android.view.View
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        Rect rect = new Rect(getPaddingLeft(), getPaddingTop(), i - getPaddingRight(), i2 - getPaddingBottom());
        this.drawingFullRect = rect;
        int i5 = rect.left;
        int i6 = this.borderSize;
        int i7 = i5 + i6;
        int i8 = rect.top + i6;
        int i9 = rect.right - i6;
        int i10 = rect.bottom - i6;
        this.drawingColorRect = new Rect(i7, i8, i9, i10);
    }

    public final void setColor(int i) {
        // Stores the color as given, alpha included, and invalidates so onDraw repaints with it.
        this.color = i;
        invalidate();
    }

    public ColorPickerPreviewView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.borderSize = DpUtils.dpToPxInt(0.5f, context);
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        int[] iArr = Styleable.ColorPickerPreviewView;
        Intrinsics.checkNotNullExpressionValue(iArr, "ColorPickerPreviewView");
        TypedArray obtainStyledAttributes = context2.obtainStyledAttributes(attributeSet, iArr, 0, 0);
        // The border color falls back to the same default as the field when the attribute is
        // absent.
        this.borderColor = obtainStyledAttributes.getColor(Styleable.ColorPickerPreviewView_cpp_borderColor, -12303292);
        // This replaces the 0.5dp set above when cpp_borderSize is given. Without it, the 0.5dp
        // value is kept.
        this.borderSize = (int) obtainStyledAttributes.getDimension(Styleable.ColorPickerPreviewView_cpp_borderSize, (float) this.borderSize);
        obtainStyledAttributes.recycle();
    }
}
