/*
 * Shows help text in a preference dialog: the dialog uses the help_layout resource, six text views
 * in it are filled from string resources whenever the view is bound, and a positive close stores
 * an empty string.
 */
package sk.quarofen.SimpleLorneViaWidget;

import android.content.Context;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class HelpDialog extends DialogPreference {

	public HelpDialog(Context context, AttributeSet attrs) {

		super(context, attrs);

		// The layout must hold views widgetHelp1 to widgetHelp6, or findViewById returns null and
		// setText throws.
		this.setDialogLayoutResource(R.layout.help_layout);

	}	


	@Override 
	protected void onBindDialogView(View view)
	{
		super.onBindDialogView(view);
		
		
		TextView widgetHelp1 = (TextView) view.findViewById(R.id.widgetHelp1);
		widgetHelp1.setText(getContext().getString(R.string.hlp_1));
		
		TextView widgetHelp2 = (TextView) view.findViewById(R.id.widgetHelp2);
		widgetHelp2.setText(getContext().getString(R.string.hlp_2));

		TextView widgetHelp3 = (TextView) view.findViewById(R.id.widgetHelp3);
		widgetHelp3.setText(getContext().getString(R.string.hlp_3));

		TextView widgetHelp4 = (TextView) view.findViewById(R.id.widgetHelp4);
		widgetHelp4.setText(getContext().getString(R.string.hlp_4));

		
		TextView widgetHelp5 = (TextView) view.findViewById(R.id.widgetHelp5);
		widgetHelp5.setText(getContext().getString(R.string.hlp_5));

		TextView widgetHelp6 = (TextView) view.findViewById(R.id.widgetHelp6);
		widgetHelp6.setText(getContext().getString(R.string.hlp_6));
	}
	
	///Takes care of persistence
	@Override
	protected void onDialogClosed(boolean positiveResult) 
	{

		// Negative or cancelled closes skip both the persist call and the base handler.
		if (positiveResult) 
		{
			persistString("");
			super.onDialogClosed(positiveResult);
		}
		
	}
}
