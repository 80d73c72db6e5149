package app.clickaction2;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The empty creation extras (= CreationExtras.Empty.INSTANCE), under the name the view-model
 * lookups of ViewModelStoreLambda hand back when the owner gives none.
 */
public final class EmptyCreationExtras {
    public static final CreationExtras INSTANCE = CreationExtras.Empty.INSTANCE;

    private EmptyCreationExtras() {
    }
}
