/*
 * Tracks a folder-picking flow and, given a document tree URI, collects the font files found
 * directly in that folder. loadDirectory sets LOADING on the calling thread, then lists the tree
 * on the IO dispatcher inside viewModelScope and posts either ERROR_DIRECTORY_CHOOSE_AGAIN or
 * LOADED through state. directories is refilled only on the success path, so observers should read
 * it after LOADED arrives.
 */
package app.fontpicker5;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import sk.quarofen.lornevia.fontpicker.activity.FontPickerActivity;

public final class DirectoryPickerViewModel extends ViewModel {
    public final Context context;
    /**
     * Starts at CHOOSE_DIRECTORY, and loadDirectory moves it through LOADING to LOADED or the
     * error step.
     */
    public final MutableLiveData state;
    public final ArrayList directories;

    public DirectoryPickerViewModel(Context context) {
        this.context = context;
        MutableLiveData initialState = new MutableLiveData();
        initialState.setValue(DirectoryPickerStep.CHOOSE_DIRECTORY);
        this.state = initialState;
        this.directories = new ArrayList<>();
    }

    /**
     * Lists the font files (supported extensions) of the picked folder tree, off the main thread,
     * into directories; a folder that can't be read asks for another one.
     */
    public final void loadDirectory(Uri treeUri) {
        // setValue must run on the main thread, so the IO block below switches to postValue.
        state.setValue(DirectoryPickerStep.LOADING);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> BuildersKt.withContext(Dispatchers.getIO(), (ioScope, ioContinuation) -> {
                    ArrayList<PickedFile> files = new ArrayList<>();
                    DocumentFile tree = DocumentFile.fromTreeUri(context, treeUri);
                    // This branch returns before touching directories, so a list from an earlier
                    // load stays in place.
                    if (tree == null || !tree.canRead()) {
                        state.postValue(DirectoryPickerStep.ERROR_DIRECTORY_CHOOSE_AGAIN);
                        return null;
                    }
                    for (DocumentFile file : tree.listFiles()) {
                        String name = file.getName();
                        // listFiles gives direct children only, and subfolders and documents
                        // without a name are skipped.
                        if (file.isFile() && name != null && isFontFile(name)) {
                            files.add(new PickedFile(file.getUri(), name));
                        }
                    }
                    // The order ignores case, so "b.ttf" and "A.otf" end up as "A.otf" then
                    // "b.ttf".
                    files.sort((a, b) -> a.getDisplayName().compareToIgnoreCase(b.getDisplayName()));
                    directories.clear();
                    directories.addAll(files);
                    state.postValue(DirectoryPickerStep.LOADED);
                    return null;
                }, continuation));
    }

    private static boolean isFontFile(String name) {
        String lowerCase = name.toLowerCase(Locale.ROOT);
        for (String extension : FontPickerActivity.SUPPORTED_EXTENSIONS) {
            // The dot is required: for extension "ttf", "Sans.TTF" matches but "sansttf" does not.
            if (lowerCase.endsWith("." + extension)) {
                return true;
            }
        }
        return false;
    }
}
