package sk.quarofen.lornevia.fontpicker.ui.features.preview.system;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import unnamed.FontPickerDialogPreviewBinding;
import unnamed.FontPickerPreviewDialogBaseFragment;
import unnamed.FontPickerPreviewViewModel;
import unnamed.a12;
import unnamed.au4;
import unnamed.bb6;
import unnamed.co0;
import unnamed.cr2;
import unnamed.dl0;
import unnamed.e13;
import unnamed.en5;
import unnamed.er1;
import unnamed.f06;
import unnamed.fz3;
import unnamed.jy3;
import unnamed.kb0;
import unnamed.kr2;
import unnamed.l;
import unnamed.mg;
import unnamed.qu4;
import unnamed.r9;
import unnamed.s04;
import unnamed.s54;
import unnamed.s60;
import unnamed.t21;
import unnamed.uq6;
import unnamed.we;
import unnamed.yo0;
import unnamed.yv5;

public final class FontPickerPreviewDialogFragment extends FontPickerPreviewDialogBaseFragment {

    public FontPickerDialogPreviewBinding dialogBinding;

    public FontPickerPreviewDialogFragment() {
        // The view model store, factory and extras all derive from the same lazily resolved owner,
        // so they address one instance.
        co0 fragmentProducer = new co0(this, (byte) 9);
        co0 ownerProducer = new co0(fragmentProducer, (byte) 10);
        cr2 owner = yv5.r(kr2.NONE, ownerProducer);
        kb0 viewModelClass = s54.a(FontPickerPreviewViewModel.class);
        yo0 storeProducer = new yo0(owner, (byte) 10);
        yo0 extrasProducer = new yo0(owner, (byte) 11);
        l factoryProducer = new l(this, owner, (byte) 19);
        viewModel = new we(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final View B(LayoutInflater inflater, ViewGroup container) {
        // Returns the root already placed in the dialog by Y instead of inflating a second copy.
        // dialogBinding must be set before this runs.
        return dialogBinding.root;
    }

    @Override
    public final Dialog Y() {
        LayoutInflater inflater = Q().getLayoutInflater();

        // Inflated without a parent because the root is handed to the dialog builder as its
        // content view.
        View root = inflater.inflate(fz3.font_picker_dialog_preview, null, false);
        // id always holds the last ID looked up, so a failed lookup reports the exact missing view
        // below.
        int id = jy3.fontPickerPreviewDateTxt;
        TextView dateTxt = (TextView) t21.h(id, root);
        if (dateTxt != null) {
            id = jy3.fontPickerPreviewDayTxt;
            TextView dayTxt = (TextView) t21.h(id, root);
            if (dayTxt != null) {
                id = jy3.fontPickerPreviewErrorTxt;
                TextView errorTxt = (TextView) t21.h(id, root);
                if (errorTxt != null) {
                    id = jy3.fontPickerPreviewLoremTxt;
                    TextView loremTxt = (TextView) t21.h(id, root);
                    if (loremTxt != null) {
                        id = jy3.fontPickerPreviewProgressIndicator;
                        CircularProgressIndicator progressIndicator = (CircularProgressIndicator) t21.h(id, root);
                        if (progressIndicator != null) {
                            id = jy3.fontPreviewTextBox;
                            ScrollView textBox = (ScrollView) t21.h(id, root);
                            if (textBox != null) {
                                dialogBinding = new FontPickerDialogPreviewBinding((FrameLayout) root, dateTxt, dayTxt,
                                        errorTxt, loremTxt, progressIndicator, textBox);

                                e13 dialogBuilder = new e13(Q());
                                dialogBuilder.B(s04.pref_font_preview);

                                FrameLayout frame = dialogBinding.root;

                                ((r9) dialogBuilder.c).q = frame;

                                dialogBuilder.A(android.R.string.cancel, new dl0(this, (byte) 2));

                                return dialogBuilder.f();
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child lookup returned null.
        en5.i("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void observePreviewState(Bundle savedInstanceState) {
        final qu4 workerState = (FontPickerPreviewViewModel) viewModel.getValue();
        mg eventsReceiver = new mg(this, null, (byte) 26);
        au4 state = (au4) workerState.b.getValue();
        a12 lifecycleOwner = q();
        lifecycleOwner.f();
        // The state is collected through q() rather than the fragment itself, so collection
        // follows that owner's lifecycle.
        s60 stateFlow = bb6.o(state, lifecycleOwner.e);
        er1 eventsFlow = new er1(stateFlow, eventsReceiver, (byte) 2);
        a12 scopeOwner = q();
        scopeOwner.f();
        uq6.q(eventsFlow, f06.q(scopeOwner.e));
    }

    public final we viewModel;
}
