/*
 * Turns an inflated read-aloud settings layout into a FragmentConfigReadAloudBinding, acting as a
 * Kotlin function reference to the binding's bind method. invoke looks up seven child views in a
 * fixed order, each one only after the previous lookup succeeded, and passes them with the root,
 * cast to ScrollView, to the binding constructor. The id of the first view that is not found is
 * left in i and named in the NullPointerException message, so a removed or renamed view is
 * reported by its resource name.
 */
package readaloud;

import views.ViewFinder;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import app.readaloud.res.ReadAloudIds;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.lornevia.config.view.PreferenceRadioButtonWithPlayView;
import sk.quarofen.lornevia.readaloud.databinding.FragmentConfigReadAloudBinding;

/** Binds the read-aloud config layout, failing on the first missing view. */
public final class ReadAloudBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * A single shared instance; the arguments describe the referenced function for Kotlin
     * reflection: one parameter, its owner class, its name and its JVM signature.
     */
    public static final ReadAloudBindingFactory BINDING_FACTORY = new ReadAloudBindingFactory(1, FragmentConfigReadAloudBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/lornevia/readaloud/databinding/FragmentConfigReadAloudBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // i is assigned before each lookup so the throw below can name whichever id failed; for
        // example, if the language button is missing, i already holds dialogReadAloudLanguageBtn.
        int i = ReadAloudIds.dialogReadAloudDateDayMonth;
        PreferenceRadioButtonWithPlayView preferenceRadioButtonWithPlayView = (PreferenceRadioButtonWithPlayView) ViewFinder.findChildViewById(i, view);
        if (preferenceRadioButtonWithPlayView != null) {
            i = ReadAloudIds.dialogReadAloudDateWeekdayDayMonth;
            PreferenceRadioButtonWithPlayView preferenceRadioButtonWithPlayView2 = (PreferenceRadioButtonWithPlayView) ViewFinder.findChildViewById(i, view);
            if (preferenceRadioButtonWithPlayView2 != null) {
                i = ReadAloudIds.dialogReadAloudLanguageBtn;
                Button button = (Button) ViewFinder.findChildViewById(i, view);
                if (button != null) {
                    i = ReadAloudIds.dialogReadAloudTime12;
                    PreferenceRadioButtonWithPlayView preferenceRadioButtonWithPlayView3 = (PreferenceRadioButtonWithPlayView) ViewFinder.findChildViewById(i, view);
                    if (preferenceRadioButtonWithPlayView3 != null) {
                        i = ReadAloudIds.dialogReadAloudTime12WithMarker;
                        PreferenceRadioButtonWithPlayView preferenceRadioButtonWithPlayView4 = (PreferenceRadioButtonWithPlayView) ViewFinder.findChildViewById(i, view);
                        if (preferenceRadioButtonWithPlayView4 != null) {
                            i = ReadAloudIds.dialogReadAloudTime24;
                            PreferenceRadioButtonWithPlayView preferenceRadioButtonWithPlayView5 = (PreferenceRadioButtonWithPlayView) ViewFinder.findChildViewById(i, view);
                            if (preferenceRadioButtonWithPlayView5 != null) {
                                i = ReadAloudIds.dialogReadAloudTtsCheckBtn;
                                Button button2 = (Button) ViewFinder.findChildViewById(i, view);
                                if (button2 != null) {
                                    // The root view must be a ScrollView or this cast throws
                                    // ClassCastException; the found views go to the constructor in
                                    // lookup order.
                                    return new FragmentConfigReadAloudBinding((ScrollView) view, preferenceRadioButtonWithPlayView, preferenceRadioButtonWithPlayView2, button, preferenceRadioButtonWithPlayView3, preferenceRadioButtonWithPlayView4, preferenceRadioButtonWithPlayView5, button2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName itself throws Resources.NotFoundException if the id is not a known
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * The five values are forwarded unchanged to FunctionReferenceImpl.
     */
    public ReadAloudBindingFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
