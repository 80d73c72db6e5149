/*
 * Fragment screen for choosing a locale that shows a full list and a separate search-result list,
 * each with its own fw2 adapter. Text typed into a SearchView is sent to a listener that works on
 * the search side. Its lw2 view model comes from a we holder built in the constructor, and c0
 * passes that model to Y together with the saved state. On attach it builds a wrapping nc5
 * context, creates an hk manager on first use and runs a one-time injection that assigns d0.
 */
package sk.quarofen.lornevia.localepicker.system;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.search.SearchView;

import unnamed.az1;
import unnamed.bo1;
import unnamed.bu3;
import unnamed.co0;
import unnamed.cr2;
import unnamed.cx3;
import unnamed.dx0;
import unnamed.e0;
import unnamed.fw2;
import unnamed.gf;
import unnamed.gz3;
import unnamed.hk;
import unnamed.id5;
import unnamed.iz2;
import unnamed.j36;
import unnamed.j65;
import unnamed.k05;
import unnamed.kb0;
import unnamed.kr2;
import unnamed.kw2;
import unnamed.l;
import unnamed.lw2;
import unnamed.mw2;
import unnamed.nc5;
import unnamed.od;
import unnamed.p01;
import unnamed.pn2;
import unnamed.rx;
import unnamed.s04;
import unnamed.s54;
import unnamed.uf2;
import unnamed.ui;
import unnamed.uk;
import unnamed.uq6;
import unnamed.w32;
import unnamed.w81;
import unnamed.we;
import unnamed.wz0;
import unnamed.y36;
import unnamed.yo0;
import unnamed.yv5;

public final class LocalePickerFragment extends rx implements w32 {
    public nc5 componentContext;
    public volatile hk componentManager;
    public boolean componentAttached;
    public boolean contextReady = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final ui binding = y36.J(this, kw2.h);

    public final we viewModel;

    public final fw2 adapter;
    public final fw2 searchAdapter;
    public final String screenName;

    @Override
    public final String a0() {
        return screenName;
    }

    public LocalePickerFragment() {
        super(gz3.fragment_locale_picker, Integer.valueOf(s04.pref_002));
        co0 ownerProducer = new co0(this, (byte) 19);
        co0 lazyOwnerProducer = new co0(ownerProducer, (byte) 20);
        // One owner is built here and shared by the store, extras and factory producers, so all
        // three resolve against the same owner.
        cr2 owner = yv5.r(kr2.NONE, lazyOwnerProducer);
        kb0 viewModelClass = s54.a(lw2.class);
        yo0 storeProducer = new yo0(owner, (byte) 16);
        yo0 extrasProducer = new yo0(owner, (byte) 17);
        l factoryProducer = new l(this, owner, (byte) 23);
        viewModel = new we(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        // The two adapters differ only in the boolean flag, and the true one is attached to the
        // search-result list in d0.
        adapter = new fw2(this, false);
        searchAdapter = new fw2(this, true);
        screenName = "LocalePicker";
    }

    @Override
    public final LayoutInflater E(Bundle savedInstanceState) {
        LayoutInflater inflater = super.E(savedInstanceState);
        // Returns a clone whose context is an nc5 wrapping the inflater and this fragment, so
        // views inflated from it see that wrapper rather than the plain context.
        return inflater.cloneInContext(new nc5(inflater, this));
    }

    @Override
    public final void c0(Bundle savedInstanceState) {
        Y((lw2) viewModel.getValue(), new gf(this, savedInstanceState, null, (byte) 13));
    }

    @Override
    public final void d0(View view, Bundle savedInstanceState) {
        // Window insets
        az1 binding = getBinding8();
        j65.f(binding.b, uf2.VERTICAL, uf2.VERTICAL);
        j65.f(binding.c, uf2.NONE, uf2.NONE);
        j65.f(binding.d, uf2.VERTICAL, uf2.VERTICAL);

        // Recycler View
        az1 binding8 = getBinding8();
        RecyclerView localeListView = binding8.b;
        // Both lists go through the same setup, so they get the same layout manager and divider.
        configureRecyclerView(localeListView);
        RecyclerView searchResultList = binding8.d;
        configureRecyclerView(searchResultList);
        localeListView.setAdapter(adapter);
        searchResultList.setAdapter(searchAdapter);

        // Search View
        az1 binding7 = getBinding8();

        // This runs only on a fresh start, because after recreation savedInstanceState is non-null
        // and the post is skipped. Posting defers the iz2 work until the view's message queue
        // reaches it.
        if (savedInstanceState == null) {
            View searchBarView = binding7.c;
            searchBarView.post(new iz2(searchBarView, (byte) 5));
        }

        SearchView searchEditText = binding7.e;
        TextView searchInputTextView = searchEditText.getEditText();
        // The listener receives both this fragment and the binding, and it fires on every edit of
        // the search text.
        searchInputTextView.addTextChangedListener(new uk(this, binding7, (byte) 1));

        od callback = new od(this, (byte) 24);
        dx0.c(Q().l(), this, new e0(callback, (byte) 6));
    }

    public final void configureRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(S()));
        w81 divider = new w81(S());
        Drawable dividerDrawable = wz0.A(S(), cx3.item_divider_locale);
        // The divider.b field is replaced only when the resource resolves; on null it keeps
        // whatever w81 set.
        if (dividerDrawable != null) divider.b = dividerDrawable;
        recyclerView.i(divider);
    }

    public final az1 getBinding8() {
        // The delegate's z() needs this fragment and the property descriptor, and index 0 is the
        // only entry in delegatedProperties.
        pn2 property = LocalePickerFragment.delegatedProperties[0];
        return (az1) binding.z(this, property);
    }

    public static final pn2[] delegatedProperties = new pn2[] {
            new bu3(LocalePickerFragment.class,
                    "binding",
                    "getBinding()Lsk/quarofen/lornevia/localepicker/databinding/FragmentLocalePickerBinding;")
    };

    @Override
    public final Object a() {
        // Double-checked locking on componentManagerLock with a volatile field, so only one hk is
        // created even if two threads call a() at once.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new hk(this);
                }
            }
        }

        return this.componentManager.a();
    }

    @Override
    public final id5 b() {
        return k05.Y(this, super.b());
    }

    @Override
    public final Context j() {
        // This returns null only while there is no base context and contextReady is still false.
        // Otherwise it builds the wrapper on the first call and returns the cached nc5 after that.
        if (super.j() == null && !this.contextReady) {
            return null;
        } else {
            this.initContext();
            return this.componentContext;
        }
    }

    public final void initContext() {
        // The wrapper is built only once, so later attaches keep the first one. contextReady
        // stores the result of j36.z on the base context.
        if (this.componentContext == null) {
            Context context = super.j();
            this.componentContext = new nc5(context, this);
            this.contextReady = j36.z(super.j());
        }
    }

    @Override
    public final void y(Activity activity) {
        super.y(activity);
        nc5 componentContext = this.componentContext;
        // The check passes on the first attach, when no wrapper exists yet, or when hk.d of the
        // wrapper is this same activity; otherwise uq6.f gets false along with the message.
        uq6.f(componentContext == null || hk.d(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContext();
        this.injectIfNeeded();
    }

    @Override
    public final void z(Context value) {
        // The injected flag keeps injection to a single run even if both attach paths are called.
        super.z(value);
        this.initContext();
        this.injectIfNeeded();
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the lookup, so a later attach never injects a second time.
            this.injected = true;
            p01 component = (p01) ((mw2) a());
            // The object returned by a() must be a p01, or the cast throws a ClassCastException.
            d0 = (bo1) component.a.k.get();
        }
    }
}
