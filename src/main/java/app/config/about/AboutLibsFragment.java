/*
 * Screen that lists libraries in a vertical RecyclerView and reports itself to analytics under a
 * fixed screen name. The constructor only sets up a lazy view model; onViewCreated later reads the
 * view binding through the PROPERTIES descriptor, attaches a layout manager, forces the view model
 * into existence and installs a PickerAdapter over a hard-coded list. Injection and context
 * wrapping come from ComponentFragment.
 */
package app.config.about;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.clickaction2.ViewModelStoreLambda;
import app.dispatch.LambdaDispatcher;
import app.fontpicker5.LazyBindingProvider;
import app.res.LayoutIds;
import app.resources.StringResources;
import app.ui.locale.FragmentViewModelOwnerSupplier;
import app.ui2.SimpleViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import libraries.LibraryInfo;

import adapters.PickerAdapter;

import kotlin.reflect.KProperty;

import sk.quarofen.library.commonutils.extensions.FragmentViewBindingKt;
import sk.quarofen.library.commonutils.extensions.ViewBindingDelegate;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import screenbinding.RecyclerBinding;

public final class AboutLibsFragment extends ComponentFragment {
    /**
     * Holds the property descriptor the binding delegate's getValue expects; index 0 is the only
     * entry and is what onViewCreated passes.
     */
    public static final KProperty[] PROPERTIES = {new PropertyReference1Impl(AboutLibsFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/config/ui/databinding/FragmentConfigAboutLibsBinding;", 0)};
    /**
     * The delegate is given AboutLibsBinder.BINDER as its View-to-binding function; the binding
     * itself is obtained through getValue.
     */
    public final ViewBindingDelegate binding = FragmentViewBindingKt.viewBinding(this, AboutLibsBinder.BINDER);
    public final ViewModelLazy viewModel;
    /**
     * Value returned by getAnalyticsScreenName for every instance.
     */
    public final String screenName = "UsedLibs";

    @Override // app.analytics2.ScreenItem
    public final String getAnalyticsScreenName() {
        return this.screenName;
    }

    public AboutLibsFragment() {
        // Passes the layout id and a string resource id up to the base class.
        super(LayoutIds.fragment_config_about_libs, StringResources.os_licenses);
        LazyBindingProvider lazyBindingProvider = new LazyBindingProvider(18, this);
        // LazyThreadSafetyMode.NONE does no locking, so this value must first be read from a
        // single thread; here that read happens in onViewCreated on the main thread.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyBindingProvider(19, lazyBindingProvider));
        // ViewModelLazy takes the view model class, then producers for the store, the factory and
        // the creation extras; all three here read from the same lazy value, and nothing is built
        // until getValue is called.
        ViewModelLazy viewModelLazyStateHolder = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SimpleViewModel.class), new ViewModelStoreLambda(lazy, 24), new FragmentViewModelOwnerSupplier(this, lazy, 4), new ViewModelStoreLambda(lazy, 25));
        this.viewModel = viewModelLazyStateHolder;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        KProperty property = PROPERTIES[0];
        Object value = this.binding.getValue(this, property);
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        // rootView is the RecyclerView that AboutLibsBinder cast from the inflated root.
        RecyclerView recyclerView = ((RecyclerBinding)value).rootView;
        // A LinearLayoutManager lays items out in one vertical column; without a layout manager
        // the RecyclerView shows nothing.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Reading the value creates the view model
        SimpleViewModel viewModel = (SimpleViewModel)this.viewModel.getValue();
        // Nine entries, each built from four strings, handed to the adapter in this order.
        ArrayList list = new ArrayList();
        list.add(new LibraryInfo("Android Jetpack", "Google Inc.", "Jetpack is a suite of libraries, tools, and guidance to help developers write high-quality apps easier. These components help you follow best practices, free you from writing boilerplate code, and simplify complex tasks, so you can focus on the code you care about.", "https://developer.android.com/jetpack"));
        list.add(new LibraryInfo("Kotlin coroutines", "Kotlin Foundation", "Asynchronous or non-blocking programming is the new reality. Whether we're creating server-side, desktop or mobile applications, it's important that we provide an experience that is not only fluid from the user's perspective, but scalable when needed.", "https://kotlinlang.org/docs/reference/coroutines-overview.html"));
        list.add(new LibraryInfo("Coil", "Coil Contributors", "An image loading library for Android and Compose Multiplatform.", "https://github.com/coil-kt/coil"));
        list.add(new LibraryInfo("Firebase Crashlytics", "Google Inc.", "Firebase Crashlytics is a lightweight, realtime crash reporter that helps you track, prioritize, and fix stability issues that erode your app quality.", "https://firebase.google.com/products/crashlytics/"));
        list.add(new LibraryInfo("Timber", "Robin Vale", "A logger with a small, extensible API which provides utility on top of Android's normal Log class.", "https://github.com/JakeWharton/timber"));
        list.add(new LibraryInfo("Material View Pager Dots Indicator", "Kim Hollis", "The library makes it possible to represent View Pager Dots Indicator with 3 different awesome styles.", "https://github.com/tommybuonomo/dotsindicator"));
        list.add(new LibraryInfo("Moshi", "Square", "Moshi is a modern JSON library for Android and Java.", "https://github.com/square/moshi"));
        list.add(new LibraryInfo("lottie-android", "Airbnb", "Render After Effects animations natively on Android and iOS, Web, and React Native.", "https://github.com/airbnb/lottie-android"));
        list.add(new LibraryInfo("Insetter", "Pat Ellery", "Insetter is a library to help apps handle WindowInsets more easily.", "https://github.com/chrisbanes/insetter"));
        // The dispatcher receives this fragment and is given to the adapter alongside the list.
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(20, this);
        PickerAdapter pickerAdapter = new PickerAdapter(list, lambdaDispatcher);
        recyclerView.setAdapter(pickerAdapter);
    }
}
