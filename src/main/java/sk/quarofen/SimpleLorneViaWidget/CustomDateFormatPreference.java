/*
 * Dialog preference for editing a SimpleDateFormat mask with a live preview of the current date.
 * When the dialog is bound, the stored mask (or defCustomMask) is loaded into the text field.
 * Typing and picking a predefined mask both update customDateMask and refresh the preview.
 * customDateMask is persisted only when the dialog closes with a positive result.
 */
package sk.quarofen.SimpleLorneViaWidget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.preference.DialogPreference;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CustomDateFormatPreference extends DialogPreference {
	
	private String customDateMask;
	private EditText dateMask;
	private View myView;
		
	/**
	 * Formats the current time with customDateMask, using the language from
	 * ConfigParams.dateLocale, or the device locale when that value is "default".
	 */
	private void updatePreview(View view) {
		Locale loc;
		if (ConfigParams.dateLocale.equals("default"))
			loc = Locale.getDefault();
		else
			loc = new Locale(ConfigParams.dateLocale);
		TextView datePreview = (TextView) view.findViewById(R.id.DatePreview);
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(customDateMask, loc);
			datePreview.setText(sdf.format(Calendar.getInstance().getTime()));
		} catch (Throwable e) {
			datePreview.setText(getContext().getString(R.string.txt_invalidformat));
		}
	}
	
	public CustomDateFormatPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		setDialogLayoutResource(R.layout.custom_date);
	}
	
	@Override
	protected void onBindView(View view) {
		super.onBindView(view);
				
		TextView title = (TextView) view.findViewById(android.R.id.title);
		// Lets a long title wrap and allows a summary of up to three lines.
		title.setSingleLine(false);
		
		TextView summary = (TextView) view.findViewById(android.R.id.summary);
		summary.setMaxLines(3);
	}
	
	@Override
	protected void onBindDialogView(View view) {
	
		super.onBindDialogView(view);
		
		// Stored so that the listeners created below can refresh the preview later.
		myView = view;
		
		customDateMask = getSharedPreferences().getString(getKey(), getContext().getString(R.string.defCustomMask));
		dateMask = (EditText) view.findViewById(R.id.EnterMask);
		dateMask.setText(customDateMask);
		dateMask.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Do nothing
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				// Do nothing
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// This field is what gets persisted on OK, so it has to follow every edit.
				customDateMask = s.toString();
				updatePreview(myView);
			}
		});
		
		final ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), R.array.preddefinedMasksArr, android.R.layout.simple_spinner_item);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		Button preddefinedMasks = (Button) view.findViewById(R.id.preddefinedMasks);
		preddefinedMasks.setOnClickListener(new View.OnClickListener() {
					
			@Override
			public void onClick(View v) {
				new AlertDialog.Builder(getContext())
				.setTitle(getContext().getString(R.string.select_predefined_mask))
				.setAdapter(adapter, new DialogInterface.OnClickListener () {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// setText already triggers the watcher, which updates the mask and the
						// preview.
						dateMask.setText(adapter.getItem(which));
						updatePreview(myView);
						dialog.dismiss();
					}
				})
				.create()
				.show();
			}
		});
		
		updatePreview(view);
		
		TextView shortHelp = (TextView) view.findViewById(R.id.ShortHelp);
		shortHelp.setText(getContext().getString(R.string.txt_dateformatdesc));
	}
	
	@Override
	protected void onDialogClosed(boolean positiveResult) {
	
		// On cancel nothing is stored, and the next bind reloads the mask from preferences, so the
		// edits are lost.
		if (positiveResult) {
			persistString(customDateMask);
			super.onDialogClosed(positiveResult);
		}
	}
}
