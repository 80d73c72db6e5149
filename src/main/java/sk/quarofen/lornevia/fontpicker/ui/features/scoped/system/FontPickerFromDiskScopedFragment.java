/*
 * Shows the fonts found on disk in a vertical list with two action buttons, and sets up the
 * dependency component that the screen needs. When the fragment is attached, it wraps the context
 * once, creates the component holder lazily and injects its dependency once. onCreate then copies
 * the selected disk font from the shared view model. onViewCreated binds the list and the buttons,
 * and observeViewModel hands this screen's own view model state to an observer. Both view models
 * resolve lazily on their first getValue call.
 */
package sk.quarofen.lornevia.fontpicker.ui.features.scoped.system;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ActivityResultHandler;
import unnamed.BaseScopedFragment;
import unnamed.BindingDelegate;
import unnamed.BindingDelegates;
import unnamed.Checks;
import unnamed.ComponentContextWrapper;
import unnamed.DiskFontAdapter;
import unnamed.DiskScopedAdapterCallback;
import unnamed.DiskScopedBindingFactory;
import unnamed.DiskScopedClickListener;
import unnamed.DiskScopedProducer;
import unnamed.FontPickerFragmentFromDiskScopedBinding;
import unnamed.FontPickerFromDiskScopedFragmentInjector;
import unnamed.FontPickerFromDiskScopedViewModel;
import unnamed.FontPickerSharedViewModel;
import unnamed.FragmentComponentHolder;
import unnamed.FragmentComponentImpl;
import unnamed.FragmentDependency;
import unnamed.GeneratedComponentSource;
import unnamed.GetContextFix;
import unnamed.KotlinProperty;
import unnamed.Layouts;
import unnamed.Lazies;
import unnamed.LazyInitializer;
import unnamed.LazyMode;
import unnamed.LazyOwnerProducer;
import unnamed.LazyValue;
import unnamed.LazyViewModel;
import unnamed.PropertyReferenceImpl;
import unnamed.Reflections;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.ViewModelFactories;
import unnamed.ViewModelFactory;
import unnamed.ViewModelFactoryProducer;
import unnamed.ViewModelObserver;

public final class FontPickerFromDiskScopedFragment extends BaseScopedFragment implements GeneratedComponentSource {
    /**
     * Holds the property reference that bindingDelegate.getValue receives; index 0 is the binding
     * property that getBinding reads.
     */
    public static final KotlinProperty[] DELEGATED_PROPERTIES = {new PropertyReferenceImpl(FontPickerFromDiskScopedFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/fontpicker/ui/databinding/FontPickerFragmentFromDiskScopedBinding;")};
    public ComponentContextWrapper componentContext;
    /**
     * Volatile so that a thread reading it outside the lock in generatedComponent sees a fully
     * built holder.
     */
    public volatile FragmentComponentHolder componentManager;
    /**
     * Copied from the shared view model in onCreate. Later changes to that view model's field do
     * not reach this copy.
     */
    public String diskFont;
    /**
     * Set from GetContextFix in initializeComponentContext. When true, getContext returns the
     * wrapper even after the base context is gone.
     */
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call inject, so this flag keeps the dependency lookup to a single
     * run.
     */
    public boolean injected = false;
    public final BindingDelegate bindingDelegate = BindingDelegates.viewBinding(this, DiskScopedBindingFactory.INSTANCE);
    public final LazyViewModel sharedViewModel;
    public final LazyViewModel viewModel;
    public final DiskFontAdapter adapter;
    public final String logTag;
    public final ResultLauncher resultLauncher;

    public FontPickerFromDiskScopedFragment() {
        super(Layouts.font_picker_fragment_from_disk_scoped, (byte) 2);
        // The shared view model is created on first getValue, and the three producers supply what
        // the lazy view model needs to find or build it.
        this.sharedViewModel = new LazyViewModel(Reflections.getKotlinClass(FontPickerSharedViewModel.class), new DiskScopedProducer(this, (byte) 0), new DiskScopedProducer(this, (byte) 2), new DiskScopedProducer(this, (byte) 1));
        // The owner is resolved at most once, without synchronization, and all three producers of
        // viewModel below share it. The screen view model therefore uses a single owner.
        LazyValue ownerLazy = Lazies.lazyOf(LazyMode.NONE, new LazyInitializer(new DiskScopedProducer(this, (byte) 3), (byte) 7));
        this.viewModel = new LazyViewModel(Reflections.getKotlinClass(FontPickerFromDiskScopedViewModel.class), new LazyOwnerProducer(ownerLazy, (byte) 6), new ViewModelFactoryProducer(this, ownerLazy, (byte) 17), new LazyOwnerProducer(ownerLazy, (byte) 7));
        this.adapter = new DiskFontAdapter(this, new DiskScopedAdapterCallback(this, (byte) 0), new DiskScopedAdapterCallback(this, (byte) 1));
        this.logTag = "FontPickerFromDiskScoped";
        ResultContract contract = new ResultContract((byte) 4);
        this.resultLauncher = (ResultLauncher) registerResultLauncher(new ActivityResultHandler(this, (byte) 21), contract);
    }

    public final FontPickerFragmentFromDiskScopedBinding getBinding() {
        return (FontPickerFragmentFromDiskScopedBinding) this.bindingDelegate.getValue(this, DELEGATED_PROPERTIES[0]);
    }

    @Override
    public final String getLogTag() {
        return this.logTag;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This reads the shared view model, so it creates that view model if it does not exist
        // yet.
        this.diskFont = ((FontPickerSharedViewModel) this.sharedViewModel.getValue()).diskFont;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater get the component-aware context wrapper.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Creates the component holder once, with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelFactory() {
        // Wraps the framework's default factory, so view models requested through the fragment go
        // through the component-aware factory.
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelFactory());
    }

    @Override
    public final void observeViewModel(Bundle bundle) {
        // The observer receives the saved-state bundle, which may be null on a first creation.
        observeState((FontPickerFromDiskScopedViewModel) this.viewModel.getValue(), new ViewModelObserver(this, bundle, null, (byte) 9));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        FontPickerFragmentFromDiskScopedBinding binding = getBinding();
        RecyclerView recyclerView = binding.fontList;
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        // The same adapter instance is reused for every view the fragment creates, because it is
        // built once in the constructor.
        recyclerView.setAdapter(this.adapter);
        binding.primaryButton.setOnClickListener(new DiskScopedClickListener(this, (byte) 0));
        binding.secondaryButton.setOnClickListener(new DiskScopedClickListener(this, (byte) 1));
    }

    /**
     * Runs its body only the first time, so the wrapper and the flag are fixed by the context
     * present at the first attach.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ComponentContextWrapper(context, this);
            this.disableGetContextFix = GetContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach or after detach, unless the flag says to keep returning the
        // wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            this.injectedDependency = (FragmentDependency) ((FragmentComponentImpl) (FontPickerFromDiskScopedFragmentInjector) generatedComponent()).singletonComponent.dependencyProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        this.superCalled = true;
        ComponentContextWrapper currentContext = this.componentContext;
        // A second attach is allowed only when the wrapper was built on the same activity, so the
        // fragment is never reused across activities.
        Checks.checkState(currentContext == null || FragmentComponentHolder.findActivity(currentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
