/*
 * Shows a dialog for choosing one time delimiter, either the minutes or the seconds separator as
 * the navigation arguments choose, with a live clock preview. The working value lives in the
 * delimiter field. On first creation onCreate seeds it from the argument for the chosen kind, and
 * after recreation from the saved bundle, which onSaveInstanceState writes under the same key.
 * onCreateDialog binds the inflated layout by hand, wires eight buttons, a one-character text
 * field and OK/Cancel to listeners that receive this fragment, and formats the preview through
 * updateClockFormat. The remaining members set up Hilt: attaching builds a wrapped component
 * context and injects the font repository once.
 */
package sk.quarofen.lornevia.config.ui.features.delimiterdialog.system;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import views.ViewBindings;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextClock;

import androidx.lifecycle.ViewModelProvider;


import adapters.ActionClickListener;

import com.google.android.material.textfield.TextInputEditText;


import sk.quarofen.lornevia.config.ui.databinding.DialogPreferenceDelimiterBinding;

import delimiter.ui.AcceptAllInputFilter;
import delimiter.ui.DelimiterDialogClickListener;
import delimiter.ui.PreferenceDelimiterDialogFragmentArgs;

import app.di.MainComponent;

import app.font.manager.FontManagerRepository;

import androidx.fragment.app.DialogFragment;

import helpers.DpUtils;

import helpers2.ContextUtilsKt;




import androidx.navigation.NavArgsLazy;

import dialog.support.SwitchSupplier;

import app.res.LayoutIds;
import app.res.ViewIds;

import app.dispatch2.DispatchRunnable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import sk.quarofen.lornevia.config.ui.features.delimiterdialog.data.PreferenceDelimiterDialogType;

