/*
 * Serves as a function reference to the screensaver settings binding's bind method. It looks up
 * the clock size row and the dim mode checkbox under the given root view and wraps them with the
 * root, which is cast to ScrollView. The failure message names the first id it could not find.
 */
package configscreen;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBindings;

import app.screensaver.ScreenSaverIds;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.lornevia.config.view.PreferenceCheckboxView;
import sk.quarofen.lornevia.config.view.PreferenceClickView;
import sk.quarofen.lornevia.screensaver.ui.databinding.FragmentScreensaverConfigBinding;

/** Binds the screensaver settings layout, failing on the first missing view. */
public final class ScreenSaverConfigBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * A single shared instance, since the reference holds no state.
     */
    public static final ScreenSaverConfigBindingFactory INSTANCE = new ScreenSaverConfigBindingFactory();

    public ScreenSaverConfigBindingFactory() {
        // Arity 1 plus the owner, name and signature describe the referenced bind method to
        // Kotlin's reflection and equality.
        super(1, FragmentScreensaverConfigBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/lornevia/screensaver/ui/databinding/FragmentScreensaverConfigBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // id is reassigned before each lookup, so if the clock size row is found but the checkbox
        // is missing, the message names the checkbox's id.
        int id = ScreenSaverIds.screenSaverConfigClockSize;
        PreferenceClickView clockSize = (PreferenceClickView) ViewBindings.findChildViewById(view, id);
        if (clockSize != null) {
            id = ScreenSaverIds.screenSaverConfigDimMode;
            PreferenceCheckboxView dimMode = (PreferenceCheckboxView) ViewBindings.findChildViewById(view, id);
            if (dimMode != null) {
                // The root has to be a ScrollView, or this cast throws.
                return new FragmentScreensaverConfigBinding((ScrollView) view, clockSize, dimMode);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
