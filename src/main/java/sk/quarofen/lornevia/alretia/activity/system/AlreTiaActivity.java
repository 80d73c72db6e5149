/*
 * Activity that builds its view binding lazily and then installs the binding's root view as its
 * content and the binding's toolbar as the support action bar.
 */
package sk.quarofen.lornevia.alretia.activity.system;

import kotlin.LazyKt;

import android.os.Bundle;

import app.fontpicker5.LazyBindingProvider;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import sk.quarofen.lornevia.alretia.databinding.ActivityAlreTiaBinding;

public final class AlreTiaActivity extends Hilt_AlreTiaActivity {
    public final Object lazyBinding;
    public static final int ZERO_FLAG = 0;

    public AlreTiaActivity() {
        super();
        // NONE means no locking, so the binding is created on the first getValue on whichever
        // thread reads it; both reads in onSetupContent then get that same instance.
        this.lazyBinding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyBindingProvider(4, this));
    }

    @Override
    public final void onSetupContent(Bundle bundle) {
        Object provider = this.lazyBinding;
        setContentView(((ActivityAlreTiaBinding) ((Lazy) provider).getValue()).root);
        setSupportActionBar(((ActivityAlreTiaBinding) ((Lazy) provider).getValue()).toolbar);
    }
}
