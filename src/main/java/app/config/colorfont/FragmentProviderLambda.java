/*
 * Implements a zero-argument Kotlin function whose result is picked by caseIndex, using the two
 * captured values owner and source. Most cases resolve source as a kotlin.Lazy of a
 * ViewModelStoreOwner and return that owner's default ViewModelProvider.Factory. When the owner
 * has no such factory, they return the default factory of owner, cast to one specific fragment
 * type per case. Cases 16 and 17 unregister a broadcast receiver (source) from a Context (owner)
 * and return Unit. Case 19 opens the private SharedPreferences file named by source. A caller must
 * pair each index with values of the types that case casts to, or invoke() throws
 * ClassCastException.
 */
package app.config.colorfont;

import android.content.Context;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;




import app.fontpicker5.DiskFontPickerFragment;

import kotlin.Unit;

import config.about.AboutFragment;
import app.ui.alretia.SamsungBattOptGuideFragment;
import readaloud.ReadAloudConfigFragment;
import customdatepattern.ui.CustomDatePatternFragment;

import sk.quarofen.SimpleLorneViaWidget.config.features.configmain.system.MainConfigFragment;
import sk.quarofen.lornevia.apppicker.fragment.ApplicationPickerListFragment;
import sk.quarofen.lornevia.config.ui.features.ampmsettings.system.MelvaLinParametersFragment;
import sk.quarofen.lornevia.config.ui.features.background.system.ConfigBackgroundFragment;
import sk.quarofen.lornevia.config.ui.features.clickaction.system.ConfigClickActionFragment;
import sk.quarofen.lornevia.config.ui.features.mibedex.system.ConfigMibeDexFragment;
import sk.quarofen.lornevia.config.ui.features.datesettings.system.ConfigDateParametersFragment;
import sk.quarofen.lornevia.config.ui.features.help.system.ConfigHelpAndAboutFragment;
import sk.quarofen.lornevia.config.ui.features.scale.system.ConfigScaleFragment;
import sk.quarofen.lornevia.config.ui.features.timecolorfont.system.ConfigTimeColorFontFragment;
import sk.quarofen.lornevia.alretia.features.main.system.AlreTiaMainFragment;
import sk.quarofen.lornevia.alretia.features.systembattoptimization.system.SystemBatteryOptimizationGuideFragment;
import sk.quarofen.lornevia.alretia.features.xiaomiappautostart.system.XiaomiAppAutostartGuideFragment;
import sk.quarofen.lornevia.alretia.features.xiaomibattoptimization.system.XiaomiBatteryOptimizationGuideFragment;
import sk.quarofen.lornevia.welletro.features.main.system.WelleTroFragment;
import sk.quarofen.library.commonutils.extensions.ContextKt$broadcastReceiverAsFlow$1$receiver$1;
import sk.quarofen.library.commonutils.extensions.ContextKt$timeTickAsFlow$1$receiver$1;

