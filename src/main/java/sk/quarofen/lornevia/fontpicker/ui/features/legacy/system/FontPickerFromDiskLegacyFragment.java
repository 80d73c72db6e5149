package sk.quarofen.lornevia.fontpicker.ui.features.legacy.system;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import unnamed.FontPickerFragmentFromDiskLegacyBinding;
import unnamed.FontPickerFromDiskLegacyFragment_GeneratedInjector;
import unnamed.FontPickerViewModel;
import unnamed.LegacyFileListAdapter;
import unnamed.b41;
import unnamed.bo1;
import unnamed.bu3;
import unnamed.d;
import unnamed.dx0;
import unnamed.e0;
import unnamed.e13;
import unnamed.f06;
import unnamed.fz3;
import unnamed.h81;
import unnamed.hk;
import unnamed.hs2;
import unnamed.id5;
import unnamed.iu1;
import unnamed.j36;
import unnamed.jj;
import unnamed.k05;
import unnamed.li3;
import unnamed.lt;
import unnamed.nc5;
import unnamed.nu1;
import unnamed.o31;
import unnamed.ox1;
import unnamed.p01;
import unnamed.pn2;
import unnamed.pu1;
import unnamed.r4;
import unnamed.r9;
import unnamed.ri;
import unnamed.rx;
import unnamed.s04;
import unnamed.s54;
import unnamed.ui;
import unnamed.uq6;
import unnamed.w32;
import unnamed.we;
import unnamed.wx1;
import unnamed.y36;

public final class FontPickerFromDiskLegacyFragment extends rx implements w32 {

    /**
     * Property metadata for bindingDelegate; getBinding reads index 0, so this array must keep the
     * binding entry first.
     */
    public static final pn2[] bindingProperties = {new bu3(FontPickerFromDiskLegacyFragment.class, "binding",
            "getBinding()Lsk/quarofen/lornevia/fontpicker/ui/databinding/FontPickerFragmentFromDiskLegacyBinding;")};

    public FontPickerFromDiskLegacyFragment() {
        super(fz3.font_picker_fragment_from_disk_legacy, (byte) 2);
    }

    @Override
    public final String getLogTag() {
        return logTag;
    }

    /*ROOT VIEW MODEL/STATE ----------------------------------------------------------------------*/

    public final we viewModel = new we(s54.a(FontPickerViewModel.class), new pu1(this, (byte) 0),
            new pu1(this, (byte) 2), new pu1(this, (byte) 1));

    public final ui bindingDelegate = y36.J(this, nu1.h);
    public ox1 permissionLauncher;
    public final LegacyFileListAdapter adapter = new LegacyFileListAdapter(
            new ri(1, this, FontPickerFromDiskLegacyFragment.class, "onFileClick",
                    "onFileClick(Lsk/quarofen/lornevia/fontpicker/ui/features/legacy/system/FontPickerFromDiskLegacyFragment$LegacyFileListItem;)V",
                    0, (byte) 3),
            new ri(1, this, FontPickerFromDiskLegacyFragment.class, "onFileLongClick",
                    "onFileLongClick(Lsk/quarofen/lornevia/fontpicker/ui/features/legacy/system/FontPickerFromDiskLegacyFragment$LegacyFileListItem;)V",
                    0, (byte) 4));

    public File directory;
    public String selectedFileName;
    /**
     * Starts true so the first rationale-eligible request shows the explanation dialog instead of
     * going straight to the system prompt.
     */
    public boolean showRationaleDialog = true;

    public final String logTag = "FontPickerFromDiskLegacy";

    /*LIFECYCLE METHODS --------------------------------------------------------------------------*/

    @Override
    public final void A(Bundle savedInstanceState) {
        super.A(savedInstanceState);

        // Load state
        if (savedInstanceState == null) {
            String path = ((FontPickerViewModel) viewModel.getValue()).fontPath;
            // Opens in the folder of the current font, e.g. "/sdcard/Fonts/Clock.ttf" gives
            // "/sdcard/Fonts". A path with no parent falls through to the storage root.
            directory = path != null ? new File(path).getParentFile() : null;
            if (directory == null) {
                directory = Environment.getExternalStorageDirectory();
            }
        } else if (savedInstanceState.containsKey("state_directory")) {
            String stateDirectoryPath = savedInstanceState.getString("state_directory");
            directory = new File(stateDirectoryPath != null ? stateDirectoryPath : "");
            // A saved folder that no longer exists is dropped rather than shown empty.
            if (!directory.exists()) {
                directory = null;
            }
            if (directory == null) {
                directory = Environment.getExternalStorageDirectory();
            }
        } else {
            directory = Environment.getExternalStorageDirectory();
        }

        String path = ((FontPickerViewModel) viewModel.getValue()).fontPath;
        // Only the bare name is kept, e.g. "Clock.ttf" from "/sdcard/Fonts/Clock.ttf", so matching
        // works within any listed folder.
        selectedFileName = path != null ? new File(path).getName() : null;

        if (savedInstanceState != null) {
            savedInstanceState.getInt("state_selected_item", -1);
        }

        if (savedInstanceState != null) {
            // Bundle.getBoolean gives false when the key is absent, so a bundle without it
            // suppresses the rationale.
            showRationaleDialog = savedInstanceState.getBoolean("state_show_rationale_dialog");
        } else {
            showRationaleDialog = true;
        }
    }

