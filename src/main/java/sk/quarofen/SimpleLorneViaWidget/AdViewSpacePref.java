/*
 * A preference row whose height can be set from code: changeHeight stores the height and applies
 * it at once if a view is already bound, and onBindView reapplies it to each newly bound view, so
 * the order of the two calls does not matter.
 */
package sk.quarofen.SimpleLorneViaWidget;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;

public class AdViewSpacePref extends Preference {

	private View mView;			//Reference to View when binded
	private int mHeight=0;		//Requested height

	public AdViewSpacePref(Context context) {
		super(context);
	}

	public AdViewSpacePref(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AdViewSpacePref(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onBindView(View view) {
		super.onBindView(view);
		mView = view;
		
		// Zero means no height was requested, so the layout's own row height stays.
		if (mHeight!=0)
		{
			resizeLayout();
		}	
	}
	
	/*****************/
	/*** Functions ***/
	public void changeHeight(int reqHeight)
	{
		mHeight = reqHeight;
		
		if (mView != null)
		{
			resizeLayout();
		}
	}
	
	private void resizeLayout()
	{
		mView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, mHeight));
	}

}
