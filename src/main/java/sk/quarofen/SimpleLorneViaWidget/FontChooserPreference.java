/*
 * Provides a dialog preference that lets the user pick one of 24 fonts from radio buttons, shows a
 * live preview in the chosen face, and stores the pick as a string under the preference key. When
 * the dialog view is bound, the stored string selects the matching button and preview. If the key
 * still holds the uninitialized marker, a value is first derived from older bold, italic and
 * family preferences and committed. Both the stored string and each radio id are translated into a
 * preview index that setFontPreview turns into a typeface, from the built-in array or from an
 * asset file. onCheckedChanged updates the preview while the dialog is open, and onDialogClosed
 * persists the checked button's string only on a positive result, relying on the widget fields
 * that onBindDialogView fills in.
 */
package sk.quarofen.SimpleLorneViaWidget;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

public abstract class FontChooserPreference extends DialogPreference implements RadioGroup.OnCheckedChangeListener {
	/**
	 * Built-in faces for preview indices 1 to 7, read as typeFaceArr[index-1]. The second argument
	 * of Typeface.create is the style: 0 normal, 1 bold, 2 italic, 3 bold italic. So index 4 is
	 * serif bold italic and index 7 is sans-serif bold.
	 */
	static private final Typeface[] typeFaceArr = {
		Typeface.create(Typeface.SERIF, 0),
		Typeface.create(Typeface.SERIF, 1),
		Typeface.create(Typeface.SERIF, 2),
		Typeface.create(Typeface.SERIF, 3),
		Typeface.create(Typeface.MONOSPACE, 0),
		Typeface.create(Typeface.SANS_SERIF, 0),
		Typeface.create(Typeface.SANS_SERIF, 1)
	};

	/**
	 * One radio button per selectable font, each looked up and labelled in onBindDialogView. Their
	 * checked state after binding decides where the scroll view is moved.
	 */
	private RadioButton font01;
	private RadioButton font02;
	private RadioButton font03;
	private RadioButton font04;
	private RadioButton font05;
	private RadioButton font06;
	private RadioButton font07;
	
	private RadioButton font08;
	private RadioButton font09;
	
	private RadioButton font10;
	private RadioButton font11;
	private RadioButton font12;
	private RadioButton font13;
	
	private RadioButton font14;
	private RadioButton font15;
	private RadioButton font16;
	
	/**
	 * The R, RB, RI and RIB buttons map to preview indices 19 to 22, while font19 and font20 below
	 * map to 23 and 24, so a button's name does not give its preview index.
	 */
	private RadioButton fontR;
	private RadioButton fontRB;
	private RadioButton fontRI;
	private RadioButton fontRIB;
	
	private RadioButton font17;
	private RadioButton font18;
	private RadioButton font19;
	private RadioButton font20;
	
	/**
	 * Set in onBindDialogView and read on close to find the checked id, so onDialogClosed depends
	 * on a prior bind.
	 */
	private RadioGroup radioGroup;
	private ScrollView sv;
	private TextView fontPreview;
	/**
	 * Current font identifier: loaded from preferences at bind time, possibly rewritten by the
	 * migration, overwritten on a positive close and then persisted.
	 */
	private String fontName;
	
	/**
	 * previewText is only read when the dialog is bound. previewSize is applied on every
	 * setFontPreview call through TextView.setTextSize, which takes the value in sp.
	 */
	private String previewText = "";
	private int previewSize = 30;