    @Override
    public final LayoutInflater E(Bundle savedInstanceState) {
        final LayoutInflater layoutInflater = super.E(savedInstanceState);
        nc5 injectionContext = new nc5(layoutInflater, this);
        return layoutInflater.cloneInContext(injectionContext);
    }

    @Override
    public final void H() {
        super.H();
        // Passes false so returning to the screen refreshes the list or the permission view
        // without starting a new permission request.
        updatePermissionState(false);
    }

    @Override
    public final void I(Bundle outState) {
        // These keys must match the ones read back in A.
        outState.putString("state_directory", directory.getAbsolutePath());
        outState.putInt("state_selected_item", adapter.selectedPosition);
        outState.putBoolean("state_show_rationale_dialog", showRationaleDialog);
    }

    @Override
    public final id5 b() {
        return k05.Y(this, super.b());
    }

    /*UI CONTROL METHODS -------------------------------------------------------------------------*/

    @Override
    public final void d0(View view, Bundle savedInstanceState) {
        getBinding().permissionButton.setOnClickListener(new lt(this, (byte) 7));

        // The launcher must be registered before updatePermissionState(true) below, which can
        // reach requestStoragePermission and use it.
        permissionLauncher = (ox1) P(new d(this, (byte) 20), new r4((byte) 3));

        RecyclerView recyclerView = getBinding().fileList;
        S();
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        recyclerView.setAdapter(adapter);

        dx0.c(Q().l(), this, new e0(this, (byte) 16));

        updatePermissionState(true);
    }

    public final void requestStoragePermission() {
        String permission = android.Manifest.permission.READ_EXTERNAL_STORAGE;

        wx1 host = v;
        // The rationale shows at most once while the flag stays false. With no host, or once it
        // has been shown, the request goes straight to the launcher.
        if ((host != null ? f06.H(host.r, permission) : false) && showRationaleDialog) {
            // Cleared before the dialog is built, so a repeat tap skips the rationale even if the
            // dialog is cancelled.
            showRationaleDialog = false;

            e13 builder = new e13(S());

            r9 params = (r9) builder.c;
            params.f = params.a.getText(s04.font_picker_permission_rationale);
            builder.A(android.R.string.ok, new iu1(this, (byte) 0));
            builder.z(android.R.string.cancel, null);
            builder.w();
        } else {
            permissionLauncher.a(permission, null);
        }
    }

    public final FontPickerFragmentFromDiskLegacyBinding getBinding() {
        return (FontPickerFragmentFromDiskLegacyBinding) bindingDelegate.z(this, bindingProperties[0]);
    }

    @Override
    public final Context j() {
        // Returns null only when there is no base context and none was injected. Otherwise the
        // wrapped context is built lazily.
        if (super.j() == null && !contextInjected) {
            return null;
        } else {
            initHiltContext();
            return hiltContext;
        }
    }

    public boolean contextInjected = false;

    public final void initHiltContext() {
        // Idempotent: the wrapped context is created once and reused for both z and y.
        if (hiltContext != null) {
            return;
        }

        Context textToWrap = super.j();
        hiltContext = new nc5(textToWrap, this);
        contextInjected = j36.z(super.j());
    }

    public volatile hk componentManager;

    @Override
    public final Object a() {
        // Double-checked locking. componentManager is volatile so a second thread never sees a
        // partly built instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new hk(this);
                }
            }
        }
        return componentManager.a();
    }

    public final Object componentLock = new Object();

    public nc5 hiltContext;

    public boolean fragmentInjected = false;

    public final void injectFragment() {
        // The flag makes injection run once even though both z and y call this.
        if (!fragmentInjected) {
            fragmentInjected = true;
            d0 = (bo1) ((p01) (FontPickerFromDiskLegacyFragment_GeneratedInjector) a()).a.k.get();
        }
    }

    @Override
    public final void z(Context context) {
        super.z(context);
        initHiltContext();
        injectFragment();
    }

    @Override
    public final void y(Activity activity) {
        F = true;
        boolean b;
        // The check passes only when no wrapped context exists yet or it wraps this same activity.
        if (hiltContext != null && hk.d(hiltContext) != activity) {
            b = false;
        } else {
            b = true;
        }
        uq6.f(
                b,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initHiltContext();
        injectFragment();
    }

    public final void updatePermissionState(boolean showRationale) {
        // 0 is PackageManager.PERMISSION_GRANTED. Any other result hides the list and shows the
        // permission view.
        if (f06.d(Q(), android.Manifest.permission.READ_EXTERNAL_STORAGE) == 0) {
            getBinding().permissionView.setVisibility(View.GONE);
            getBinding().fileList.setVisibility(View.VISIBLE);
            loadFiles();
        } else {
            getBinding().permissionView.setVisibility(View.VISIBLE);
            getBinding().fileList.setVisibility(View.GONE);
            // Only callers passing true may trigger a request. Refreshes pass false to avoid
            // prompting repeatedly.
            if (showRationale) {
                requestStoragePermission();
            }
        }
    }

    // Starts loading the directory content in a coroutine
    public final void loadFiles() {
        hs2 scope = f06.q(Q);
        b41 dispatcher = h81.a;
        li3.b0(scope, o31.c, null, new jj(this, null, (byte) 9), 2);
    }
}