public final class PreferenceDelimiterDialogFragment extends DialogFragment implements GeneratedComponentManager {
   /**
    * Hilt wrapper around the attach context; initializeComponentContext builds it once and
    * getContext returns it.
    */
   public ContextWrapper componentContext;
   /**
    * Volatile so that the double-checked creation in generatedComponent publishes a fully built
    * manager to other threads.
    */
   public volatile FragmentComponentManager componentManager;
   /**
    * Set in inject(); onCreateDialog throws an uninitialised-property error if the dialog is built
    * before injection.
    */
   public FontManagerRepository fontManagerRepository;
   /**
    * After onCreate this is never null, because a null source is replaced by "?"; the read paths
    * still check it and throw if it is accessed earlier.
    */
   public String delimiter;
   /**
    * Copied from the platform flag in initializeComponentContext; when true, getContext does not
    * return null after the base context is gone.
    */
   public boolean disableGetContextFix = false;
   public final Object componentManagerLock = new Object();
   /**
    * Both onAttach overloads call inject, so this flag makes the repository lookup happen only
    * once.
    */
   public boolean injected = false;
   /**
    * Navigation arguments are parsed lazily from the supplier, and getArgs returns the cached
    * instance.
    */
   public final NavArgsLazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(PreferenceDelimiterDialogFragmentArgs.class), new SwitchSupplier(4, this));

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      String delimiterFromSavedState;
      // Arguments are used only on first creation; after recreation the unsaved choice stored in
      // the bundle takes precedence.
      if (savedInstanceState == null) {
         // DELIMITER_MINUTES reads the minutes argument; any other value, including
         // DELIMITER_SECONDS, reads the seconds argument.
         if (this.getArgs().argDelimiterDialogType == PreferenceDelimiterDialogType.DELIMITER_MINUTES) {
            delimiterFromSavedState = this.getArgs().argTimeDelimiterMinutes;
         } else {
            delimiterFromSavedState = this.getArgs().argTimeDelimiterSeconds;
         }
      } else {
         delimiterFromSavedState = savedInstanceState.getString("state_delimiter");
      }

      // A missing argument, or a bundle without the key (getString returns null), falls back to
      // "?".
      if (delimiterFromSavedState == null) {
         delimiterFromSavedState = "?";
      }

      this.delimiter = delimiterFromSavedState;
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater with a Hilt context wrapper, so views inflated through it get a
      // context tied to this fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      String value = this.delimiter;
      if (value == null) {
         Intrinsics.throwUninitializedPropertyAccessException("delimiter");
         throw null;
      }

      // Uses the same key that onCreate reads back after recreation.
      outState.putString("state_delimiter", value);
   }

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      // Inflated without a parent because the builder takes the root view through setView.
      View view = this.getLayoutInflater().inflate(LayoutIds.dialog_preference_delimiter, null, false);
      // Tracks the id being looked up so a missing view can be reported below
      int viewId = ViewIds.dialogDelimiterBtn1;
      Button button1 = (Button) ViewBindings.findChildViewById(viewId, view);
      if (button1 != null) {
         viewId = ViewIds.dialogDelimiterBtn2;
         Button button2 = (Button) ViewBindings.findChildViewById(viewId, view);
         if (button2 != null) {
            viewId = ViewIds.dialogDelimiterBtn3;
            Button button3 = (Button) ViewBindings.findChildViewById(viewId, view);
            if (button3 != null) {
               viewId = ViewIds.dialogDelimiterBtn4;
               Button button4 = (Button) ViewBindings.findChildViewById(viewId, view);
               if (button4 != null) {
                  viewId = ViewIds.dialogDelimiterBtn5;
                  Button button5 = (Button) ViewBindings.findChildViewById(viewId, view);
                  if (button5 != null) {
                     // The lookup goes on to Btn7, and the binding constructor takes the eight
                     // buttons in this order.
                     viewId = ViewIds.dialogDelimiterBtn7;
                     Button button7 = (Button) ViewBindings.findChildViewById(viewId, view);
                     if (button7 != null) {
                        viewId = ViewIds.dialogDelimiterBtn8;
                        Button button8 = (Button) ViewBindings.findChildViewById(viewId, view);
                        if (button8 != null) {
                           viewId = ViewIds.dialogDelimiterBtn9;
                           Button button9 = (Button) ViewBindings.findChildViewById(viewId, view);
                           if (button9 != null) {
                              viewId = ViewIds.dialogDelimiterCustomEditText;
                              TextInputEditText customEditText = (TextInputEditText) ViewBindings.findChildViewById(viewId, view);
                              if (customEditText != null) {
                                 viewId = ViewIds.dialogDelimiterPreviewTxtClock;
                                 TextClock previewClock = (TextClock) ViewBindings.findChildViewById(viewId, view);
                                 if (previewClock != null) {
                                    LinearLayout root;
                                    // The binding is built only after every lookup succeeds; a
                                    // null anywhere skips to the throw at the end, with viewId
                                    // still holding the id that failed.
                                    DialogPreferenceDelimiterBinding binding = new DialogPreferenceDelimiterBinding(root = (LinearLayout) view, button1, button2,
                                          button3, button4, button5, button7, button8, button9, customEditText,
                                          previewClock);
                                    AcceptAllInputFilter inputFilter = new AcceptAllInputFilter();
                                    // The length filter keeps at most one character, so pasting
                                    // "::" into an empty field leaves ":", and the second filter
                                    // runs after it because filters apply in array order.
                                    customEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1), inputFilter});
                                    // Posts the runnable to the field's message queue instead of
                                    // running it during dialog creation; it gets this fragment,
                                    // the field and the binding with selector 4.
                                    customEditText.post(new DispatchRunnable(this, customEditText, binding, 4));
                                    // A single listener instance with selector 1 and the binding
                                    // handles all eight buttons.
                                    ActionClickListener clickListener = new ActionClickListener(1, this, binding);
                                    button1.setOnClickListener(clickListener);
                                    button2.setOnClickListener(clickListener);
                                    button3.setOnClickListener(clickListener);
                                    button4.setOnClickListener(clickListener);
                                    button5.setOnClickListener(clickListener);
                                    button7.setOnClickListener(clickListener);
                                    button8.setOnClickListener(clickListener);
                                    button9.setOnClickListener(clickListener);
                                    // The preview uses the delimiter set in onCreate, so a
                                    // recreated dialog shows the last choice.
                                    this.updateClockFormat(previewClock);
                                    FontManagerRepository repository = this.fontManagerRepository;
                                    if (repository == null) {
                                       Intrinsics.throwUninitializedPropertyAccessException("fontManagerRepository");
                                       throw null;
                                    }

                                    // Applies the typeface flow's current value once; later
                                    // emissions are not collected here.
                                    previewClock.setTypeface((Typeface) repository.timeTypefaceFlow.getValue());
                                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.requireContext());
                                    builder.setTitle(this.getArgs().argTitle);
                                    builder.setView(root);
                                    // OK and Cancel go to the same listener class with selectors 0
                                    // and 1.
                                    builder.setPositiveButton(android.R.string.ok, new DelimiterDialogClickListener(this, 0));
                                    builder.setNegativeButton(android.R.string.cancel, new DelimiterDialogClickListener(this, 1));
                                    return builder.create();
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(viewId);
      // Reached only when a lookup returns null; the message names the resource of the missing
      // view.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the lock is taken only while the manager is null, and the inner
      // check stops two threads from each creating one.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Returns the default factory as passed through provideFragmentViewModel, which this
      // fragment then uses for view models it requests.
      return ContextUtilsKt.provideFragmentViewModel(this, super.getDefaultViewModelProviderFactory());
   }

   public final PreferenceDelimiterDialogFragmentArgs getArgs() {
      return (PreferenceDelimiterDialogFragmentArgs) this.argsLazy.getValue();
   }

   /**
    * Builds the preview pattern from two delimiters: the kind being edited takes the working
    * delimiter, and the other kind takes its argument unchanged. Example: with DELIMITER_SECONDS,
    * a minutes argument ":" and a working delimiter ".", minutes gets ":" and seconds gets ".".
    * With argShow12 the 12-hour pattern is set and the 24-hour one is cleared, otherwise the
    * reverse, so the clock has exactly one pattern to use.
    */
   public final void updateClockFormat(TextClock clock) {
      String minutesDelimiter;
      if (this.getArgs().argDelimiterDialogType == PreferenceDelimiterDialogType.DELIMITER_MINUTES) {
         minutesDelimiter = this.delimiter;
         if (minutesDelimiter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("delimiter");
            throw null;
         }
      } else {
         minutesDelimiter = this.getArgs().argTimeDelimiterMinutes;
      }

      String secondsDelimiter;
      if (this.getArgs().argDelimiterDialogType == PreferenceDelimiterDialogType.DELIMITER_SECONDS) {
         secondsDelimiter = this.delimiter;
         if (secondsDelimiter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("delimiter");
            throw null;
         }
      } else {
         secondsDelimiter = this.getArgs().argTimeDelimiterSeconds;
      }

      if (this.getArgs().argShow12) {
         clock.setFormat12Hour(DpUtils.formatTwelveHour(minutesDelimiter, secondsDelimiter, this.getArgs().argShowHour2Ch, this.getArgs().argShowSeconds));
         clock.setFormat24Hour(null);
         return;
      }

      clock.setFormat24Hour(DpUtils.formatTwentyFourHour(minutesDelimiter, secondsDelimiter, this.getArgs().argShowHour2Ch, this.getArgs().argShowSeconds));
      clock.setFormat12Hour(null);
   }

   public final void initializeComponentContext() {
      // Runs once; later calls keep the first wrapper.
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public final void inject() {
      if (!this.injected) {
         this.injected = true;
         // Fetches the repository from the parent component's provider and casts it to
         // FontManagerRepository.
         this.fontManagerRepository = (FontManagerRepository) ((MainComponent) this.generatedComponent()).parent.dispatcherProvider.get();
      }
   }

   @Override
   public final Context getContext() {
      // Returns null only when there is no base context and the fix flag is off; otherwise it
      // returns the wrapper, creating it if needed.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }

      this.initializeComponentContext();
      return this.componentContext;
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      // Fails if a wrapper left from an earlier attach belongs to a different activity, which
      // means the fragment was retained across activities.
      Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // super.onAttach(context) can call onAttach(Activity) first, which already injects, and the
      // injected flag then turns this call into a no-op.
      this.initializeComponentContext();
      this.inject();
   }
}
