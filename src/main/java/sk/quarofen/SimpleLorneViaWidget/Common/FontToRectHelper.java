/*
 * Finds the largest whole text size at which a sample string's measured bounds fit a box, after a
 * percentage border is cut from each side. setFontToRectHelperParams sets the box, and
 * getMaxFontSize searches sizes one step at a time. The bound getters report the last measurement,
 * so they work only after getMaxFontSize has run.
 */
package sk.quarofen.SimpleLorneViaWidget.Common;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

public class FontToRectHelper
{
    /**
     * Usable box size after the border cut. Both stay 0 when the no-argument constructor is used
     * and parameters are never set.
     */
    private int rXsize,rYsize;

    private Rect txtBounds = null;
    private Paint paint = new Paint();


    public FontToRectHelper () { /* do nothing */ }

    public FontToRectHelper (int rectXsize, int rectYsize, float percBorderX, float percBorderY)
    {
        setFontToRectHelperParams(rectXsize, rectYsize, percBorderX, percBorderY);
    }

    public void setFontToRectHelperParams (int rectXsize, int rectYsize, float percBorderX, float percBorderY)
    {
        // Example: rectXsize 200 with percBorderX 10 gives 200/100*10 = 20, so rXsize is 180. The
        // fraction is truncated to int.
        rXsize = rectXsize - (int)(((float)rectXsize / 100.0) * percBorderX);
        rYsize = rectYsize - (int)(((float)rectYsize / 100.0) * percBorderY);
    }

    public int getMaxFontSize (Typeface typeface, String maskText, int startFontSize)
    {
        int maxSize = 0;
        int actSize = startFontSize;

        if (txtBounds == null) txtBounds = new Rect();
        // A zero box returns 0, but txtBounds has already been created so the getters still work.
        if (rXsize == 0 || rYsize == 0) return maxSize;

        paint.setTypeface(typeface);
        paint.setTextSize(actSize);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.getTextBounds(maskText, 0, maskText.length(), txtBounds);
        // When the sample measures empty, startFontSize is returned unchanged.
        if ((txtBounds.height() > 0) && (txtBounds.width() > 0))
        {
            // Growing stops once height reaches rYsize and then steps back one size if it
            // overshot, so equal height is accepted. The shrinking branch instead goes strictly
            // below rYsize.
            if (txtBounds.height() < rYsize)
            {
                //Vacsi
                do
                {
                    actSize++;
                    paint.setTextSize(actSize);
                    paint.getTextBounds(maskText, 0, maskText.length(), txtBounds);
                }
                while ((txtBounds.height() < rYsize));
                if (txtBounds.height() > rYsize)
                {
                    actSize--;
                    paint.setTextSize(actSize);
                    paint.getTextBounds(maskText, 0, maskText.length(), txtBounds);
                }
            }
            else
            {
                //Mensi
                do
                {
                    actSize--;
                    paint.setTextSize(actSize);
                    paint.getTextBounds(maskText, 0, maskText.length(), txtBounds);
                }
                while ((txtBounds.height() >= rYsize));
            }
            // Width is fitted after height, only by shrinking, so the final size meets both
            // limits.
            if (txtBounds.width() > rXsize)
            {
                do
                {
                    actSize--;
                    paint.setTextSize(actSize);
                    paint.getTextBounds(maskText, 0, maskText.length(), txtBounds);
                }
                while ((txtBounds.width() > rXsize));
            }
        }
        maxSize = actSize;
        return maxSize;
    }

    public int getMaxBoundsWidth ()
    {
        return txtBounds.width();
    }
    public int getMaxBoundsHeight ()
    {
        return txtBounds.height();
    }
}
