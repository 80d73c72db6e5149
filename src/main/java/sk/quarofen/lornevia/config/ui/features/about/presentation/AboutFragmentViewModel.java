/*
 * Declares no fields or methods, so it adds nothing to ViewModel.
 */
package sk.quarofen.lornevia.config.ui.features.about.presentation;

import androidx.lifecycle.ViewModel;

public final class AboutFragmentViewModel extends ViewModel {
}
