package dialog.support;

import app.ui.binding2.LayoutBinding;

import sk.quarofen.lornevia.config.ui.features.rangedialog.system.PreferenceRangeDialogFragment;

/**
 * Pairs a range dialog fragment with its layout binding so both can be passed together.
 */
public final class RangeDialogHolder {

    public final PreferenceRangeDialogFragment fragment;

    public final LayoutBinding binding;

    public RangeDialogHolder(PreferenceRangeDialogFragment fragment, LayoutBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }
}
