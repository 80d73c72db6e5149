package app.fontpicker5;

import android.content.Context;

import app.ui.BaseConfigActivity2;

import bg.Intrinsics;

import listener.FontPickerActionListener;

public abstract class FontPickerBaseFragment extends BaseConfigActivity2 {
  public FontPickerActionListener actionListener;

    public FontPickerBaseFragment(int routeId) {
        super(routeId);
    }


    /**
     * The object returned by Q() must implement FontPickerActionListener. If it does not, the cast
     * failure is rethrown with that object's class name in the message.
     */
    @Override
    public void z(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.z(context);
        try {
            actionListener= (FontPickerActionListener) Q();
        } catch (ClassCastException e) {
            throw new ClassCastException(Q().getClass().getName() + " must implement FontPickerActionListener");
        }
    }
}
