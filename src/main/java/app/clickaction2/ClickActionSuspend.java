/*
 * Runs one of twelve picker actions on a ConfigClickActionFragment as a coroutine body. invoke
 * builds a fresh copy through create, keeping the same variant, fragment and view, and runs its
 * invokeSuspend. That method passes the resumed value to AppUtils.throwIfError and then calls one
 * static picker method on the fragment. The variant fixes both the picker kind and the quadrant
 * slot, and the body finishes without suspending.
 */
package app.clickaction2;

import app.util.AppUtils;
import kotlin.ResultKt;
import app.date.format.ClickSlot;


import sk.quarofen.lornevia.config.ui.features.clickaction.system.ConfigClickActionFragment;
import sk.quarofen.lornevia.config.view.PreferenceClickView;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ClickActionSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
  // Each variant opens one picker for one quadrant.
  public final int variant;
  /**
   * Carried only so create can pass it on to each copy; invokeSuspend never reads it.
   */
  public final PreferenceClickView clickView;
  public final ConfigClickActionFragment fragment;

  public ClickActionSuspend(PreferenceClickView view, Continuation continuation, ConfigClickActionFragment fragment, int variant) {
    // Arity 2 matches Function2: a Unit argument and the continuation.
    super(2, continuation);
    this.variant = variant;
    clickView = view;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Every case does the same thing, so the variant has no effect here; it matters only in
    // invokeSuspend. The first argument must be a Unit, or the cast throws ClassCastException.
    int i = variant;
    Unit p1 = (Unit) obj;
    Continuation p2 = (Continuation) obj2;
    switch(i) {
      case 0:
        // A fresh instance per call gives each run its own continuation state instead of reusing
        // this one.
        return ((ClickActionSuspend) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
      case 1:
        return ((ClickActionSuspend) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
      case 2:
        return ((ClickActionSuspend) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
      case 3:
        return ((ClickActionSuspend) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
      case 4:
        return ((ClickActionSuspend) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
      case 5:
        return ((ClickActionSuspend) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
      case 6:
        return ((ClickActionSuspend) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
      case 7:
        return ((ClickActionSuspend) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
      case 8:
        return ((ClickActionSuspend) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
      case 9:
        return ((ClickActionSuspend) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
      case 10:
        return ((ClickActionSuspend) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
      default:
        return ((ClickActionSuspend) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    int i = variant;
    ConfigClickActionFragment fragment = this.fragment;
    PreferenceClickView onClickInfo = clickView;
    // Copies keep the variant for 0 to 10; any other value becomes 11, which invokeSuspend handles
    // through the same default branch, so a variant of 15 still opens the quadrant picker for
    // QUADRANT_3.
    switch(i) {
      case 0:
        return new ClickActionSuspend(onClickInfo, continuation, fragment, 0);
      case 1:
        return new ClickActionSuspend(onClickInfo, continuation, fragment, 1);
      case 2:
        return new ClickActionSuspend(onClickInfo, continuation, fragment, 2);
      case 3:
        return new ClickActionSuspend(onClickInfo, continuation, fragment, 3);
      case 4:
        return new ClickActionSuspend(onClickInfo, continuation, fragment, 4);
      case 5:
        return new ClickActionSuspend(onClickInfo, continuation, fragment, 5);
      case 6:
        return new ClickActionSuspend(onClickInfo, continuation, fragment, 6);
      case 7:
        return new ClickActionSuspend(onClickInfo, continuation, fragment, 7);
      case 8:
        return new ClickActionSuspend(onClickInfo, continuation, fragment, 8);
      case 9:
        return new ClickActionSuspend(onClickInfo, continuation, fragment, 9);
      case 10:
        return new ClickActionSuspend(onClickInfo, continuation, fragment, 10);
      default:
        return new ClickActionSuspend(onClickInfo, continuation, fragment, 11);
    }
  }

  @Override
  public final Object invokeSuspend(Object object) {
    int i = variant;
    Unit unit = Unit.INSTANCE;
    ConfigClickActionFragment fragment = this.fragment;
    // Variants come in groups of three, one slot per group, ordered item picker, application
    // picker, quadrant picker: 0-2 QUADRANT_4, 3-5 QUADRANT_1, 6-8 QUADRANT_2, 9-11 QUADRANT_3.
    // For variant 7, 7 / 3 = 2 picks QUADRANT_2 and 7 % 3 = 1 picks openApplicationPicker.
    switch(i) {
      case 0:
        // The check on the resumed value runs before the picker call in every branch, so a throw
        // here opens no picker.
        AppUtils.throwIfError(object);
        ConfigClickActionFragment.showItemPicker(fragment, ClickSlot.QUADRANT_4);
        break;
      case 1:
        AppUtils.throwIfError(object);
        ConfigClickActionFragment.openApplicationPicker(fragment, ClickSlot.QUADRANT_4);
        break;
      case 2:
        AppUtils.throwIfError(object);
        ConfigClickActionFragment.showQuadrantPicker(fragment, ClickSlot.QUADRANT_4);
        break;
      case 3:
        AppUtils.throwIfError(object);
        ConfigClickActionFragment.showItemPicker(fragment, ClickSlot.QUADRANT_1);
        break;
      case 4:
        AppUtils.throwIfError(object);
        ConfigClickActionFragment.openApplicationPicker(fragment, ClickSlot.QUADRANT_1);
        break;
      case 5:
        AppUtils.throwIfError(object);
        ConfigClickActionFragment.showQuadrantPicker(fragment, ClickSlot.QUADRANT_1);
        break;
      case 6:
        AppUtils.throwIfError(object);
        ConfigClickActionFragment.showItemPicker(fragment, ClickSlot.QUADRANT_2);
        break;
      case 7:
        AppUtils.throwIfError(object);
        ConfigClickActionFragment.openApplicationPicker(fragment, ClickSlot.QUADRANT_2);
        break;
      case 8:
        AppUtils.throwIfError(object);
        ConfigClickActionFragment.showQuadrantPicker(fragment, ClickSlot.QUADRANT_2);
        break;
      case 9:
        AppUtils.throwIfError(object);
        ConfigClickActionFragment.showItemPicker(fragment, ClickSlot.QUADRANT_3);
        break;
      case 10:
        AppUtils.throwIfError(object);
        ConfigClickActionFragment.openApplicationPicker(fragment, ClickSlot.QUADRANT_3);
        break;
      default:
        AppUtils.throwIfError(object);
        ConfigClickActionFragment.showQuadrantPicker(fragment, ClickSlot.QUADRANT_3);
        break;
    }
    // Always Unit and never a suspension marker, so the caller gets the result in the same step.
    return unit;
  }
}
