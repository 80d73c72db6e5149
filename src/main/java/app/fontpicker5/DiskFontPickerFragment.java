/*
 * Lets the user pick a folder through the system document tree picker and shows PickedFile rows in
 * a list. The selected file URI arrives in the arguments; it marks the matching row and seeds the
 * picker's starting location. onCreate registers the result launcher before any view exists, and
 * onViewCreated then wires the list, both buttons and an observer of the view model's state. A
 * picked tree gets persistable read access and is handed to the view model.
 */
package app.fontpicker5;

import kotlin.LazyKt;
import androidx.activity.result.contract.ActivityResultContracts;
import sk.quarofen.library.commonutils.extensions.ViewBindingDelegate;
import sk.quarofen.library.commonutils.extensions.FragmentViewBindingKt;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clickaction2.ViewModelStoreLambda;
import app.config.colorfont.FragmentProviderLambda;
import app.lornevia.lambdas.SwitchLambda;
import app.fontpicker.ids.FontPickerLayouts;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import ui.binding.ProgressListBinding;

public final class DiskFontPickerFragment extends HiltInjectedFragment
{
    public final DiskFontAdapter adapter;
    public final ViewBindingDelegate binding;
    /**
     * Holds the property reference used as the key when reading the binding delegate.
     */
    public static final KProperty[] DELEGATED_PROPERTIES;
    public static final BillingProductInfo SHARED_HELPER;
    /**
     * URI string of the currently chosen font file, or null when none was given. Both the adapter
     * and the folder picker intent read it.
     */
    public String selectedFileUri;
    public final ViewModelLazy viewModel;
    public final String screenName;
    private ActivityResultLauncher folderLauncher;

    public DiskFontPickerFragment() {
        super(FontPickerLayouts.font_picker_fragment_from_disk_scoped);
        this.binding = FragmentViewBindingKt.viewBinding(this, DiskScopedBindingFactory.BINDING_FACTORY);
        final LazyBindingProvider lazyBindingProvider = new LazyBindingProvider(0, this);
        // Kind 0 yields this fragment and kind 1 returns it as the ViewModelStoreOwner, so the
        // view model is scoped to this fragment. NONE skips locking, which assumes first use on
        // one thread.
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyBindingProvider(1, lazyBindingProvider));
        final KClass viewModelClass = Reflection.getOrCreateKotlinClass(DirectoryPickerViewModel.class);
        final ViewModelStoreLambda storeProducer = new ViewModelStoreLambda(lazy, 10);
        final ViewModelStoreLambda extrasProducer = new ViewModelStoreLambda(lazy, 11);
        final FragmentProviderLambda factoryProducer = new FragmentProviderLambda(27, this, lazy);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // Kind 0 goes in the click slot and kind 1 in the long-click slot; FontPickerCallback
        // switches on that kind.
        this.adapter = new DiskFontAdapter(this, new FontPickerCallback(this, 0), new FontPickerCallback(this, 1));
        this.screenName = "FontPickerFromDiskScoped";
    }

    public static DiskFontPickerFragment getInstance(final String selectedFileUri) {
        final DiskFontPickerFragment fragment = new DiskFontPickerFragment();
        final Bundle arguments = new Bundle();
        arguments.putString("extra_file_uri", selectedFileUri);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // requireArguments throws if the fragment was created without getInstance's bundle.
        this.selectedFileUri = super.requireArguments().getString("extra_file_uri");
        // Registration runs before the fragment reaches STARTED, as the result API requires. The
        // launcher is registered once per fragment and shared by every view it creates.
        this.folderLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // The picked folder tree is kept readable across restarts and its font files listed.
            final Uri treeUri = result.getData() != null ? result.getData().getData() : null;
            // A cancelled picker returns no data, so nothing is loaded.
            if (treeUri != null) {
                // takePersistableUriPermission throws SecurityException if the returned grant is
                // not persistable.
                requireContext().getContentResolver().takePersistableUriPermission(treeUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                ((DirectoryPickerViewModel) this.viewModel.getValue()).loadDirectory(treeUri);
            }
        });
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        final ActivityResultLauncher registerForActivityResult = this.folderLauncher;
        final ProgressListBinding binding8 = this.getBinding8();
        final RecyclerView recyclerView = (RecyclerView)binding8.list;
        this.requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        recyclerView.setAdapter(this.adapter);
        // Both buttons launch the same picker. The intent is built at click time, so it uses the
        // selection current then.
        binding8.secondaryButton.setOnClickListener(new FolderButtonClickListener(registerForActivityResult, this, 0));
        // The state observer set next is bound to the view lifecycle, so it stops when the view is
        // destroyed even while the fragment lives on.
        binding8.primaryButton.setOnClickListener(new FolderButtonClickListener(registerForActivityResult, this, 1));
        ((DirectoryPickerViewModel)this.viewModel.getValue()).state.observe(this.getViewLifecycleOwner(), new SwitchLambda(4, this, bundle)::invoke);
    }

    @Override
    public final String getAnalyticsScreenName() {
        return this.screenName;
    }

    /**
     * Reads the view binding through the delegate, passing slot 0 of DELEGATED_PROPERTIES as the
     * property key; the not-null check turns a null result into an exception.
     */
    public final ProgressListBinding getBinding8() {
        final KProperty property = DiskFontPickerFragment.DELEGATED_PROPERTIES[0];
        final Object value = this.binding.getValue(this, property);
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ProgressListBinding)value;
    }

    public final Intent createOpenTreeIntent() {
        final Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
        intent.addFlags(1);
        intent.addFlags(128);
        final String selectedFileUri = this.selectedFileUri;
        if (selectedFileUri != null) {
            // When a file is selected, the picker opens at that location instead of its default
            // root.
            intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(selectedFileUri));
        }
        // Asks the picker to show the device's advanced storage roots.
        intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
        return intent;
    }

    static {
        DELEGATED_PROPERTIES = new KProperty[] { new PropertyReference1Impl(DiskFontPickerFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/fontpicker/databinding/FontPickerFragmentFromDiskScopedBinding;", 0) };
        SHARED_HELPER = new BillingProductInfo();
    }
}
