package app.widget3;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

/**
 * Finds the largest text size at which a text fits a rectangle reduced by a percentage border on
 * each axis. Keeps the bounds last measured, so the renderer can place the text by them.
 */
public final class FontToRectHelper {
    /** Width of the usable rectangle, after the border. */
    public int rectWidth;

    /** Height of the usable rectangle, after the border. */
    public int rectHeight;

    /** Bounds of the text at the size getMaxFontSize returned. */
    public final Rect textBounds = new Rect();

    /** Scratch bounds for measuring a text again at its final size. */
    public final Rect maskBounds = new Rect();

    public final Paint paint = new Paint();

    /**
     * Each border is a percentage of its own side, truncated: 200 px with 10 gives
     * 200 - 20 = 180.
     */
    public void setParams(int width, int height, float percentBorderX, float percentBorderY) {
        this.rectWidth = width - (int) (width / 100.0 * percentBorderX);
        this.rectHeight = height - (int) (height / 100.0 * percentBorderY);
    }

    /**
     * Steps the size from startSize one unit at a time until the text height meets the rectangle
     * height, then shrinks it until the width fits too. Returns 0 while the rectangle is empty,
     * and startSize unchanged for text that measures as empty.
     */
    public int getMaxFontSize(Typeface typeface, String text, int startSize) {
        int fontSize = startSize;
        textBounds.setEmpty();
        if (rectWidth <= 0 || rectHeight <= 0) {
            return 0;
        }
        paint.setTypeface(typeface);
        paint.setTextSize(fontSize);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.getTextBounds(text, 0, text.length(), textBounds);
        if (textBounds.height() > 0 && textBounds.width() > 0) {
            if (textBounds.height() < rectHeight) {
                do {
                    fontSize++;
                    paint.setTextSize(fontSize);
                    paint.getTextBounds(text, 0, text.length(), textBounds);
                } while (textBounds.height() < rectHeight);
                if (textBounds.height() > rectHeight) {
                    fontSize--;
                    paint.setTextSize(fontSize);
                    paint.getTextBounds(text, 0, text.length(), textBounds);
                }
            } else {
                do {
                    fontSize--;
                    paint.setTextSize(fontSize);
                    paint.getTextBounds(text, 0, text.length(), textBounds);
                } while (textBounds.height() >= rectHeight && fontSize > 1);
            }
            while (textBounds.width() > rectWidth && fontSize > 1) {
                fontSize--;
                paint.setTextSize(fontSize);
                paint.getTextBounds(text, 0, text.length(), textBounds);
            }
        }
        return fontSize;
    }
}
