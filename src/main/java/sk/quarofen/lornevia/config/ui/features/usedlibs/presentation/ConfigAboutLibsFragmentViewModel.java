/*
 * An empty ViewModel subclass with no state, dependencies or methods.
 */
package sk.quarofen.lornevia.config.ui.features.usedlibs.presentation;

import androidx.lifecycle.ViewModel;

public final class ConfigAboutLibsFragmentViewModel extends ViewModel {
}
