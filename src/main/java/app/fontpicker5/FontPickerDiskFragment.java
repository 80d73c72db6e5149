/*
 * Lists files on external storage behind the READ_EXTERNAL_STORAGE permission, showing either the
 * file list or a permission prompt. onCreate fixes the starting directory from the arguments or
 * from saved state. onViewCreated registers the permission launcher, wires the button and the
 * list, and calls updateContentVisibility, which loads the directory in a view-lifecycle coroutine
 * once the permission is held. The permission result and every onResume rerun that check, and
 * showRationale stops the rationale dialog from appearing again once it has been shown.
 */
package app.fontpicker5;

import sk.quarofen.library.commonutils.extensions.ViewBindingDelegate;
import sk.quarofen.library.commonutils.extensions.FragmentViewBindingKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.lifecycle.LifecycleKt;
import androidx.core.content.ContextCompat;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.OnBackPressedDispatcherKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.StringResources;


import java.io.File;

import app.fontpicker.ids.FontPickerLayouts;


import ui.binding.FontPickerFragmentFromDiskLegacyBinding;

public final class FontPickerDiskFragment extends HiltBaseFragment {
    /**
     * Holds the binding property reference that getBinding passes to the view binding delegate.
     */
    public static final KProperty[] delegatedProperties;
    public static final BillingProductInfo sharedInstance;

    /**
     * Directory to list. It is set in onCreate, and onSaveInstanceState throws if it is still
     * unset.
     */
    public File directory;
    public String fileName;
    public ActivityResultLauncher<String> permissionLauncher;
    public String pendingName = "";
    /**
     * Restored from state_selected_item, or -1 when that key is absent. Saving writes
     * adapter.selectedPosition, not this field.
     */
    public int selectedItem = -1;
    public boolean showRationale = true;
    public final ViewBindingDelegate bindingDelegate = FragmentViewBindingKt.viewBinding(this, DiskLegacyBindingFunction.INSTANCE);
    public final FontPickerAdapter adapter = new FontPickerAdapter(this, new FontPickerNavigationHandler(this, 0), new FontPickerNavigationHandler(this, 1));
    public final String tag = "FontPickerFromDiskLegacy";

