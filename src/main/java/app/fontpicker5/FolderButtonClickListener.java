/*
 * Click handler for the folder buttons that launches the document tree picker through the
 * fragment's registered launcher.
 */
package app.fontpicker5;

import android.view.View;

import androidx.activity.result.ActivityResultLauncher;


public final class FolderButtonClickListener implements View.OnClickListener
{
    public final int kind;
    public final ActivityResultLauncher launcher;
    public final DiskFontPickerFragment fragment;

    public FolderButtonClickListener(final ActivityResultLauncher launcher, final DiskFontPickerFragment fragment, final int kind) {
        this.kind = kind;
        this.launcher = launcher;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final int kind = this.kind;
        final DiskFontPickerFragment fragment = this.fragment;
        final ActivityResultLauncher launcher = this.launcher;
        // Every kind, 0 or otherwise, builds a fresh intent at click time, so the picker starts
        // from the selection current when tapped.
        switch (kind) {
            default: {
                launcher.launch(fragment.createOpenTreeIntent());
                return;
            }
            case 0: {
                launcher.launch(fragment.createOpenTreeIntent());
                return;
            }
        }
    }
}
