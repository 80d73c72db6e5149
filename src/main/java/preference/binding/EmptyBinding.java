package preference.binding;

import androidx.viewbinding.ViewBinding;

/**
 * A ViewBinding that holds no views.
 */
public final class EmptyBinding implements ViewBinding {
}
