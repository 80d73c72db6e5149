package app.fontpicker5;

import kotlin.jvm.internal.PropertyReference1Impl;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.lifecycle.w0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.StringResources;

import app.backup.ResultCallback;

import java.io.File;

import app.fontpicker.ids.FontPickerLayouts;

import dialogs.RationaleClickListener;

import ui.binding.FontPickerFragmentFromDiskLegacyBinding;

/**
 * Lists files once READ_EXTERNAL_STORAGE is granted. Until then it shows the permission layout
 * instead of the list.
 */
public final class FontPickerDiskFragment extends HiltBaseFragment {
    public static final ig.d_2[] delegatedProperties;
    public static final BillingProductInfo sharedInstance;

    public File directory;
    public String fileName;
    public z3.y permissionLauncher;
    public String pendingName = "";
    public int selectedItem = -1;
    public boolean showRationale = true;
    public final jf.a_2 bindingDelegate = oh.l_2.w(this, DiskLegacyBindingFunction.INSTANCE);
    public final FontPickerAdapter adapter = new FontPickerAdapter(this, new WrappedActionCallback(this, 0), new WrappedActionCallback(this, 1));
    public final String tag = "FontPickerFromDiskLegacy";

    static {
        bg.n_2 bindingProperty = new PropertyReference1Impl(FontPickerDiskFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/fontpicker/databinding/FontPickerFragmentFromDiskLegacyBinding;", 0);
        delegatedProperties = new ig.d_2[]{bindingProperty};
        sharedInstance = new BillingProductInfo();
    }

    public FontPickerDiskFragment() {
        super(FontPickerLayouts.font_picker_fragment_from_disk_legacy);
    }

    @Override
    public final void A(Bundle bundle) {
        File file;
        super.A(bundle);
        // A first start requires the extra_file_path argument, or it throws
        // IllegalArgumentException; fileName may be null. On recreation, fileName is not restored
        // here.
        if (bundle == null) {
            String string = R().getString("extra_file_path");
            if (string != null) {
                this.directory = new File(string);
                this.fileName = R().getString("extra_file_name");
                return;
            }
            throw new IllegalArgumentException("Required value was null.");
        }
        // A missing or null saved directory falls back to the external storage root. The try turns
        // the null check's exception into that fallback.
        if (bundle.containsKey("state_directory")) {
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
        // -1 means no selected item.
        this.selectedItem = bundle.containsKey("state_selected_item") ? bundle.getInt("state_selected_item") : -1;
        // getBoolean returns false for a missing key, unlike the field's initial true.
        this.showRationale = bundle.getBoolean("state_show_rationale_dialog");
    }

    @Override
    public final void H() {
        super.H();
        // Rechecks the permission without requesting it again, so a grant made in system settings
        // shows the list on return.
        updateContentVisibility(false);
    }

    @Override
    public final void I(Bundle bundle) {
        // Saving requires directory to be set, so a null value never reaches the bundle.
        File file = this.directory;
        if (file != null) {
            bundle.putString("state_directory", file.getAbsolutePath());
            // Saves the adapter's current selection, not the selectedItem field.
            bundle.putInt("state_selected_item", this.adapter.selectedPosition);
            bundle.putBoolean("state_show_rationale_dialog", this.showRationale);
            return;
        }
        bg.i_2.l("directory");
        throw null;
    }

    @Override
    public final void L(View view, Bundle bundle) {
        super.L(view, bundle);
        // The launcher must exist before the next line, which may request the permission through
        // it.
        this.permissionLauncher = (z3.y) O(new g.a_2(3), new ResultCallback(17, this));
        updateContentVisibility(true);
        ac.b_2.b(Q().m(), this, new WrappedActionCallback(this, 2));
        FontPickerFragmentFromDiskLegacyBinding binding = getBinding();
        binding.action.setOnClickListener(new com.google.android.material.datepicker.n_2(5, this));
        RecyclerView recyclerView = binding.list;
        S();
        // 1 is RecyclerView.VERTICAL.
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        recyclerView.setAdapter(this.adapter);
    }

    @Override
    public final String getAnalyticsScreenName() {
        return this.tag;
    }

    /**
     * Shows the rationale at most once while showRationale holds, and the flag is saved across
     * recreation. With no host, no rationale is shown and the request goes straight out.
     */
    public final void requestStoragePermission() {
        boolean shouldShowRationale;
        z3.j0_2 host = X;
        if (host != null) {
            shouldShowRationale = m2.d_2.i(host.J, "android.permission.READ_EXTERNAL_STORAGE");
        } else {
            shouldShowRationale = false;
        }

        if (shouldShowRationale && this.showRationale) {
            // Cleared before the dialog shows, so a later call skips straight to the launcher.
            this.showRationale = false;
            ya.b_2 dialogBuilder = new ya.b_2(S());
            int font_picker_permission_rationale = StringResources.font_picker_permission_rationale;
            i.b_2 alertParams = (i.b_2) dialogBuilder.E;
            alertParams.f = alertParams.a.getText(font_picker_permission_rationale);
            dialogBuilder.y(android.R.string.ok, new RationaleClickListener(2, this));
            dialogBuilder.x(android.R.string.cancel, new DialogClickListener(0));
            dialogBuilder.p();
            return;
        }
        z3.y launcher = this.permissionLauncher;
        if (launcher != null) {
            launcher.a("android.permission.READ_EXTERNAL_STORAGE");
        } else {
            bg.i_2.l("permissionLauncher");
            throw null;
        }
    }

    public final FontPickerFragmentFromDiskLegacyBinding getBinding() {
        Object value = bindingDelegate.k(this, delegatedProperties[0]);
        return (FontPickerFragmentFromDiskLegacyBinding) value;
    }

    public final void updateContentVisibility(boolean z) {
        // 0 is PackageManager.PERMISSION_GRANTED; 8 is View.GONE.
        if (m2.d_2.a(Q(), "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            FontPickerFragmentFromDiskLegacyBinding binding = getBinding();
            binding.container.setVisibility(8);
            binding.list.setVisibility(0);
            loadDirectory();
            return;
        }
        FontPickerFragmentFromDiskLegacyBinding binding2 = getBinding();
        binding2.container.setVisibility(0);
        binding2.list.setVisibility(8);
        // Only a call with true requests the permission; the resume path passes false so it never
        // prompts.
        if (z) {
            requestStoragePermission();
        }
    }

    public final void loadDirectory() {
        ng.x_2.r(w0_2.f(p().g()), null, new androidx.lifecycle.m0_2(this, null), 3);
    }
}
