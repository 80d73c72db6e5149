/*
 * Draws a three-bar menu icon that morphs toward an arrow as `progress` changes. The constructor
 * reads colour, stroke thickness, spin, gap, size and bar lengths from the theme's drawer-arrow
 * style. On each `draw`, the bars are rebuilt into one path, centred around the origin, and the
 * canvas is translated to the bounds and optionally rotated. Setters invalidate only when a value
 * actually changes.
 */
package app.drawable.arrow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.gms.internal.measurement.q3_2;

public final class DrawerArrowDrawable extends Drawable {

    /**
     * 45 degrees in radians, assigned in the static block. It serves as the bar angle and as the
     * cosine input for the head offset.
     */
    public static final float EIGHTH_TURN;
    public final Paint paint;
    public final Path path;
    public final float barLength;
    public final float arrowHeadLength;
    public final float arrowShaftLength;
    /**
     * Half the stroke width times cos 45°. For example, thickness 4 gives about 1.414.
     */
    public float arrowHeadOffset;
    public float gapBetweenBars;
    public float progress;
    public final int drawableSize;
    /**
     * Fixed at 2, so `draw` always follows the drawable's layout direction.
     */
    public final int direction;
    public boolean spinBars;

    public DrawerArrowDrawable(Context context) {
        paint = new Paint();
        path = new Path();
        direction = 2;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.MITER);
        paint.setStrokeCap(Paint.Cap.BUTT);
        paint.setAntiAlias(true);

        // The attribute array is recycled at the end of the constructor, once every value has been
        // read.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(null, h.j.DrawerArrowToggle, h.a_2.drawerArrowStyle, h.i_2.Base_Widget_AppCompat_DrawerArrowToggle);

        int color = attributes.getColor(h.j.DrawerArrowToggle_color, 0);
        // Attributes absent from the style fall back to colour 0, thickness 0 and spin true.
        if (color != paint.getColor()) {
            paint.setColor(color);
            invalidateSelf();
        }

        float thickness = attributes.getDimension(h.j.DrawerArrowToggle_thickness, 0.0f);
        if (paint.getStrokeWidth() != thickness) {
            paint.setStrokeWidth(thickness);
            arrowHeadOffset = (float) (thickness / 2.0f * Math.cos(EIGHTH_TURN));
            invalidateSelf();
        }

        boolean spin = attributes.getBoolean(h.j.DrawerArrowToggle_spinBars, true);
        if (spinBars != spin) {
            spinBars = spin;
            invalidateSelf();
        }

        // Rounded to whole pixels. `barLength` and `arrowHeadLength` are rounded the same way
        // below.
        float gapBetween = Math.round(attributes.getDimension(h.j.DrawerArrowToggle_gapBetweenBars, 0.0F));
        if (gapBetween != gapBetweenBars) {
            gapBetweenBars = gapBetween;
            invalidateSelf();
        }

        drawableSize = attributes.getDimensionPixelSize(h.j.DrawerArrowToggle_drawableSize, 0);

        barLength = Math.round(attributes.getDimension(h.j.DrawerArrowToggle_barLength, 0.0F));
        arrowHeadLength = Math.round(attributes.getDimension(h.j.DrawerArrowToggle_arrowHeadLength, 0.0F));
        arrowShaftLength = attributes.getDimension(h.j.DrawerArrowToggle_arrowShaftLength, 0.0F);

        attributes.recycle();
    }

    public static float interpolate(float start, float end, float progress) {
        return q3_2.f(end, start, progress, start);
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();

        boolean isRtl;
        // Case 0 is always left-to-right and case 1 always right-to-left. Case 2 treats layout
        // direction 1 as RTL, and case 3 inverts that.
        switch (direction) {
            case 0:
                isRtl = false;
                break;
            case 1:
                isRtl = true;
                break;
            case 2:
            default:
                isRtl = getLayoutDirection() == 1;
                break;
            case 3:
                isRtl = getLayoutDirection() == 0;
                break;
        }

        // The diagonal of a square with side `arrowHeadLength`. For example, 8 gives about 11.31.
        float arrowHeadBetweenBars = (float) Math.sqrt(arrowHeadLength * arrowHeadLength * 2.0f);

        float barLength = interpolate(this.barLength, arrowHeadBetweenBars, progress);
        float barEnd = interpolate(this.barLength, arrowShaftLength, progress);

        float arrowWidth = Math.round(interpolate(0.0F, arrowHeadOffset, progress));

        float middleBarAngle = interpolate(0.0F, EIGHTH_TURN, progress);
        float arrowRotation = interpolate(isRtl ? 0.0F : -180.0F, isRtl ? 180.0F : 0.0F, progress);

        float barLastX = Math.round(barLength * Math.cos((double) middleBarAngle));
        float barLastY = Math.round(barLength * Math.sin((double) middleBarAngle));

        path.rewind();

        // The outer bars sit above and below the middle bar by this signed offset.
        float topBottomBarOffset = interpolate(gapBetweenBars + paint.getStrokeWidth(), -arrowHeadOffset, progress);
        // Starting at minus half the length centres the bars horizontally on the origin.
        float arrowEdge = -barEnd / 2.0F;

        // The middle bar is shortened by `arrowWidth` at each end.
        path.moveTo(arrowEdge + arrowWidth, 0.0f);
        path.rLineTo(barEnd - arrowWidth * 2.0f, 0.0f);

        // The top and bottom bars share a start x and mirror each other by negating their y
        // values.
        path.moveTo(arrowEdge, topBottomBarOffset);
        path.rLineTo(barLastX, barLastY);
        path.moveTo(arrowEdge, -topBottomBarOffset);
        path.rLineTo(barLastX, -barLastY);

        path.close();

        canvas.save();

        float centerX = bounds.centerX();
        float strokeWidth = paint.getStrokeWidth();
        float height = bounds.height();

        // The int cast truncates before the integer divide, and the result is doubled to keep it
        // even. For example, height 24, stroke 2 and gap 3 give (24−6−6)/4·2 = 6, and `canvasY` =
        // 3+3+6 = 12.
        int topOffset = (int) ((height - 3.0f * strokeWidth) - gapBetweenBars * 2.0f) / 4 * 2;
        float canvasY = strokeWidth * 1.5F + gapBetweenBars + topOffset;

        canvas.translate(centerX, canvasY);

        // With spin on, the rotation flips sign in RTL. With spin off, RTL just mirrors the icon
        // by 180°.
        if (spinBars) {
            canvas.rotate(arrowRotation * ((isRtl ? -1 : 1)));
        } else if (isRtl) {
            canvas.rotate(180.0f);
        }

        canvas.drawPath(path, paint);
        // Restores the canvas state saved above, so the translate and rotate do not leak to later
        // drawing.
        canvas.restore();
    }

    @Override
    public final int getIntrinsicHeight() {
        // The intrinsic size is square, using `drawableSize` for both height and width.
        return drawableSize;
    }

    @Override
    public final int getIntrinsicWidth() {
        return drawableSize;
    }

    @Override
    public final int getOpacity() {
        // -3 is `PixelFormat.TRANSLUCENT`, because the stroke leaves most pixels transparent.
        return -3;
    }

    @Override
    public final void setAlpha(int alpha) {
        if (alpha != paint.getAlpha()) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    public void setProgress(float progress) {
        if (this.progress != progress) {
            this.progress = progress;
            invalidateSelf();
        }
    }

    static {
        EIGHTH_TURN = (float) Math.toRadians(45.0);
    }
}
