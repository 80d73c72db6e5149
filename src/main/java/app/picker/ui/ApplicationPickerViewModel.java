package app.picker.ui;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.g0_2;
import androidx.lifecycle.w0_2;

import coroutines.Coroutines;

import kotlin.jvm.internal.Intrinsics;

import app.review.BackgroundTaskContinuation;

public final class ApplicationPickerViewModel extends ViewModel {
    public final String argKey;
    public final g0_2 appListLiveData;
    public final String argPackageName;
    public final g0_2 selectedLiveData;
    public final Context context;
    public final PackageManager packageManager;

    public ApplicationPickerViewModel(SavedStateHandle savedStateHandle, Context context, PackageManager packageManager) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.context = context;
        this.packageManager = packageManager;
        // Both arguments come from saved state and are null when the key is absent. Nothing here
        // rejects null.
        this.argKey = (String) savedStateHandle.get("arg_key");
        this.argPackageName = (String) savedStateHandle.get("arg_package_name");
        this.appListLiveData = new g0_2();
        this.selectedLiveData = new g0_2();
        // Loading starts in the constructor, once per ViewModel instance. The fields are assigned
        // first because the task receives this.
        Coroutines.start(w0_2.h(this), null, new BackgroundTaskContinuation(this, null, 3), 3);
    }
}