    static {
        KProperty bindingProperty = new PropertyReference1Impl(FontPickerDiskFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/fontpicker/databinding/FontPickerFragmentFromDiskLegacyBinding;", 0);
        delegatedProperties = new KProperty[]{bindingProperty};
        sharedInstance = new BillingProductInfo();
    }

    public FontPickerDiskFragment() {
        super(FontPickerLayouts.font_picker_fragment_from_disk_legacy);
    }

    /**
     * A null or empty path starts at the external storage root with no file name. Otherwise the
     * path is split, so /sdcard/Fonts/a.ttf gives /sdcard/Fonts and a.ttf. A bare name with no
     * parent stores a null path, which onCreate rejects.
     */
    public static FontPickerDiskFragment getInstance(String selectedFilePath) {
        FontPickerDiskFragment fragment = new FontPickerDiskFragment();
        Bundle arguments = new Bundle();
        if (selectedFilePath == null || selectedFilePath.isEmpty()) {
            arguments.putString("extra_file_path", Environment.getExternalStorageDirectory().getPath());
            arguments.putString("extra_file_name", null);
        } else {
            File file = new File(selectedFilePath);
            arguments.putString("extra_file_path", file.getParent());
            arguments.putString("extra_file_name", file.getName());
        }
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        File file;
        super.onCreate(bundle);
        // A fresh start reads the arguments. The file name is read only on this path, so after
        // recreation fileName stays null.
        if (bundle == null) {
            String string = requireArguments().getString("extra_file_path");
            if (string != null) {
                this.directory = new File(string);
                this.fileName = requireArguments().getString("extra_file_name");
                return;
            }
            throw new IllegalArgumentException("Required value was null.");
        }
        if (bundle.containsKey("state_directory")) {
            // A null saved directory throws inside the try and falls back to the external storage
            // root, the same as a missing key.
            try {
                String string2 = bundle.getString("state_directory");
                if (string2 == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                file = new File(string2);
            } catch (Exception e) {
                file = Environment.getExternalStorageDirectory();
            }
        } else {
            file = Environment.getExternalStorageDirectory();
        }
        this.directory = file;
        this.selectedItem = bundle.containsKey("state_selected_item") ? bundle.getInt("state_selected_item") : -1;
        // getBoolean returns false when the key is absent.
        this.showRationale = bundle.getBoolean("state_show_rationale_dialog");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Passing false rechecks the permission each time the fragment resumes without prompting
        // again.
        updateContentVisibility(false);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        File file = this.directory;
        if (file != null) {
            bundle.putString("state_directory", file.getAbsolutePath());
            // Saves the adapter's current selection rather than selectedItem.
            bundle.putInt("state_selected_item", this.adapter.selectedPosition);
            bundle.putBoolean("state_show_rationale_dialog", this.showRationale);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("directory");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The permission result only triggers a recheck. A grant shows and loads the list; a
        // denial leaves the prompt showing.
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> updateContentVisibility(false));
        // Passes true, so a missing permission is requested as soon as the view is first set up.
        updateContentVisibility(true);
        // Back presses are routed to FontPickerNavigationHandler kind 2 only while the view
        // lifecycle owner is active.
        OnBackPressedDispatcherKt.addCallback(requireActivity().getOnBackPressedDispatcher(), getViewLifecycleOwner(), true, new FontPickerNavigationHandler(this, 2));
        FontPickerFragmentFromDiskLegacyBinding binding = getBinding();
        binding.action.setOnClickListener(v -> requestStoragePermission());
        RecyclerView recyclerView = binding.list;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(this.adapter);
    }

    @Override
    public final String getAnalyticsScreenName() {
        return this.tag;
    }

    public final void requestStoragePermission() {
        // Android returns true here only after the user has denied the request before.
        boolean shouldShowRationale = shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");

        // The dialog appears only when the system asks for a rationale and this fragment has not
        // shown one yet. The flag is cleared before the dialog is built, so a later tap goes
        // straight to the launcher.
        if (shouldShowRationale && this.showRationale) {
            this.showRationale = false;
            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(requireContext());
            dialogBuilder.setMessage(StringResources.font_picker_permission_rationale);
            // OK asks for the permission the rationale explains.
            dialogBuilder.setPositiveButton(android.R.string.ok, (dialog, which) -> this.permissionLauncher.launch("android.permission.READ_EXTERNAL_STORAGE"));
            dialogBuilder.setNegativeButton(android.R.string.cancel, new DialogClickListener(0));
            dialogBuilder.show();
            return;
        }
        // The launcher exists only after onViewCreated. Before that this path throws an
        // uninitialized property exception.
        ActivityResultLauncher<String> launcher = this.permissionLauncher;
        if (launcher != null) {
            launcher.launch("android.permission.READ_EXTERNAL_STORAGE");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("permissionLauncher");
            throw null;
        }
    }

    public final FontPickerFragmentFromDiskLegacyBinding getBinding() {
        Object value = bindingDelegate.getValue(this, delegatedProperties[0]);
        return (FontPickerFragmentFromDiskLegacyBinding) value;
    }

    public final void updateContentVisibility(boolean z) {
        // A result of 0 means granted. Visibility 8 is GONE and 0 is VISIBLE, so a granted
        // permission hides the prompt container and shows the list before loading.
        if (ContextCompat.checkSelfPermission(requireActivity(), "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            FontPickerFragmentFromDiskLegacyBinding binding = getBinding();
            binding.container.setVisibility(8);
            binding.list.setVisibility(0);
            loadDirectory();
            return;
        }
        FontPickerFragmentFromDiskLegacyBinding binding2 = getBinding();
        binding2.container.setVisibility(0);
        binding2.list.setVisibility(8);
        // Only the call from onViewCreated passes true and asks. Rechecks on resume and after the
        // permission result only leave the prompt visible.
        if (z) {
            requestStoragePermission();
        }
    }

    public final void loadDirectory() {
        // Runs in the view lifecycle's coroutine scope, so the load is cancelled when the view
        // lifecycle is destroyed. LegacyDirectoryLoader.showDirectory does the actual listing.
        BuildersKt.launch(LifecycleKt.getCoroutineScope(getViewLifecycleOwner().getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> LegacyDirectoryLoader.showDirectory(this, continuation));
    }
}