// Zero-argument lambda whose body is selected by caseIndex.
public final class FragmentProviderLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the body that a() runs. Values 0 to 28 each have their own case. Every other value,
     * negatives included, runs the default case, so an unlisted index needs a
     * MelvaLinParametersFragment owner.
     */
    public final int caseIndex;
    /**
     * Supplies the fallback factory in the factory cases and is the Context in cases 16, 17 and
     * 19. Its required type depends entirely on caseIndex.
     */
    public final Object owner;
    /**
     * Holds a kotlin.Lazy of a ViewModelStoreOwner in the factory cases, the receiver to
     * unregister in cases 16 and 17, and the preference file name in case 19.
     */
    public final Object source;
    /**
     * Stores the three values as given, without checking them, so a type mismatch only shows up
     * when invoke() runs the matching case.
     */
    public FragmentProviderLambda(int caseIndex, Object owner, Object source) {
        // Declares arity 0, matching Function0, which kotlin.jvm.internal.Lambda reports through
        // getArity().
        super(0);
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.source = source;
    }
    @Override
    public final Object invoke() {
        // Only case 0 uses these two shared locals; every other case declares its own under a
        // distinct name.
        HasDefaultViewModelProviderFactory factoryOwner;
        ViewModelProvider.Factory mComposeView;
        // Indices without a label, namely 4, 5, 6, 8, 24 and 25 as well as anything outside 0 to
        // 28, all take the default branch.
        switch (this.caseIndex) {
            // Case 0 needs a ConfigMibeDexFragment owner for the fallback.
            case 0:
                Object ownerLazy = this.source;
                // Reading the Lazy here initializes it on first use. A source that is not a Lazy,
                // or a Lazy value that is not a ViewModelStoreOwner, throws ClassCastException. A
                // null value fails the instanceof test below and leads to the fallback.
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((kotlin.Lazy) ownerLazy).getValue();
                // A store owner that does not implement HasDefaultViewModelProviderFactory is
                // treated like a null factory, so the owner fragment's factory is used instead.
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner = (HasDefaultViewModelProviderFactory) value;
                } else {
                    factoryOwner = null;
                }
                // Falls back to the fragment's own factory when the owner provides none.
                return (factoryOwner == null || (mComposeView = factoryOwner.getDefaultViewModelProviderFactory()) == null) ? ((ConfigMibeDexFragment) this.owner).getDefaultViewModelProviderFactory() : mComposeView;
            // This is the only factory case whose fallback accepts any androidx Fragment rather
            // than one particular subclass.
            case 1:
                Object ownerLazy2 = this.source;
                // As in case 0, getValue() forces the Lazy, and the cast requires its value to be
                // a ViewModelStoreOwner.
                ViewModelStoreOwner value2 = (ViewModelStoreOwner) ((kotlin.Lazy) ownerLazy2).getValue();

                HasDefaultViewModelProviderFactory factoryOwner2;
                if (value2 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner2 = (HasDefaultViewModelProviderFactory) value2;
                } else {
                    factoryOwner2 = null;
                }

                ViewModelProvider.Factory mComposeView4;
                // Example: if the Lazy yields an owner whose factory is F, F is returned and
                // this.owner is never read. If the Lazy yields a plain ViewModelStoreOwner, the
                // Fragment's own factory is returned.
                if (factoryOwner2 != null && (mComposeView4 = factoryOwner2.getDefaultViewModelProviderFactory()) != null) {
                    return mComposeView4;
                } else {
                    return ((androidx.fragment.app.Fragment) this.owner).getDefaultViewModelProviderFactory();
                }
            // Case 2 needs a MainConfigFragment owner for the fallback.
            case 2:
                Object ownerLazy3 = this.source;
                ViewModelStoreOwner value3 = (ViewModelStoreOwner) ((kotlin.Lazy) ownerLazy3).getValue();

                HasDefaultViewModelProviderFactory factoryOwner3;
                if (value3 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner3 = (HasDefaultViewModelProviderFactory) value3;
                } else {
                    factoryOwner3 = null;
                }

                ViewModelProvider.Factory mComposeView3;
                // Both the null test on the owner and the null test on its factory have to pass
                // before the owner's factory wins.
                if (factoryOwner3 != null && (mComposeView3 = factoryOwner3.getDefaultViewModelProviderFactory()) != null) {
                    return mComposeView3;
                } else {
                    return ((MainConfigFragment) this.owner).getDefaultViewModelProviderFactory();
                }
            // Case 3 needs an AlreTiaMainFragment owner for the fallback.
            case 3:
                Object ownerLazy4 = this.source;
                ViewModelStoreOwner value4 = (ViewModelStoreOwner) ((kotlin.Lazy) ownerLazy4).getValue();

                HasDefaultViewModelProviderFactory factoryOwner4;
                if (value4 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner4 = (HasDefaultViewModelProviderFactory) value4;
                } else {
                    factoryOwner4 = null;
                }

                ViewModelProvider.Factory mComposeView2;
                if (factoryOwner4 != null && (mComposeView2 = factoryOwner4.getDefaultViewModelProviderFactory()) != null) {
                    return mComposeView2;
                } else {
                    return ((AlreTiaMainFragment) this.owner).getDefaultViewModelProviderFactory();
                }
            // Case 7 needs a ConfigBackgroundFragment owner. Cases 4, 5 and 6 have no label and go
            // to the default branch.
            case 7:
                Object ownerLazy5 = this.source;
                ViewModelStoreOwner value5 = (ViewModelStoreOwner) ((kotlin.Lazy) ownerLazy5).getValue();

                HasDefaultViewModelProviderFactory factoryOwner5;
                if (value5 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner5 = (HasDefaultViewModelProviderFactory) value5;
                } else {
                    factoryOwner5 = null;
                }

                ViewModelProvider.Factory mComposeView5;
                if (factoryOwner5 != null && (mComposeView5 = factoryOwner5.getDefaultViewModelProviderFactory()) != null) {
                    return mComposeView5;
                } else {
                    return ((ConfigBackgroundFragment) this.owner).getDefaultViewModelProviderFactory();
                }
            // Case 9 needs a DiskFontPickerFragment owner. Case 8 has no label and goes to the
            // default branch.
            case 9:
                Object ownerLazy6 = this.source;
                ViewModelStoreOwner value6 = (ViewModelStoreOwner) ((kotlin.Lazy) ownerLazy6).getValue();

                HasDefaultViewModelProviderFactory factoryOwner6;
                if (value6 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner6 = (HasDefaultViewModelProviderFactory) value6;
                } else {
                    factoryOwner6 = null;
                }

                ViewModelProvider.Factory mComposeView6;
                if (factoryOwner6 != null && (mComposeView6 = factoryOwner6.getDefaultViewModelProviderFactory()) != null) {
                    return mComposeView6;
                } else {
                    return ((DiskFontPickerFragment) this.owner).getDefaultViewModelProviderFactory();
                }
            // Case 10 needs a ConfigDateParametersFragment owner for the fallback.
            case 10:
                Object ownerLazy7 = this.source;
                ViewModelStoreOwner value7 = (ViewModelStoreOwner) ((kotlin.Lazy) ownerLazy7).getValue();

                HasDefaultViewModelProviderFactory factoryOwner7;
                if (value7 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner7 = (HasDefaultViewModelProviderFactory) value7;
                } else {
                    factoryOwner7 = null;
                }

                ViewModelProvider.Factory mComposeView7;
                if (factoryOwner7 != null && (mComposeView7 = factoryOwner7.getDefaultViewModelProviderFactory()) != null) {
                    return mComposeView7;
                } else {
                    return ((ConfigDateParametersFragment) this.owner).getDefaultViewModelProviderFactory();
                }
            // Case 11 needs a WelleTroFragment owner for the fallback.
            case 11:
                Object ownerLazy8 = this.source;
                ViewModelStoreOwner value8 = (ViewModelStoreOwner) ((kotlin.Lazy) ownerLazy8).getValue();

                HasDefaultViewModelProviderFactory factoryOwner8;
                if (value8 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner8 = (HasDefaultViewModelProviderFactory) value8;
                } else {
                    factoryOwner8 = null;
                }

                ViewModelProvider.Factory mComposeView8;
                if (factoryOwner8 != null && (mComposeView8 = factoryOwner8.getDefaultViewModelProviderFactory()) != null) {
                    return mComposeView8;
                } else {
                    return ((WelleTroFragment) this.owner).getDefaultViewModelProviderFactory();
                }
            // Case 12 needs a SystemBatteryOptimizationGuideFragment owner for the fallback.
            case 12:
                Object ownerLazy9 = this.source;
                ViewModelStoreOwner value9 = (ViewModelStoreOwner) ((kotlin.Lazy) ownerLazy9).getValue();

                HasDefaultViewModelProviderFactory factoryOwner9;
                if (value9 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner9 = (HasDefaultViewModelProviderFactory) value9;
                } else {
                    factoryOwner9 = null;
                }

                ViewModelProvider.Factory mComposeView9;
                if (factoryOwner9 != null && (mComposeView9 = factoryOwner9.getDefaultViewModelProviderFactory()) != null) {
                    return mComposeView9;
                } else {
                    return ((SystemBatteryOptimizationGuideFragment) this.owner).getDefaultViewModelProviderFactory();
                }
            // Case 13 needs a ConfigScaleFragment owner for the fallback.
            case 13:
                Object ownerLazy10 = this.source;
                ViewModelStoreOwner value10 = (ViewModelStoreOwner) ((kotlin.Lazy) ownerLazy10).getValue();

                HasDefaultViewModelProviderFactory factoryOwner10;
                if (value10 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner10 = (HasDefaultViewModelProviderFactory) value10;
                } else {
                    factoryOwner10 = null;
                }

                ViewModelProvider.Factory mComposeView10;
                if (factoryOwner10 != null && (mComposeView10 = factoryOwner10.getDefaultViewModelProviderFactory()) != null) {
                    return mComposeView10;
                } else {
                    return ((ConfigScaleFragment) this.owner).getDefaultViewModelProviderFactory();
                }
            // Case 14 needs a XiaomiAppAutostartGuideFragment owner for the fallback.
            case 14:
                Object ownerLazy11 = this.source;
                ViewModelStoreOwner value11 = (ViewModelStoreOwner) ((kotlin.Lazy) ownerLazy11).getValue();

                HasDefaultViewModelProviderFactory factoryOwner11;
                if (value11 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner11 = (HasDefaultViewModelProviderFactory) value11;
                } else {
                    factoryOwner11 = null;
                }

                ViewModelProvider.Factory mComposeView11;
                if (factoryOwner11 != null && (mComposeView11 = factoryOwner11.getDefaultViewModelProviderFactory()) != null) {
                    return mComposeView11;
                } else {
                    return ((XiaomiAppAutostartGuideFragment) this.owner).getDefaultViewModelProviderFactory();
                }
            // Case 15 needs a XiaomiBatteryOptimizationGuideFragment owner for the fallback.
            case 15:
                Object ownerLazy12 = this.source;
                ViewModelStoreOwner value12 = (ViewModelStoreOwner) ((kotlin.Lazy) ownerLazy12).getValue();

                HasDefaultViewModelProviderFactory factoryOwner12;
                if (value12 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner12 = (HasDefaultViewModelProviderFactory) value12;
                } else {
                    factoryOwner12 = null;
                }

                ViewModelProvider.Factory mComposeView12;
                if (factoryOwner12 != null && (mComposeView12 = factoryOwner12.getDefaultViewModelProviderFactory()) != null) {
                    return mComposeView12;
                } else {
                    return ((XiaomiBatteryOptimizationGuideFragment) this.owner).getDefaultViewModelProviderFactory();
                }
            // The owner must be the Context that registered this receiver. Android's
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, so this should run at most once per registration.
            case 16:
                ((Context) this.owner).unregisterReceiver((ContextKt$broadcastReceiverAsFlow$1$receiver$1) this.source);
                // Returns Unit because Function0 must return a value even when the body only has a
                // side effect.
                return Unit.INSTANCE;
            // Same teardown as case 16, but for the receiver type created by timeTickAsFlow. The
            // same one-call-per-registration rule applies.
            case 17:
                ((Context) this.owner).unregisterReceiver((ContextKt$timeTickAsFlow$1$receiver$1) this.source);
                return Unit.INSTANCE;
            // Case 18 needs an ApplicationPickerListFragment owner for the fallback.
            case 18:
                Object ownerLazy13 = this.source;
                ViewModelStoreOwner value13 = (ViewModelStoreOwner) ((kotlin.Lazy) ownerLazy13).getValue();

                HasDefaultViewModelProviderFactory factoryOwner13;
                if (value13 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner13 = (HasDefaultViewModelProviderFactory) value13;
                } else {
                    factoryOwner13 = null;
                }

                ViewModelProvider.Factory mComposeView13;
                if (factoryOwner13 != null && (mComposeView13 = factoryOwner13.getDefaultViewModelProviderFactory()) != null) {
                    return mComposeView13;
                } else {
                    return ((ApplicationPickerListFragment) this.owner).getDefaultViewModelProviderFactory();
                }
            // Case 19 does not use a Lazy: owner is a Context and source is a String preference
            // file name.
            case 19:
                Context context = (Context) this.owner;
                String sourceKey = (String) this.source;
                // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file. Repeated
                // calls with the same name return the same preferences.
                android.content.SharedPreferences sp = context.getSharedPreferences(sourceKey, 0);
                // Kotlin's null check throws if the platform returns null, so callers always
                // receive a non-null SharedPreferences.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sp, "context.getSharedPrefere\u2026me, Context.MODE_PRIVATE)");
                return sp;
            // Case 20 needs an AboutFragment owner. It ends with a plain return after the if
            // instead of an else, which behaves the same way.
            case 20:
                Object ownerLazy14 = this.source;
                ViewModelStoreOwner value14 = (ViewModelStoreOwner) ((kotlin.Lazy) ownerLazy14).getValue();
                HasDefaultViewModelProviderFactory factoryOwner20;
                if (value14 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner20 = (HasDefaultViewModelProviderFactory) value14;
                } else {
                    factoryOwner20 = null;
                }
                ViewModelProvider.Factory factory;
                if (factoryOwner20 != null && (factory = factoryOwner20.getDefaultViewModelProviderFactory()) != null) {
                    return factory;
                }
                return ((AboutFragment) this.owner).getDefaultViewModelProviderFactory();
            // Case 21 needs a ConfigClickActionFragment owner for the fallback.
            case 21:
                Object ownerLazy15 = this.source;
                ViewModelStoreOwner value15 = (ViewModelStoreOwner) ((kotlin.Lazy) ownerLazy15).getValue();

                HasDefaultViewModelProviderFactory factoryOwner14;
                if (value15 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner14 = (HasDefaultViewModelProviderFactory) value15;
                } else {
                    factoryOwner14 = null;
                }

                ViewModelProvider.Factory mComposeView14;
                if (factoryOwner14 != null && (mComposeView14 = factoryOwner14.getDefaultViewModelProviderFactory()) != null) {
                    return mComposeView14;
                } else {
                    return ((ConfigClickActionFragment) this.owner).getDefaultViewModelProviderFactory();
                }
            // Case 22 needs a ConfigHelpAndAboutFragment owner for the fallback.
            case 22:
                Object ownerLazy16 = this.source;
                ViewModelStoreOwner value16 = (ViewModelStoreOwner) ((kotlin.Lazy) ownerLazy16).getValue();

                HasDefaultViewModelProviderFactory factoryOwner15;
                if (value16 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner15 = (HasDefaultViewModelProviderFactory) value16;
                } else {
                    factoryOwner15 = null;
                }

                ViewModelProvider.Factory mComposeView15;
                if (factoryOwner15 != null && (mComposeView15 = factoryOwner15.getDefaultViewModelProviderFactory()) != null) {
                    return mComposeView15;
                } else {
                    return ((ConfigHelpAndAboutFragment) this.owner).getDefaultViewModelProviderFactory();
                }
            // Case 23 needs a SamsungBattOptGuideFragment owner. Cases 24 and 25 have no label and
            // go to the default branch.
            case 23:
                Object ownerLazy17 = this.source;
                ViewModelStoreOwner value17 = (ViewModelStoreOwner) ((kotlin.Lazy) ownerLazy17).getValue();

                HasDefaultViewModelProviderFactory factoryOwner16;
                if (value17 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner16 = (HasDefaultViewModelProviderFactory) value17;
                } else {
                    factoryOwner16 = null;
                }

                ViewModelProvider.Factory mComposeView16;
                if (factoryOwner16 != null && (mComposeView16 = factoryOwner16.getDefaultViewModelProviderFactory()) != null) {
                    return mComposeView16;
                } else {
                    return ((SamsungBattOptGuideFragment) this.owner).getDefaultViewModelProviderFactory();
                }
            // Case 26 needs a ConfigTimeColorFontFragment owner for the fallback.
            case 26:
                Object ownerLazy18 = this.source;
                ViewModelStoreOwner value18 = (ViewModelStoreOwner) ((kotlin.Lazy) ownerLazy18).getValue();

                HasDefaultViewModelProviderFactory factoryOwner17;
                if (value18 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner17 = (HasDefaultViewModelProviderFactory) value18;
                } else {
                    factoryOwner17 = null;
                }

                ViewModelProvider.Factory mComposeView17;
                if (factoryOwner17 != null && (mComposeView17 = factoryOwner17.getDefaultViewModelProviderFactory()) != null) {
                    return mComposeView17;
                } else {
                    return ((ConfigTimeColorFontFragment) this.owner).getDefaultViewModelProviderFactory();
                }
            // Case 27 needs a ReadAloudConfigFragment owner for the fallback.
            case 27:
                Object ownerLazy19 = this.source;
                ViewModelStoreOwner value19 = (ViewModelStoreOwner) ((kotlin.Lazy) ownerLazy19).getValue();

                HasDefaultViewModelProviderFactory factoryOwner18;
                if (value19 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner18 = (HasDefaultViewModelProviderFactory) value19;
                } else {
                    factoryOwner18 = null;
                }

                ViewModelProvider.Factory mComposeView18;
                if (factoryOwner18 != null && (mComposeView18 = factoryOwner18.getDefaultViewModelProviderFactory()) != null) {
                    return mComposeView18;
                } else {
                    return ((ReadAloudConfigFragment) this.owner).getDefaultViewModelProviderFactory();
                }
            // Case 28 needs a CustomDatePatternFragment owner for the fallback.
            case 28:
                Object ownerLazy20 = this.source;
                ViewModelStoreOwner value20 = (ViewModelStoreOwner) ((kotlin.Lazy) ownerLazy20).getValue();

                HasDefaultViewModelProviderFactory factoryOwner19;
                if (value20 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner19 = (HasDefaultViewModelProviderFactory) value20;
                } else {
                    factoryOwner19 = null;
                }

                ViewModelProvider.Factory mComposeView19;
                if (factoryOwner19 != null && (mComposeView19 = factoryOwner19.getDefaultViewModelProviderFactory()) != null) {
                    return mComposeView19;
                } else {
                    return ((CustomDatePatternFragment) this.owner).getDefaultViewModelProviderFactory();
                }
            // Every index not listed above ends here, so owner must be a
            // MelvaLinParametersFragment for any caseIndex outside 0 to 28.
            default:
                Object ownerLazy21 = this.source;
                // The default branch still expects source to be a Lazy of a ViewModelStoreOwner,
                // like the other factory cases.
                ViewModelStoreOwner value21 = (ViewModelStoreOwner) ((kotlin.Lazy) ownerLazy21).getValue();

                HasDefaultViewModelProviderFactory factoryOwner21;
                if (value21 instanceof HasDefaultViewModelProviderFactory) {
                    factoryOwner21 = (HasDefaultViewModelProviderFactory) value21;
                } else {
                    factoryOwner21 = null;
                }

                ViewModelProvider.Factory mComposeView20;
                if (factoryOwner21 != null && (mComposeView20 = factoryOwner21.getDefaultViewModelProviderFactory()) != null) {
                    return mComposeView20;
                } else {
                    return ((MelvaLinParametersFragment) this.owner).getDefaultViewModelProviderFactory();
                }
        }
    }
}