	/**
	 * Keeps the default preview parameters, an empty text and size 30, unless setPreviewParameters
	 * is called later.
	 */
	public FontChooserPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		setDialogLayoutResource(R.layout.font_chooser);
	}
	
	/**
	 * Sets the preview parameters up front. Both constructors load the same font_chooser layout as
	 * the dialog content.
	 */
	public FontChooserPreference (Context context, AttributeSet attrs, String previewText, int previewSize)
	{
		super(context, attrs);
		this.previewText = previewText;
		this.previewSize = previewSize;
		setDialogLayoutResource (R.layout.font_chooser);
	}
	
	/**
	 * The new text shows from the next bind of the dialog. The new size shows on the next font
	 * change, since it is read inside setFontPreview.
	 */
	public void setPreviewParameters (String previewText, int previewSize)
	{
		this.previewText = previewText;
		this.previewSize = previewSize;	
	}
	
	/**
	 * Applies the face for a preview index: 1 to 7 from typeFaceArr, 8 to 24 by loading an asset
	 * font whose path comes from a string resource. An index outside 1 to 24 leaves the typeface
	 * as it was but still sets the size. fontPreview must already be bound, and asset faces are
	 * loaded again on each call.
	 */
	private void setFontPreview (int typeFaceInd)
	{
		Context ctx = getContext();
		switch (typeFaceInd) {
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
			fontPreview.setTypeface (typeFaceArr[typeFaceInd-1]);
			break;
			
		case 8:
			fontPreview.setTypeface (Typeface.createFromAsset(ctx.getAssets(), ctx.getString(R.string.font08_asset)));
			break;
		case 9:
			fontPreview.setTypeface (Typeface.createFromAsset(ctx.getAssets(), ctx.getString(R.string.font09_asset)));
			break;
			
		case 10:
			fontPreview.setTypeface (Typeface.createFromAsset(ctx.getAssets(), ctx.getString(R.string.font10_asset)));
			break;
		case 11:
			fontPreview.setTypeface (Typeface.createFromAsset(ctx.getAssets(), ctx.getString(R.string.font11_asset)));
			break;
		case 12:
			fontPreview.setTypeface (Typeface.createFromAsset(ctx.getAssets(), ctx.getString(R.string.font12_asset)));
			break;
		case 13:
			fontPreview.setTypeface (Typeface.createFromAsset(ctx.getAssets(), ctx.getString(R.string.font13_asset)));
			break;
			
		case 14:
			fontPreview.setTypeface (Typeface.createFromAsset(ctx.getAssets(), ctx.getString(R.string.font14_asset)));
			break;
		case 15:
			fontPreview.setTypeface (Typeface.createFromAsset(ctx.getAssets(), ctx.getString(R.string.font15_asset)));
			break;
		case 16:
			fontPreview.setTypeface (Typeface.createFromAsset(ctx.getAssets(), ctx.getString(R.string.font16_asset)));
			break;
			
		case 17:
			fontPreview.setTypeface (Typeface.createFromAsset(ctx.getAssets(), ctx.getString(R.string.font17_asset)));
			break;
		case 18:
			fontPreview.setTypeface (Typeface.createFromAsset(ctx.getAssets(), ctx.getString(R.string.font18_asset)));
			break;
			
		case 19:
			fontPreview.setTypeface (Typeface.createFromAsset(ctx.getAssets(), ctx.getString(R.string.fontR_asset)));
			break;
		case 20:
			fontPreview.setTypeface (Typeface.createFromAsset(ctx.getAssets(), ctx.getString(R.string.fontRB_asset)));
			break;
		case 21:
			fontPreview.setTypeface (Typeface.createFromAsset(ctx.getAssets(), ctx.getString(R.string.fontRI_asset)));
			break;
		case 22:
			fontPreview.setTypeface (Typeface.createFromAsset(ctx.getAssets(), ctx.getString(R.string.fontRIB_asset)));
			break;
			
		case 23:
			fontPreview.setTypeface (Typeface.createFromAsset(ctx.getAssets(), ctx.getString(R.string.font19_asset)));
			break;
		case 24:
			fontPreview.setTypeface (Typeface.createFromAsset(ctx.getAssets(), ctx.getString(R.string.font20_asset)));
			break;
		}
		
		fontPreview.setTextSize (previewSize);
	}
	
	/**
	 * Keeps the preview in step with the checked button while the dialog is open. An id not listed
	 * here, such as -1 when the group is cleared, changes nothing. Example: checking radioRB calls
	 * setFontPreview(20), which loads the file named by fontRB_asset.
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.radio01:
			setFontPreview (1);
			break;
		case R.id.radio02:
			setFontPreview (2);
			break;
		case R.id.radio03:
			setFontPreview (3);
			break;
		case R.id.radio04:
			setFontPreview (4);
			break;
		case R.id.radio05:
			setFontPreview (5);
			break;
		case R.id.radio06:
			setFontPreview (6);
			break;
		case R.id.radio07:
			setFontPreview (7);
			break;
		case R.id.radioR:
			setFontPreview (19);
			break;
		case R.id.radioRB:
			setFontPreview (20);
			break;
		case R.id.radioRI:
			setFontPreview (21);
			break;
		case R.id.radioRIB:
			setFontPreview (22);
			break;
		case R.id.radio08:
			setFontPreview (8);
			break;
		case R.id.radio09:
			setFontPreview (9);
			break;
		case R.id.radio10:
			setFontPreview (10);
			break;
		case R.id.radio11:
			setFontPreview (11);
			break;
		case R.id.radio12:
			setFontPreview (12);
			break;
		case R.id.radio13:
			setFontPreview (13);
			break;
		case R.id.radio14:
			setFontPreview (14);
			break;
		case R.id.radio15:
			setFontPreview (15);
			break;
		case R.id.radio16:
			setFontPreview (16);
			break;
		case R.id.radio17:
			setFontPreview (17);
			break;
		case R.id.radio18:
			setFontPreview (18);
			break;
		case R.id.radio19:
			setFontPreview (23);
			break;
		case R.id.radio20:
			setFontPreview (24);
			break;
	    }
	}
	
	/**
	 * Labels and styles every button in its own face, loads the stored identifier and migrates it
	 * if needed. It then checks the matching button, attaches the listener and scrolls so that
	 * button is in view.
	 */
	@Override
	protected void onBindDialogView(View view) {
		super.onBindDialogView(view);
		
		final String prefName = getKey();
		final Context ctx = getContext();
		
		fontPreview = view.findViewById (R.id.FontPreview);
		fontPreview.setText(previewText);
		// font_UNINIT is the default when the key has no value yet. Its presence is what triggers
		// the migration from the older preferences below.
		fontName = getSharedPreferences().getString(prefName, ctx.getString(R.string.font_UNINIT));
		
		// Each button shows its name in its own face. The first seven reuse typeFaceArr in the
		// same order as preview indices 1 to 7.
		font01 = view.findViewById (R.id.radio01);
		font01.setTypeface (typeFaceArr[0]);
		font01.setText (ctx.getString(R.string.font01_name));
		font02 = view.findViewById (R.id.radio02);
		font02.setTypeface (typeFaceArr[1]);
		font02.setText (ctx.getString(R.string.font02_name));
		font03 = view.findViewById (R.id.radio03);
		font03.setTypeface (typeFaceArr[2]);
		font03.setText (ctx.getString(R.string.font03_name));
		font04 = view.findViewById (R.id.radio04);
		font04.setTypeface (typeFaceArr[3]);
		font04.setText (ctx.getString(R.string.font04_name));
		font05 = view.findViewById (R.id.radio05);
		font05.setTypeface (typeFaceArr[4]);
		font05.setText (ctx.getString(R.string.font05_name));
		font06 = view.findViewById (R.id.radio06);
		font06.setTypeface (typeFaceArr[5]);
		font06.setText (ctx.getString(R.string.font06_name));
		font07 = view.findViewById (R.id.radio07);
		font07.setTypeface (typeFaceArr[6]);
		font07.setText (ctx.getString(R.string.font07_name));

		// From here on each face is loaded from an asset file named by a string resource. It is
		// the same file setFontPreview loads for that button's preview index.
		font08 = view.findViewById (R.id.radio08);
		font08.setTypeface (Typeface.createFromAsset(ctx.getAssets(), ctx.getString(R.string.font08_asset)));
		font08.setText (ctx.getString(R.string.font08_name));
		font09 = view.findViewById (R.id.radio09);
		font09.setTypeface (Typeface.createFromAsset(ctx.getAssets(), ctx.getString(R.string.font09_asset)));
		font09.setText (ctx.getString(R.string.font09_name));
		
		font10 = view.findViewById (R.id.radio10);
		font10.setTypeface (Typeface.createFromAsset(ctx.getAssets(), ctx.getString(R.string.font10_asset)));
		font10.setText (ctx.getString(R.string.font10_name));
		font11 = view.findViewById (R.id.radio11);
		font11.setTypeface (Typeface.createFromAsset(ctx.getAssets(), ctx.getString(R.string.font11_asset)));
		font11.setText (ctx.getString(R.string.font11_name));
		font12 = view.findViewById (R.id.radio12);
		font12.setTypeface (Typeface.createFromAsset(ctx.getAssets(), ctx.getString(R.string.font12_asset)));
		font12.setText (ctx.getString(R.string.font12_name));
		font13 = view.findViewById (R.id.radio13);
		font13.setTypeface (Typeface.createFromAsset(ctx.getAssets(), ctx.getString(R.string.font13_asset)));
		font13.setText (ctx.getString(R.string.font13_name));

		font14 = view.findViewById (R.id.radio14);
		font14.setTypeface (Typeface.createFromAsset(ctx.getAssets(), ctx.getString(R.string.font14_asset)));
		font14.setText (ctx.getString(R.string.font14_name));
		font15 = view.findViewById (R.id.radio15);
		font15.setTypeface (Typeface.createFromAsset(ctx.getAssets(), ctx.getString(R.string.font15_asset)));
		font15.setText (ctx.getString(R.string.font15_name));
		font16 = view.findViewById (R.id.radio16);
		font16.setTypeface (Typeface.createFromAsset(ctx.getAssets(), ctx.getString(R.string.font16_asset)));
		font16.setText (ctx.getString(R.string.font16_name));
		
		font17 = view.findViewById (R.id.radio17);
		font17.setTypeface (Typeface.createFromAsset(ctx.getAssets(), ctx.getString(R.string.font17_asset)));
		font17.setText (ctx.getString(R.string.font17_name));
		font18 = view.findViewById (R.id.radio18);
		font18.setTypeface (Typeface.createFromAsset(ctx.getAssets(), ctx.getString(R.string.font18_asset)));
		font18.setText (ctx.getString(R.string.font18_name));
		
		fontR = view.findViewById (R.id.radioR);
		fontR.setTypeface (Typeface.createFromAsset(ctx.getAssets(), ctx.getString(R.string.fontR_asset)));
		fontR.setText (ctx.getString(R.string.fontR_name));
		fontRB = view.findViewById (R.id.radioRB);
		fontRB.setTypeface (Typeface.createFromAsset(ctx.getAssets(), ctx.getString(R.string.fontRB_asset)));
		fontRB.setText (ctx.getString(R.string.fontRB_name));
		fontRI = view.findViewById (R.id.radioRI);
		fontRI.setTypeface (Typeface.createFromAsset(ctx.getAssets(), ctx.getString(R.string.fontRI_asset)));
		fontRI.setText (ctx.getString(R.string.fontRI_name));
		fontRIB = view.findViewById (R.id.radioRIB);
		fontRIB.setTypeface (Typeface.createFromAsset(ctx.getAssets(), ctx.getString(R.string.fontRIB_asset)));
		fontRIB.setText (ctx.getString(R.string.fontRIB_name));
		
		font19 = view.findViewById (R.id.radio19);
		font19.setTypeface (Typeface.createFromAsset(ctx.getAssets(), ctx.getString(R.string.font19_asset)));
		font19.setText (ctx.getString(R.string.font19_name));
		font20 = view.findViewById (R.id.radio20);
		font20.setTypeface (Typeface.createFromAsset(ctx.getAssets(), ctx.getString(R.string.font20_asset)));
		font20.setText (ctx.getString(R.string.font20_name));
		
		// Migration runs only when no identifier is stored yet. It reads the older bold, italic
		// and family settings and picks one of font01 to font07. It commits that choice and
		// rereads it, so the lookup below sees the new value.
		if (fontName.equals(ctx.getString(R.string.font_UNINIT))) {
		
			boolean oldShowBold;
			boolean oldShowItalic;
			String oldFont;
			// Only the key timeFontNewPref reads the time settings. Every other key reads the date
			// settings, which have different defaults.
			if (prefName.equals ("timeFontNewPref"))
			{
				oldShowBold = getSharedPreferences().getBoolean ("showTimeBoldPref", true);
				oldShowItalic = getSharedPreferences().getBoolean ("showTimeItalicPref", true);
				oldFont = getSharedPreferences().getString ("timeFontPref", "SERIF");
			}
			else
			{
				oldShowBold = getSharedPreferences().getBoolean ("showDateBoldPref", false);
				oldShowItalic = getSharedPreferences().getBoolean ("showDateItalicPref", false);
				oldFont = getSharedPreferences().getString ("dateFontPref", "MONOSPACE");
			}
			
			// Style code built like the Typeface styles: bold adds 1, italic adds 2. Example: bold
			// true and italic false give 1, both true give 3.
			int oldFontStyle;
			if (oldShowBold && oldShowItalic)
				oldFontStyle = 3;
			else if (oldShowBold && !oldShowItalic)
				oldFontStyle = 1;
			else if (!oldShowBold && oldShowItalic)
				oldFontStyle = 2;
			else
				oldFontStyle = 0;
			
			SharedPreferences.Editor prefEditor = getSharedPreferences().edit();
			// Serif keeps all four styles, mapping 0, 1, 2 and 3 to font01, font02, font03 and
			// font04. With the time defaults, bold and italic are true and the family is SERIF, so
			// style 3 stores font04. The date defaults give MONOSPACE, which stores font05
			// whatever the style.
			if (oldFont.equals ("SERIF"))
			{
				if (oldFontStyle == 3)
					prefEditor.putString(prefName, ctx.getString(R.string.font04));
				else if (oldFontStyle == 1)
					prefEditor.putString(prefName, ctx.getString(R.string.font02));
				else if (oldFontStyle == 2)
					prefEditor.putString(prefName, ctx.getString(R.string.font03));
				else
					prefEditor.putString(prefName, ctx.getString(R.string.font01));
			}
			else if (oldFont.equals ("MONOSPACE"))
				prefEditor.putString(prefName, ctx.getString(R.string.font05));
			else
			{
				// Any other family string is treated as sans-serif, which offers only normal and
				// bold. Style 1 gives font07, and styles 0, 2 and 3 all give font06.
				if (oldFontStyle == 1)
					prefEditor.putString(prefName, ctx.getString(R.string.font07));
				else
					prefEditor.putString(prefName, ctx.getString(R.string.font06));
			}
			// commit writes synchronously, so the reread on the next line returns the value just
			// stored.
			prefEditor.commit();
		
			fontName = getSharedPreferences().getString(prefName, ctx.getString(R.string.font_UNINIT));
		}
		
		// Checks the button and shows the preview for the stored identifier. If the string matches
		// none of the 24 identifiers, no button is checked and setFontPreview is not called, so
		// the preview keeps the TextView's own face and size.
		if (fontName.equals(ctx.getString(R.string.font01)))
		{
			font01.setChecked(true);
			setFontPreview (1);
		}
		else if (fontName.equals(ctx.getString(R.string.font02)))
		{
			font02.setChecked(true);
			setFontPreview (2);
		}
		else if (fontName.equals(ctx.getString(R.string.font03)))
		{
			font03.setChecked(true);
			setFontPreview (3);
		}
		else if (fontName.equals(ctx.getString(R.string.font04)))
		{
			font04.setChecked(true);
			setFontPreview (4);
		}
		else if (fontName.equals(ctx.getString(R.string.font05)))
		{
			font05.setChecked(true);
			setFontPreview (5);
		}
		else if (fontName.equals(ctx.getString(R.string.font06)))
		{
			font06.setChecked(true);
			setFontPreview (6);
		}
		else if (fontName.equals(ctx.getString(R.string.font07)))
		{
			font07.setChecked(true);
			setFontPreview (7);
		}
		else if (fontName.equals(ctx.getString(R.string.font08)))
		{
			font08.setChecked(true);
			setFontPreview (8);
		}
		else if (fontName.equals(ctx.getString(R.string.font09)))
		{
			font09.setChecked(true);
			setFontPreview (9);
		}
		else if (fontName.equals(ctx.getString(R.string.font10)))
		{
			font10.setChecked(true);
			setFontPreview (10);
		}
		else if (fontName.equals(ctx.getString(R.string.font11)))
		{
			font11.setChecked(true);
			setFontPreview (11);
		}
		else if (fontName.equals(ctx.getString(R.string.font12)))
		{
			font12.setChecked(true);
			setFontPreview (12);
		}
		else if (fontName.equals(ctx.getString(R.string.font13)))
		{
			font13.setChecked(true);
			setFontPreview (13);
		}
		else if (fontName.equals(ctx.getString(R.string.font14)))
		{
			font14.setChecked(true);
			setFontPreview (14);
		}
		else if (fontName.equals(ctx.getString(R.string.font15)))
		{
			font15.setChecked(true);
			setFontPreview (15);
		}
		else if (fontName.equals(ctx.getString(R.string.font16)))
		{
			font16.setChecked(true);
			setFontPreview (16);
		}
		else if (fontName.equals(ctx.getString(R.string.font17)))
		{
			font17.setChecked(true);
			setFontPreview (17);
		}
		else if (fontName.equals(ctx.getString(R.string.font18)))
		{
			font18.setChecked(true);
			setFontPreview (18);
		}
		else if (fontName.equals(ctx.getString(R.string.fontR)))
		{
			fontR.setChecked(true);
			setFontPreview (19);
		}
		else if (fontName.equals(ctx.getString(R.string.fontRB)))
		{
			fontRB.setChecked(true);
			setFontPreview (20);
		}
		else if (fontName.equals(ctx.getString(R.string.fontRI)))
		{
			fontRI.setChecked(true);
			setFontPreview (21);
		}
		else if (fontName.equals(ctx.getString(R.string.fontRIB)))
		{
			fontRIB.setChecked(true);
			setFontPreview (22);
		}
		else if (fontName.equals(ctx.getString(R.string.font19)))
		{
			font19.setChecked(true);
			setFontPreview (23);
		}
		else if (fontName.equals(ctx.getString(R.string.font20)))
		{
			font20.setChecked(true);
			setFontPreview (24);
		}
		
		// The listener is attached only after the initial check, so the setChecked call above does
		// not reach onCheckedChanged. That is why setFontPreview is called directly there, while
		// later taps go through the listener.
		radioGroup = view.findViewById (R.id.radioGroup1);
		radioGroup.setOnCheckedChangeListener(this);
		
		sv = view.findViewById (R.id.scrollView1);
		// Posted so it runs after the dialog has been laid out, because before layout getTop still
		// returns 0. If no button is checked, top stays 0 and the list is left at its start.
		sv.post(new Runnable() {
			@Override
			public void run() {
				int top = 0;
				if (font01.isChecked())
					top = font01.getTop();
				else if (font02.isChecked())
					top = font02.getTop();
				else if (font03.isChecked())
					top = font03.getTop();
				else if (font04.isChecked())
					top = font04.getTop();
				else if (font05.isChecked())
					top = font05.getTop();
				else if (font06.isChecked())
					top = font06.getTop();
				else if (font07.isChecked())
					top = font07.getTop();
				else if (font08.isChecked())
					top = font08.getTop();
				else if (font09.isChecked())
					top = font09.getTop();
				else if (font10.isChecked())
					top = font10.getTop();
				else if (font11.isChecked())
					top = font11.getTop();
				else if (font12.isChecked())
					top = font12.getTop();
				else if (font13.isChecked())
					top = font13.getTop();
				else if (font14.isChecked())
					top = font14.getTop();
				else if (font15.isChecked())
					top = font15.getTop();
				else if (font16.isChecked())
					top = font16.getTop();
				else if (font17.isChecked())
					top = font17.getTop();
				else if (font18.isChecked())
					top = font18.getTop();
				else if (fontR.isChecked())
					top = fontR.getTop();
				else if (fontRB.isChecked())
					top = fontRB.getTop();
				else if (fontRI.isChecked())
					top = fontRI.getTop();
				else if (fontRIB.isChecked())
					top = fontRIB.getTop();
				else if (font19.isChecked())
					top = font19.getTop();
				else if (font20.isChecked())
					top = font20.getTop();

				// getTop is measured relative to the button's parent view.
				sv.scrollTo (0, top);
			}
		});
	}
	
	/**
	 * Saves only on a positive result. The checked radio id is translated back into its identifier
	 * string, which is written under the preference key.
	 */
	@Override
	protected void onDialogClosed(boolean positiveResult) {
		Context ctx = getContext();

		if (positiveResult)
		      {
			// When nothing is checked the id is -1, no case matches, and the identifier loaded at
			// bind time is persisted unchanged.
			int radioId = radioGroup.getCheckedRadioButtonId();
			switch (radioId) {
			case R.id.radio01:
				fontName = ctx.getString(R.string.font01);
				break;
			case R.id.radio02:
				fontName = ctx.getString(R.string.font02);
				break;
			case R.id.radio03:
				fontName = ctx.getString(R.string.font03);
				break;
			case R.id.radio04:
				fontName = ctx.getString(R.string.font04);
				break;
			case R.id.radio05:
				fontName = ctx.getString(R.string.font05);
				break;
			case R.id.radio06:
				fontName = ctx.getString(R.string.font06);
				break;
			case R.id.radio07:
				fontName = ctx.getString(R.string.font07);
				break;
			case R.id.radioR:
				fontName = ctx.getString(R.string.fontR);
				break;
			case R.id.radioRB:
				fontName = ctx.getString(R.string.fontRB);
				break;
			case R.id.radioRI:
				fontName = ctx.getString(R.string.fontRI);
				break;
			case R.id.radioRIB:
				fontName = ctx.getString(R.string.fontRIB);
				break;
			case R.id.radio08:
				fontName = ctx.getString(R.string.font08);
				break;
			case R.id.radio09:
				fontName = ctx.getString(R.string.font09);
				break;
			case R.id.radio10:
				fontName = ctx.getString(R.string.font10);
				break;
				case R.id.radio11:
					fontName = ctx.getString(R.string.font11);
					break;
				case R.id.radio12:
					fontName = ctx.getString(R.string.font12);
					break;
				case R.id.radio13:
					fontName = ctx.getString(R.string.font13);
					break;
				case R.id.radio14:
					fontName = ctx.getString(R.string.font14);
					break;
				case R.id.radio15:
					fontName = ctx.getString(R.string.font15);
					break;
				case R.id.radio16:
					fontName = ctx.getString(R.string.font16);
					break;
			case R.id.radio17:
				fontName = ctx.getString(R.string.font17);
				break;
		    case R.id.radio18:
				fontName = ctx.getString(R.string.font18);
				break;
			case R.id.radio19:
				fontName = ctx.getString(R.string.font19);
				break;
		    case R.id.radio20:
				fontName = ctx.getString(R.string.font20);
				break;
			}

		         // persistString stores fontName under this preference's key.
		         persistString(fontName);

		         super.onDialogClosed(positiveResult);
		      }
	}
}
