/*
 * Renders a width-by-height ARGB_8888 bitmap filled with a two-colour linear gradient. invoke
 * creates the bitmap and a canvas over it, and picks the gradient's start and end points from
 * direction. It then draws one rectangle over the whole bitmap with that shader and returns a new
 * bitmap on each call.
 */
package app.background2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import kotlin.jvm.functions.Function0;
import app.date.format.GradientDirection;
import app.date.format.GradientPositions;

import kotlin.NoWhenBranchMatchedException;

public final class GradientBitmapFactory implements Function0<Object> { //region Intent: Creates bitmap filled with a two-color linear gradient

    public final int width;

    public final int height;

    public final int startColor;

    public final int endColor;

    public final GradientPositions positions;

    public final GradientDirection direction;

    public GradientBitmapFactory(int width, int height, int startColor, int endColor, GradientPositions positions, GradientDirection direction) {
        this.width = width;
        this.height = height;
        this.startColor = startColor;
        this.endColor = endColor;
        this.positions = positions;
        this.direction = direction;
    }

    /**
     * Both width and height must be positive, because Bitmap.createBitmap rejects a zero or
     * negative size.
     */
    @Override
    public final Object invoke() {
        // create bitmap according to width/height
        Bitmap bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        //Create gradient
        int[] gradientColors = new int[]{ this.startColor, this.endColor };
        // The positions pair with the colours by index and are fractions of the line from start
        // point to end point. With 0.2 and 0.8 on a 100-pixel left-to-right run, x below 20 is
        // pure startColor and x above 80 is pure endColor, because CLAMP repeats the edge colours.
        float[] gradientPositions = new float[]{ this.positions.position1, this.positions.position2 };

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        LinearGradient linearGradient;

        // The angles turn clockwise: 0 goes bottom to top, 90 left to right, 180 top to bottom and
        // 270 right to left, with startColor always at the first point. A null direction throws
        // NullPointerException at the switch.
        switch (this.direction) { //region Setup gradient based on direction
            case GRADIENT_DIRECTION_0:
                linearGradient = new LinearGradient(
                        0f, height, //Bottom
                        0f, 0f, //Top
                        gradientColors,
                        gradientPositions,
                        Shader.TileMode.CLAMP);
                break;
            case GRADIENT_DIRECTION_90:
                linearGradient = new LinearGradient(
                        0f, 0f, //Left
                        width, 0f, //Right
                        gradientColors,
                        gradientPositions,
                        Shader.TileMode.CLAMP);
                break;
            case GRADIENT_DIRECTION_180:
                linearGradient = new LinearGradient(
                        0f, 0f, //Top
                        0f, height, //Bottom
                        gradientColors,
                        gradientPositions,
                        Shader.TileMode.CLAMP);
                break;
            case GRADIENT_DIRECTION_270:
                linearGradient = new LinearGradient(
                        this.width, 0f, //Right
                        0f, 0f, //Left
                        gradientColors,
                        gradientPositions,
                        Shader.TileMode.CLAMP);
                break;
            default:
                // Reached only by an enum constant other than the four handled above.
                throw new NoWhenBranchMatchedException();
        } //endregion

        //Draw gradient to image
        paint.setShader(linearGradient);
        // The rectangle spans the whole bitmap, so every initially transparent pixel is painted.
        canvas.drawRect(0f, 0f, this.width, this.height, paint);

        return bitmap;
    }

} //endregion
