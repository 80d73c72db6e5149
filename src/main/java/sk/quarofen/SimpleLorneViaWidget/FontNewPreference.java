/*
 * A settings row for the time or the date font, chosen by its key. It shows the current choice as
 * summary text and draws a small "Aa" preview in the row's widget frame using FontHelper and
 * FontToRectHelper. On click it opens the font picker with the stored values. The summary is set
 * in init and again whenever setSummaryEx is called. The preview is drawn on each bind and can be
 * redrawn through setPreviewFont once a view exists.
 */
package sk.quarofen.SimpleLorneViaWidget;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import sk.quarofen.library.FontPicker.FontPickerHelper;

public class FontNewPreference extends Preference implements Preference.OnPreferenceClickListener {

	/**
	 * Screen density factor, used to turn the 31 dp preview size and the 8 dp padding into pixels.
	 */
	private float mDensity = 0;
	/**
	 * Row view from the last onBindView; it is null until the first bind, so setPreviewFont does
	 * nothing before then.
	 */
	private View mView;
	
	/**
	 * Shared by the border and the text drawing in getPreviewBitmap, which sets style and color
	 * again before each part.
	 */
	private Paint mPaint;
	
	public FontNewPreference(Context context) {
		super(context);
		init(context, null);
	}
	
	public FontNewPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	public FontNewPreference(Context context, AttributeSet attrs, int defStyle) { 
		super(context, attrs, defStyle); 
		init(context, attrs);
	} 

	/**
	 * Every constructor calls this after super, so for the attribute constructors the key from XML
	 * is already applied when setSummaryEx reads it.
	 */
	private void init(Context context, AttributeSet attrs) {
		mDensity = getContext().getResources().getDisplayMetrics().density;
		mPaint = new Paint();
		mPaint.setAntiAlias(true);
		
		setOnPreferenceClickListener(this);
		setSummaryEx();
	}
	
	@Override
	protected void onBindView(View view) {
		super.onBindView(view);
        
        TextView title  = (TextView) view.findViewById(android.R.id.title);
        // Long titles wrap, and the summary gets up to three lines so a long card file path stays
        // readable.
        title.setSingleLine(false);

        TextView summary  = (TextView) view.findViewById(android.R.id.summary);
        summary.setMaxLines(3);
        
        // Kept so the preview can be rebuilt later without a new bind.
        mView = view;
         
        setPreviewFont();
    }
	
	
	public void setPreviewFont() {
		if (mView != null) {
    		ImageView iView = new ImageView(getContext());
            LinearLayout widgetFrameView = ((LinearLayout)mView.findViewById(android.R.id.widget_frame));
            if (widgetFrameView != null) {
                widgetFrameView.setVisibility(View.VISIBLE);
                // Right padding of 8 dp, for example 16 px at density 2.0.
                widgetFrameView.setPadding(
                    widgetFrameView.getPaddingLeft(),
                    widgetFrameView.getPaddingTop(),
                    (int)(8 * mDensity),
                    widgetFrameView.getPaddingBottom()
                );
                // remove already created preview image
                int count = widgetFrameView.getChildCount();
                // Clearing the old children first keeps repeated calls from stacking several
                // previews side by side.
                if (count > 0) {
                	widgetFrameView.removeViews(0,  count);
                }
                widgetFrameView.addView(iView);
                widgetFrameView.setMinimumWidth(0);
                iView.setImageBitmap(getPreviewBitmap());
            }
    	}
	}	
	
	private Bitmap getPreviewBitmap() {
		// Preview side in dp; at density 2.0, w = h = 62 px.
		float mSize = 31;
		
		int w = (int)(mSize * mDensity);
		int h = (int)(mSize * mDensity);

		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        mPaint.setColor(Color.GRAY);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(2);
        canvas.drawRect(0, 0, w, h, mPaint);

		// The time key selects the time face; any other key gets the date face.
		Typeface myTypeface = getKey().equals("timeFontCommonNewPref") ? FontHelper.getTimeTypeface(getContext(), getSharedPreferences()) : FontHelper.getDateTypeface(getContext(), getSharedPreferences());

		// bottom margin of the preview text
		int previewTextMargin = w / 10;
		
		mPaint.setTypeface(myTypeface);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(Color.WHITE);
		
        // With w = h = 62 and 5 percent borders, the helper fits text into a 59 by 59 px box.
        FontToRectHelper fontRectHelper = new FontToRectHelper(w, h, 5, 5);
        
        // "##" is only measured to choose the size, starting from 56 px (62 minus the margin of
        // 6). "Aa" is what gets drawn, so its actual extent can differ from the measured one.
        int previewTextSize = fontRectHelper.getMaxFontSize(myTypeface, "##", w - previewTextMargin);
        
        mPaint.setTextSize(previewTextSize);
        // Centered horizontally at x = 31, with the baseline 6 px above the bottom at y = 56.
        canvas.drawText("Aa", w / 2, h - previewTextMargin, mPaint);		
		
		return bitmap;
	}
	
	/**
	 * Shows the card path when the card flag is on, and otherwise the name from getFontName, which
	 * is blank for an unknown code. Keys other than the two font keys leave the summary unchanged.
	 */
	public void setSummaryEx() {
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());		
		Resources res = getContext().getResources();
		if (getKey().equals("timeFontCommonNewPref")) {
			if (sharedPref.getBoolean("useTimeFontFromCard", false))
				setSummary(sharedPref.getString("fontTimeFromCard", ""));
			else
				setSummary(FontHelper.getFontName(getContext(), sharedPref.getString("timeFontNewPref", res.getString(R.string.font_UNINIT))));
		} else if (getKey().equals("dateFontCommonNewPref")) {
			if (sharedPref.getBoolean("useDateFontFromCard", false))
				setSummary(sharedPref.getString("fontDateFromCard", ""));
			else
				setSummary(FontHelper.getFontName(getContext(), sharedPref.getString("dateFontNewPref", res.getString(R.string.font_UNINIT))));
		}
	}
	
	
	@Override
	public boolean onPreferenceClick(Preference preference) {
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getContext());	
		Resources res = getContext().getResources();
		
		if (getKey().equals("timeFontCommonNewPref")) {
			// Passes the title, key, stored code, card flag and card path under request code
			// 19003. The cast needs the preference context to be an Activity.
			FontPickerHelper.startFontPicker(
				(Activity)preference.getContext(),
				res.getString(R.string.pref_031),
				getKey(),
				sharedPref.getString("timeFontNewPref", res.getString(R.string.font_UNINIT)),
				sharedPref.getBoolean("useTimeFontFromCard", false),
				sharedPref.getString("fontTimeFromCard", ""),
				19003);
		} else if (getKey().equals("dateFontCommonNewPref")) {
			FontPickerHelper.startFontPicker(
				(Activity)preference.getContext(),
				res.getString(R.string.pref_057),
				getKey(),
				sharedPref.getString("dateFontNewPref", res.getString(R.string.font_UNINIT)),
				sharedPref.getBoolean("useDateFontFromCard", false),
				sharedPref.getString("fontDateFromCard", ""),
				19003);
		}	
	
		// Returning false reports the click as not consumed, per the
		// Preference.OnPreferenceClickListener contract.
		return false;
	}	
}
