/*
 * ViewModel with no fields or methods of its own.
 */
package app.ui2;

import androidx.lifecycle.ViewModel;

public final class SimpleViewModel extends ViewModel {
}
