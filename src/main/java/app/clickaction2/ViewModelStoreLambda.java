/*
 * Producer lambda that resolves a lazily held ViewModelStoreOwner and hands back either its
 * ViewModelStore or the CreationExtras to build view models with. The owner is pulled from the
 * Lazy on every invoke, so nothing is created until the first call, and later calls reuse whatever
 * value the Lazy keeps. The variant alone chooses the result kind; the thirty cases fall into two
 * shapes repeated fifteen times each.
 */
package app.clickaction2;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLambda extends Lambda implements Function0 {
  // Even variants supply the view model store, odd ones the creation extras.
  public final int variant;
  /**
   * Typed Object but must be a Lazy whose value is a ViewModelStoreOwner; anything else throws
   * ClassCastException when invoke runs, not at construction.
   */
  public final Object lazyOwner;

  @Override
  public final Object invoke() {
    // Parity holds only from 0 to 29: every value above 28 or below 0 falls to default and returns
    // creation extras, so variant 30 gives extras although even, while 28 gives the store.
    switch(variant) {
      case 0:
        // getValue forces the Lazy, so the first store request may be what creates the owner; a
        // null owner throws NullPointerException here.
        return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
      case 1: {
        HasDefaultViewModelProviderFactory owner;
        // The owner is resolved the same way as for the store; only the returned value differs.
        ViewModelStoreOwner viewModelOwner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
        // Owners without a default factory are not an error: they fall through to the empty extras
        // below.
        if (viewModelOwner instanceof HasDefaultViewModelProviderFactory) {
          owner = (HasDefaultViewModelProviderFactory) viewModelOwner;
        } else {
          owner = null;
        }
        if (owner != null) {
          return owner.getDefaultViewModelCreationExtras();
        }
        // Fallback for owners that offer no default extras; the same shared instance is returned
        // every time.
        return EmptyCreationExtras.INSTANCE;
      }
      case 2:
        // Same as case 0; each even case repeats the store lookup, so a new variant must keep the
        // even-store, odd-extras pairing.
        return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
      // Same as case 1, down to the empty-extras fallback.
      case 3: {
        HasDefaultViewModelProviderFactory owner;
        ViewModelStoreOwner viewModelOwner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
        if (viewModelOwner instanceof HasDefaultViewModelProviderFactory) {
          owner = (HasDefaultViewModelProviderFactory) viewModelOwner;
        } else {
          owner = null;
        }
        if (owner != null) {
          return owner.getDefaultViewModelCreationExtras();
        }
        return EmptyCreationExtras.INSTANCE;
      }
      case 4:
        return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
      case 5: {
        HasDefaultViewModelProviderFactory owner;
        ViewModelStoreOwner viewModelOwner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
        if (viewModelOwner instanceof HasDefaultViewModelProviderFactory) {
          owner = (HasDefaultViewModelProviderFactory) viewModelOwner;
        } else {
          owner = null;
        }
        if (owner != null) {
          return owner.getDefaultViewModelCreationExtras();
        }
        return EmptyCreationExtras.INSTANCE;
      }
      case 6:
        return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
      case 7: {
        HasDefaultViewModelProviderFactory owner;
        ViewModelStoreOwner viewModelOwner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
        if (viewModelOwner instanceof HasDefaultViewModelProviderFactory) {
          owner = (HasDefaultViewModelProviderFactory) viewModelOwner;
        } else {
          owner = null;
        }
        if (owner != null) {
          return owner.getDefaultViewModelCreationExtras();
        }
        return EmptyCreationExtras.INSTANCE;
      }
      case 8:
        return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
      case 9: {
        HasDefaultViewModelProviderFactory owner;
        ViewModelStoreOwner viewModelOwner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
        if (viewModelOwner instanceof HasDefaultViewModelProviderFactory) {
          owner = (HasDefaultViewModelProviderFactory) viewModelOwner;
        } else {
          owner = null;
        }
        if (owner != null) {
          return owner.getDefaultViewModelCreationExtras();
        }
        return EmptyCreationExtras.INSTANCE;
      }
      case 10:
        // Variants 10 and 11 form the same store and extras pair as 0 and 1; the shape does not
        // change with the number.
        return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
      case 11: {
        HasDefaultViewModelProviderFactory owner;
        ViewModelStoreOwner viewModelOwner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
        if (viewModelOwner instanceof HasDefaultViewModelProviderFactory) {
          owner = (HasDefaultViewModelProviderFactory) viewModelOwner;
        } else {
          owner = null;
        }
        if (owner != null) {
          return owner.getDefaultViewModelCreationExtras();
        }
        return EmptyCreationExtras.INSTANCE;
      }
      case 12:
        // Same store lookup as case 0.
        return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
      case 13: {
        HasDefaultViewModelProviderFactory owner;
        ViewModelStoreOwner viewModelOwner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
        if (viewModelOwner instanceof HasDefaultViewModelProviderFactory) {
          owner = (HasDefaultViewModelProviderFactory) viewModelOwner;
        } else {
          owner = null;
        }
        if (owner != null) {
          return owner.getDefaultViewModelCreationExtras();
        }
        return EmptyCreationExtras.INSTANCE;
      }
      case 14:
        return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
      case 15: {
        HasDefaultViewModelProviderFactory owner;
        ViewModelStoreOwner viewModelOwner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
        if (viewModelOwner instanceof HasDefaultViewModelProviderFactory) {
          owner = (HasDefaultViewModelProviderFactory) viewModelOwner;
        } else {
          owner = null;
        }
        if (owner != null) {
          return owner.getDefaultViewModelCreationExtras();
        }
        return EmptyCreationExtras.INSTANCE;
      }
      case 16:
        return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
      case 17: {
        HasDefaultViewModelProviderFactory owner;
        ViewModelStoreOwner viewModelOwner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
        if (viewModelOwner instanceof HasDefaultViewModelProviderFactory) {
          owner = (HasDefaultViewModelProviderFactory) viewModelOwner;
        } else {
          owner = null;
        }
        if (owner != null) {
          return owner.getDefaultViewModelCreationExtras();
        }
        return EmptyCreationExtras.INSTANCE;
      }
      case 18:
        return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
      // Every odd case, 19 included, runs the identical instanceof test, so changing the fallback
      // means changing it in each branch and in default.
      case 19: {
        HasDefaultViewModelProviderFactory owner;
        ViewModelStoreOwner viewModelOwner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
        if (viewModelOwner instanceof HasDefaultViewModelProviderFactory) {
          owner = (HasDefaultViewModelProviderFactory) viewModelOwner;
        } else {
          owner = null;
        }
        if (owner != null) {
          return owner.getDefaultViewModelCreationExtras();
        }
        return EmptyCreationExtras.INSTANCE;
      }
      case 20:
        return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
      case 21: {
        HasDefaultViewModelProviderFactory owner;
        ViewModelStoreOwner viewModelOwner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
        if (viewModelOwner instanceof HasDefaultViewModelProviderFactory) {
          owner = (HasDefaultViewModelProviderFactory) viewModelOwner;
        } else {
          owner = null;
        }
        if (owner != null) {
          return owner.getDefaultViewModelCreationExtras();
        }
        return EmptyCreationExtras.INSTANCE;
      }
      case 22:
        return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
      case 23: {
        HasDefaultViewModelProviderFactory owner;
        ViewModelStoreOwner viewModelOwner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
        if (viewModelOwner instanceof HasDefaultViewModelProviderFactory) {
          owner = (HasDefaultViewModelProviderFactory) viewModelOwner;
        } else {
          owner = null;
        }
        if (owner != null) {
          return owner.getDefaultViewModelCreationExtras();
        }
        return EmptyCreationExtras.INSTANCE;
      }
      case 24:
        return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
      case 25: {
        HasDefaultViewModelProviderFactory owner;
        ViewModelStoreOwner viewModelOwner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
        if (viewModelOwner instanceof HasDefaultViewModelProviderFactory) {
          owner = (HasDefaultViewModelProviderFactory) viewModelOwner;
        } else {
          owner = null;
        }
        if (owner != null) {
          return owner.getDefaultViewModelCreationExtras();
        }
        return EmptyCreationExtras.INSTANCE;
      }
      case 26:
        return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
      case 27: {
        HasDefaultViewModelProviderFactory owner;
        ViewModelStoreOwner viewModelOwner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
        if (viewModelOwner instanceof HasDefaultViewModelProviderFactory) {
          owner = (HasDefaultViewModelProviderFactory) viewModelOwner;
        } else {
          owner = null;
        }
        if (owner != null) {
          return owner.getDefaultViewModelCreationExtras();
        }
        return EmptyCreationExtras.INSTANCE;
      }
      // Last explicit store branch; 29 and every value beyond the listed cases go to default.
      case 28:
        return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
      // Default repeats the extras shape, which is why out-of-range variants get extras rather
      // than failing.
      default: {
        HasDefaultViewModelProviderFactory owner;
        // If the Lazy yields null the cast passes and instanceof is false, so this branch returns
        // empty extras instead of throwing.
        ViewModelStoreOwner viewModelOwner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
        if (viewModelOwner instanceof HasDefaultViewModelProviderFactory) {
          owner = (HasDefaultViewModelProviderFactory) viewModelOwner;
        } else {
          owner = null;
        }
        if (owner != null) {
          return owner.getDefaultViewModelCreationExtras();
        }
        return EmptyCreationExtras.INSTANCE;
      }
    }
  }

  /**
   * Keeps the Lazy unresolved; the owner is touched only when invoke runs.
   */
  public ViewModelStoreLambda(Lazy lazy, int variant) {
    // Arity 0 matches Function0: the lambda takes no arguments.
    super(0);
    this.variant = variant;
    lazyOwner = lazy;
  }
}
