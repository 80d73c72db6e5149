/*
 * Holds the picker's screen state: two navigation arguments read once from the SavedStateHandle,
 * two LiveData holders that start with no value, and the Context and PackageManager passed in.
 * Construction also starts one background coroutine in viewModelScope, which is cancelled when the
 * ViewModel is cleared.
 */
package app.picker.ui;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.review.BackgroundTaskContinuationKt;

public final class ApplicationPickerViewModel extends ViewModel {
    public final String argKey;
    public final MutableLiveData applicationsLiveData;
    public final String argPackageName;
    public final MutableLiveData selectedLiveData;
    public final Context context;
    public final PackageManager packageManager;

    public ApplicationPickerViewModel(SavedStateHandle savedStateHandle, Context context, PackageManager packageManager) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.context = context;
        this.packageManager = packageManager;
        // get returns null when the key was never set, so both argument fields may be null.
        this.argKey = (String) savedStateHandle.get("arg_key");
        this.argPackageName = (String) savedStateHandle.get("arg_package_name");
        this.applicationsLiveData = new MutableLiveData();
        this.selectedLiveData = new MutableLiveData();
        // Launched last so the coroutine, which receives this instance, sees every field already
        // assigned.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> BackgroundTaskContinuationKt.pruneFavoriteItems(this, continuation));
    }

}
