package results;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;

import dialogs.FocusLambda;
import dialogs.NonNullObserver;

import kotlin.jvm.functions.Function1;

/**
 * Passes a value from a settings dialog back to the screen that opened it, under the preference
 * key the dialog was given: the dialog puts it into the saved state of the previous back stack
 * entry, the screen observes its own entry's saved state for that key.
 */
public final class FragmentResults {

    private FragmentResults() {
    }

    public static void sendResult(Fragment fragment, String key, Object value) {
        NavBackStackEntry previous = FragmentKt.findNavController(fragment).getPreviousBackStackEntry();
        if (previous != null) {
            previous.getSavedStateHandle().set(key, value);
        }
    }

    public static void setResultListener(Fragment fragment, String key, Function1 listener) {
        NavBackStackEntry current = FragmentKt.findNavController(fragment).getCurrentBackStackEntry();
        if (current == null) {
            return;
        }
        SavedStateHandle handle = current.getSavedStateHandle();
        handle.getLiveData(key).observe(fragment.getViewLifecycleOwner(),
                new NonNullObserver(new FocusLambda(listener, handle, key, 0)));
    }
}
