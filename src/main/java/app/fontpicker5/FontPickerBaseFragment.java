/*
 * Base fragment for the font picker screens. On attach it takes the hosting activity as its
 * FontPickerActionListener, and fails with a ClassCastException naming the activity class if the
 * activity does not implement it.
 */
package app.fontpicker5;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import app.ui.BaseConfigActivity2;



public abstract class FontPickerBaseFragment extends BaseConfigActivity2 {
  /**
   * Set in onAttach; the selection and navigation handlers read it to hand results to the
   * activity.
   */
  public FontPickerActionListener actionListener;

    public FontPickerBaseFragment(int routeId) {
        super(routeId);
    }


    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        try {
            actionListener= (FontPickerActionListener) requireActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(requireActivity().getClass().getName() + " must implement FontPickerActionListener");
        }
    }
}
