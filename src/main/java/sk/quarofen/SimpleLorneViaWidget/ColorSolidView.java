/*
 * Draws a 3 by 4 grid of fixed named colors and lets a tap choose one. Each cell is a border
 * rectangle with a colored rectangle inset by 2 px. mColors and mColorsString share the same
 * [x][y] indexing, x being the column and y the row, so a cell's paint color and name stay paired.
 * onSizeChanged must run before onDraw or any touch handling, because it fills the rectangle
 * arrays both read. Lifting a finger inside a cell stores its name, highlights its border and
 * reports the name to the listener. setColor selects by name without calling the listener.
 */
package sk.quarofen.SimpleLorneViaWidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorSolidView extends View {

    private Paint mBorderPaint;
    private Paint mColorPaint;

    private OnColorSolidChangedListener mListener;

    /**
     * Given in dp and multiplied by display density in init, so they cannot be final; at density
     * 2, 10 becomes 20 px.
     */
    private float PANEL_SPACING = 10; // 10dp 
	private float HUE_PANEL_WIDTH = 30; // 30dp

    /**
     * Raw pixels, never scaled by density: the width of the frame left between a cell's border
     * rectangle and its color rectangle.
     */
    private static final float BORDER_WIDTH_PX = 2;
    private float mDensity = 1;
    
    /**
     * Unselected cells get a gray border and the selected cell a white one, except one cell that
     * uses the black variant.
     */
    private int mBorderColor = Color.argb(0xFF, 0x6E, 0x6E, 0x6E);
    private int mBorderColorSelectedW = Color.argb(0xFF, 0xFF, 0xFF, 0xFF);
    private int mBorderColorSelectedB = Color.argb(0xFF, 0x00, 0x00, 0x00);
    
    private int mSelectedX; // X = 0,1,2
    /**
     * Starting at -1 means no cell is highlighted until setColor or a tap sets it, even though
     * mColorString starts as a valid name.
     */
    private int mSelectedY = -1; // Y = 0,1,2,3
    
    private String mColorString = "WHITE";
    
    /**
     * Color preview rectangles
     */
    private RectF[][] mDrawingRect = new RectF[3][4];
    private RectF[][] mColorRect = new RectF[3][4];

    /**
     * Rows here are columns on screen: mColors[0] fills the left column from top to bottom. It
     * must match mColorsString entry for entry.
     */
    private final int[][] mColors = {
    		{Color.BLACK, Color.WHITE, Color.DKGRAY, Color.GRAY}, 
    		{Color.LTGRAY, Color.RED, Color.GREEN, Color.BLUE},
    		{Color.YELLOW, Color.CYAN, Color.MAGENTA, ColorHelper.PINK}
    		};
    
    private final String[][] mColorsString = {
    		{"BLACK","WHITE","DKGRAY","GRAY"}, 
    		{"LTGRAY","RED","GREEN","BLUE"},
    		{"YELLOW","CYAN","MAGENTA","PINK"}
    		};

    public interface OnColorSolidChangedListener {
        void onColorChanged(String color);
    }
    
    public ColorSolidView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(); 
    }

    public ColorSolidView(Context context) {
        this(context, null);
    }

    public ColorSolidView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init() {
        mBorderPaint = new Paint();
        mColorPaint = new Paint();

        mDensity = getContext().getResources().getDisplayMetrics().density;
        PANEL_SPACING = PANEL_SPACING * mDensity;        
        HUE_PANEL_WIDTH = HUE_PANEL_WIDTH * mDensity;

        setFocusable(true);
        
        setFocusableInTouchMode(true);        
    }

    protected void onDraw(Canvas canvas) {

    	for (int x = 0; x < 3; x++) {
			for (int y = 0; y < 4; y++) {
				if (mSelectedX == x && mSelectedY == y) {
					// Cell [0][1] is painted white, so its selected border is drawn black to stay
					// visible against it.
					if (mSelectedX == 0 && mSelectedY == 1) 
						mBorderPaint.setColor(mBorderColorSelectedB);
					else
						mBorderPaint.setColor(mBorderColorSelectedW);
				}
				else
					mBorderPaint.setColor(mBorderColor);
				// Borders fill whole cells first. The inset color rectangles drawn in the next
				// loop cover all but a 2 px frame, which is what makes the border colors visible.
				canvas.drawRect(mDrawingRect[x][y], mBorderPaint);
				}
    	}

    	for (int x = 0; x < 3; x++) {
			for (int y = 0; y < 4; y++) {
				mColorPaint.setColor(mColors[x][y]);
				canvas.drawRect(mColorRect[x][y], mColorPaint);
				}
    	}

    }

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	    // Variables to hold the desired width and height
	    int widthresult = 0;
	    int heightresult = 0;

	    // Get the width measurement
	    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
	    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		
	    // Get the height measurement
	    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
	    int heightSize = MeasureSpec.getSize(heightMeasureSpec);

	    // Get the chosen width
	    widthresult = chooseWidth(widthMode, widthSize);
	    // Get the chosen height
	    heightresult = chooseHeight(heightMode, heightSize);

	    // Height derived from the available width
	    int heightFromWidth = (int) (widthresult - HUE_PANEL_WIDTH - PANEL_SPACING);
	    // getTag() must not be null here, so the layout has to tag this view. Width exceeds height
	    // by HUE_PANEL_WIDTH plus PANEL_SPACING. At density 1 with 300 by 250 available,
	    // heightFromWidth is 300-30-10=260, which is over 250, so the width becomes 250+40=290 and
	    // the view measures 290 by 250.
	    if (heightFromWidth > heightresult || getTag().equals("landscape")) {
	        // Derive the width from the available height
	        widthresult = (int) (heightresult + HUE_PANEL_WIDTH + PANEL_SPACING);
	    } else {
	        heightresult = heightFromWidth;
	    }
	    // Set the measured dimensions
	    setMeasuredDimension(widthresult, heightresult);
	}

	private int chooseWidth(int mode, int size){
	    if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.EXACTLY){
	        return size;
	    } else { // (mode == MeasureSpec.UNSPECIFIED)
	        // UNSPECIFIED falls back to the preferred size rather than zero.
	        return getPrefferedWidth();
	    }
	}

	private int chooseHeight(int mode, int size){
	    if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.EXACTLY){
	        return size;
	    } else { // (mode == MeasureSpec.UNSPECIFIED)
	        return getPrefferedHeight();
	    }
	}
	
	private int getPrefferedWidth(){
	    int width = getPrefferedHeight();   
	    width = (int) (width + HUE_PANEL_WIDTH + PANEL_SPACING);
	    return width ;
	}

	private int getPrefferedHeight(){
	    // At density 2 the preferred height is 400 px, and getPrefferedWidth adds 80 px for a
	    // width of 480.
	    int height = (int) (200 * mDensity);
	    return height;
	}
	
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The space left after padding and two spacings is split evenly, and integer division
        // drops leftover pixels. With w=290, no padding and density 1, (290-20)/3 = 90 px per
        // column.
        int oneColorWidth = (w - getPaddingRight() - getPaddingLeft() - Math.round(2*PANEL_SPACING)) / 3;
        int oneColorHeight = (h - getPaddingTop() - getPaddingBottom() - Math.round(2*PANEL_SPACING)) / 4;
    	for (int x = 0; x < 3; x++) {
    		for (int y = 0; y < 4; y++) {
    			// New rectangles are made on every resize, so previously computed bounds are never
    			// reused.
    			mDrawingRect[x][y] = new RectF();
        }
    	}
    	
        // Edges are computed once for column 0 or row 0 and then copied across. Cells therefore
        // tile with no gaps: each column's right edge is the next one's left edge.
        mDrawingRect[0][0].left = getPaddingLeft() + Math.round(PANEL_SPACING);
        mDrawingRect[1][0].left = mDrawingRect[0][0].left + oneColorWidth;
        mDrawingRect[2][0].left = mDrawingRect[1][0].left + oneColorWidth;
        for (int y = 1; y < 4; y++) {
        	mDrawingRect[0][y].left = mDrawingRect[0][0].left;
        	mDrawingRect[1][y].left = mDrawingRect[1][0].left;
        	mDrawingRect[2][y].left = mDrawingRect[2][0].left;
        }
        
        mDrawingRect[0][0].right = getPaddingLeft() + Math.round(PANEL_SPACING) + oneColorWidth;
        mDrawingRect[1][0].right =  mDrawingRect[0][0].right + oneColorWidth;
        mDrawingRect[2][0].right = mDrawingRect[1][0].right + oneColorWidth;
        for (int y = 1; y < 4; y++) {
        	mDrawingRect[0][y].right = mDrawingRect[0][0].right;
        	mDrawingRect[1][y].right = mDrawingRect[1][0].right;
        	mDrawingRect[2][y].right = mDrawingRect[2][0].right;
        }

        mDrawingRect[0][0].top = getPaddingTop() + Math.round(PANEL_SPACING);
        mDrawingRect[0][1].top = mDrawingRect[0][0].top + oneColorHeight;
        mDrawingRect[0][2].top = mDrawingRect[0][1].top + oneColorHeight;
        mDrawingRect[0][3].top = mDrawingRect[0][2].top + oneColorHeight;
        for (int x = 1; x < 3; x++) {
        	mDrawingRect[x][0].top = mDrawingRect[0][0].top;
        	mDrawingRect[x][1].top = mDrawingRect[0][1].top;
        	mDrawingRect[x][2].top = mDrawingRect[0][2].top;
        	mDrawingRect[x][3].top = mDrawingRect[0][3].top;
        }

        mDrawingRect[0][0].bottom = getPaddingTop() + Math.round(PANEL_SPACING) + oneColorHeight;
        mDrawingRect[0][1].bottom = mDrawingRect[0][0].bottom + oneColorHeight;
        mDrawingRect[0][2].bottom = mDrawingRect[0][1].bottom + oneColorHeight;
        mDrawingRect[0][3].bottom = mDrawingRect[0][2].bottom + oneColorHeight;
        for (int x = 1; x < 3; x++) {
        	mDrawingRect[x][0].bottom = mDrawingRect[0][0].bottom;
        	mDrawingRect[x][1].bottom = mDrawingRect[0][1].bottom;
        	mDrawingRect[x][2].bottom = mDrawingRect[0][2].bottom;
        	mDrawingRect[x][3].bottom = mDrawingRect[0][3].bottom;
        }

		// Color rectangles are built only after every border rectangle is complete, because each
		// one is derived from its border rectangle.
		for (int x = 0; x < 3; x++) {
			for (int y = 0; y < 4; y++) {
				setUpColorRect(x,y);
			}				
		}
	
    }

	/**
	 * Shrinks a border rectangle by 2 px on each side; for example, left 10 and right 100 become
	 * 12 and 98.
	 */
	private void setUpColorRect(int x, int y) {
		final RectF dRect = mDrawingRect[x][y];

		float left = dRect.left + BORDER_WIDTH_PX; 
		float top = dRect.top + BORDER_WIDTH_PX;
		float bottom = dRect.bottom - BORDER_WIDTH_PX;
		float right = dRect.right - BORDER_WIDTH_PX;
			 
		mColorRect[x][y] = new RectF(left, top, right, bottom);				
	}
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean update = false;

        switch (event.getAction()) {
            // DOWN and MOVE return true so the view keeps receiving the gesture; only UP chooses a
            // color.
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                return true;
            case MotionEvent.ACTION_UP:
                update = findColor(event);
                break;
        }

        // A lift outside every cell falls through to the superclass and leaves both the name and
        // the highlight unchanged.
        if (update) {
            if (mListener != null) {
                mListener.onColorChanged(mColorString);
            }
            invalidate();
        } else {
        	return super.onTouchEvent(event);
        }

        return true;
    }
    
    private boolean findColor(MotionEvent event) {
    	boolean foundRect = false;
    	for (int x = 0; x < 3; x++) {
			for (int y = 0; y < 4; y++) {
				RectF rect = mDrawingRect[x][y];
				// Bounds are inclusive, so a point on a shared edge matches two neighbouring
				// cells. The scan does not stop at the first match, so the later cell wins; a
				// touch exactly on the line between columns 0 and 1 selects column 1.
				if (event.getX() >= rect.left 
						&& rect.right >= event.getX()
						&& event.getY() >= rect.top 
						&& rect.bottom >= event.getY()) {
					mColorString = mColorsString[x][y];
					mSelectedX = x;
					mSelectedY = y;
					foundRect = true;
				}
			}
		}
    	return foundRect;
    }
    
    public void setOnColorSolidChangedListener(OnColorSolidChangedListener listener) {
        mListener = listener;
    }

    /**
     * The name is stored even when it matches no entry, in which case the previous highlight
     * stays. Matching uses exact, case-sensitive equality against mColorsString.
     */
    public void setColor(String color) {
        mColorString = color;
    	   
    	for (int x = 0; x < 3; x++) {
			for (int y = 0; y < 4; y++) {
				if (mColorString.equals(mColorsString[x][y])) {
					mSelectedX = x;
					mSelectedY = y;
				}
			}
		}
        
        invalidate();
    }

    public String getColor() {
        return mColorString;
    }
    
}
