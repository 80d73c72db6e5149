/*
 * Finds a text size at which a sample string fits a box shrunk by percentage borders.
 * setFontToRectHelperParams sets the box, and getMaxFontSize steps the size one pixel at a time
 * against Paint.getTextBounds. The two getters report the bounds left from the last measurement.
 */
package sk.quarofen.SimpleLorneViaWidget;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

public class FontToRectHelper {

	private Rect txtBounds = null;
	private Paint paint = null;
	
	private int rXsize;
	private int rYsize;
	
	/**
	 * Leaves the box at 0 by 0, so getMaxFontSize returns 0 until setFontToRectHelperParams is
	 * called.
	 */
	public FontToRectHelper() {
		txtBounds = null;
		paint = new Paint();
	}
	
	public FontToRectHelper(int rXsizePar, int rYsizePar, float percBorderXPar, float percBorderYPar) {
		paint = new Paint();

		setFontToRectHelperParams(rXsizePar, rYsizePar, percBorderXPar, percBorderYPar);
	}
	
    public void setFontToRectHelperParams(int rXsizePar, int rYsizePar, float percBorderXPar, float percBorderYPar) {
    	
    	// The whole border is subtracted once, not once per side: 62 px at 5 percent gives
    	// (int)3.1 = 3, so the box is 59.
    	int distRectXPar = (int)((float)rXsizePar / 100. * percBorderXPar);
    	int distRectYPar = (int)((float)rYsizePar / 100. * percBorderYPar);
    	
    	this.rXsize = rXsizePar - distRectXPar;
    	this.rYsize = rYsizePar - distRectYPar;
    }	
	
	
	/**
	 * maxSize is only the starting point. The height is stepped up or down until it is close to
	 * rYsize without going over it, then the size shrinks until the width is at most rXsize, so
	 * the result can exceed maxSize. Text with empty bounds returns maxSize unchanged.
	 */
	public int getMaxFontSize(Typeface typeface, String sTxt, int maxSize) {
		int fontSize = maxSize;
		
		if (txtBounds == null)
	    	txtBounds = new Rect();
		
		if (rXsize == 0 || rYsize == 0)
			return 0;
		
    	paint.setTypeface(typeface);
		paint.setTextSize(fontSize);
		paint.setTextAlign(Paint.Align.LEFT);
		
    	
		paint.getTextBounds(sTxt, 0, sTxt.length(), txtBounds);

		if (txtBounds.height() > 0 && txtBounds.width() > 0) {
			if (txtBounds.height() < rYsize) {
				do {
					fontSize++;
					paint.setTextSize(fontSize);
					paint.getTextBounds(sTxt, 0, sTxt.length(), txtBounds);
				} while (txtBounds.height() < rYsize);
				if (txtBounds.height() > rYsize) {
					fontSize--;
					paint.setTextSize(fontSize);
					paint.getTextBounds(sTxt, 0, sTxt.length(), txtBounds);
				}
			} else {
				do {
					fontSize--;
					paint.setTextSize(fontSize);
					paint.getTextBounds(sTxt, 0, sTxt.length(), txtBounds);
				} while (txtBounds.height() >= rYsize);
			}	
			
			if (txtBounds.width() > rXsize) {
				do {
					fontSize--;
					paint.setTextSize(fontSize);
					paint.getTextBounds(sTxt, 0, sTxt.length(), txtBounds);
				} while (txtBounds.width() > rXsize);
			} 
		}
		
		return fontSize;
	}
	
	
	/**
	 * Valid only after getMaxFontSize has run, since txtBounds is created there.
	 */
	public int getMaxBoundsWidth() {
		return txtBounds.width();
	}
	
	public int getMaxBoundsHeight() {
		return txtBounds.height();
	}	
}
