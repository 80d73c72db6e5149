/*
 * Hosts the RGB color picker screen, where three color bars, three decimal fields and one hex
 * field edit the same color, and the right circle previews it. Bar moves go to onColorBarChanged,
 * which rebuilds the view model's current color and refreshes the circle and all fields. Colors
 * pushed in through updateNewColor set the fields, the bars and the circle. Text watchers on the
 * fields are detached while updateFields writes them and re-attached afterwards. The updatingBars
 * flag mutes bar callbacks while bars are set from code, so neither path feeds back into itself.
 * Injection and context wrapping on attach work as on the other picker screens.
 */
package sk.quarofen.lornevia.colorpicker.features.rgb.system;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Arrays;
import java.util.Locale;

import unnamed.FragmentDependency;
import unnamed.PropertyReference1Impl;
import unnamed.ClickListener;
import unnamed.RgbComponentHolder;
import unnamed.ChannelWatcher;
import unnamed.ColorBarType;
import unnamed.ComponentManager;
import unnamed.ViewModelProviderFactory;
import unnamed.ContextHolder;
import unnamed.ContextHelper;
import unnamed.ViewModelFactories;
import unnamed.FragmentComponentImpl;
import unnamed.KProperty;
import unnamed.BaseFragment;
import unnamed.ViewFactoryHelper;
import unnamed.ReadOnlyProperty;
import unnamed.Preconditions;
import unnamed.ColorPickerListener;
import unnamed.ColorBarChangedListener;
import unnamed.RgbBindingInflater;
import unnamed.RgbBinding;
import unnamed.StringUtils;
import unnamed.RangeUtil;
import unnamed.Failure;
import unnamed.R;

public final class ColorPickerRGB2Fragment extends BaseFragment implements ColorBarChangedListener, ColorPickerListener {

    /**
     * Only entry is the binding property reference that getBinding hands to the delegate.
     */
    public static final KProperty[] delegatedProperties = {new PropertyReference1Impl(ColorPickerRGB2Fragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/colorpicker/databinding/ColorPickerFragmentRgb2Binding;")};
    public ContextHolder contextWrapper;
    /**
     * Volatile so generatedComponent's unlocked null check sees only a fully built manager.
     */
    public volatile ComponentManager componentManager;

    // Set while the bars are updated from code, so their callbacks are ignored.
    public boolean updatingBars;
    /**
     * Set once in initContextWrapper; when true, getContext returns the wrapper even with no host
     * context.
     */
    public boolean contextFixDisabled = false;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps inject from repeating the dependency lookup.
     */
    public boolean injected = false;
    public final ReadOnlyProperty bindingDelegate = ViewFactoryHelper.viewBinding(this, RgbBindingInflater.INSTANCE);
    public final String screenName = "ColorPickerRGB";

    /**
     * One watcher per input field, each tied to this fragment and marked by its own byte code; the
     * same instances are added and removed in addTextWatchers and updateFields, which needs these
     * exact references.
     */
    public final ChannelWatcher hexWatcher = new ChannelWatcher(this, (byte) 3);

    public final ChannelWatcher redWatcher = new ChannelWatcher(this, (byte) 2);

    public final ChannelWatcher greenWatcher = new ChannelWatcher(this, (byte) 1);

    public final ChannelWatcher blueWatcher = new ChannelWatcher(this, (byte) 0);

    public ColorPickerRGB2Fragment() {
        super(R.layout.color_picker_fragment_rgb2, (byte) 1);
    }

    // Parses a channel value clamped to 0..255; null when the text is not a number.
    public static Integer parseChannel(Editable editable) {
        Object result;
        try {
            // For example "300" gives 255 and "-7" gives 0, while "", "abc" or a null editable
            // throw inside the try and give null.
            result = RangeUtil.coerceIn(Integer.parseInt(editable.toString()), 0, 255);
        } catch (Throwable e) {
            result = new Failure(e);
        }
        // The Failure wrapper only marks the error path here; it is turned into null and never
        // returned.
        return (Integer) (result instanceof Failure ? null : result);
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        // View models for this fragment come from the factory ViewModelFactories wraps around the
        // default.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a ContextHolder tied to this fragment rather than the plain inflater
        // context.
        return inflater.cloneInContext(new ContextHolder(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Throws NullPointerException on a null view before anything is wired.
        view.getClass();
        super.onViewCreated(view, bundle);
        // The numbers given to setup come back as the first argument of onColorBarChanged, which
        // relies on 1 for red and 2 for green and treats any other value as blue.
        getBinding().redBar.setup(1, ColorBarType.COLOR_BAR_RED);
        getBinding().greenBar.setup(2, ColorBarType.COLOR_BAR_GREEN);
        getBinding().blueBar.setup(3, ColorBarType.COLOR_BAR_BLUE);
        getBinding().redBar.setOnColorBarChangedListener(this);
        getBinding().greenBar.setOnColorBarChangedListener(this);
        getBinding().blueBar.setOnColorBarChangedListener(this);
        // Watchers are attached after the bar listeners, once the view exists; updateFields later
        // removes and re-adds these same instances.
        addTextWatchers();
        getBinding().circlesView.setOnRightCircleClickListener(new ClickListener(this, (byte) 9));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void updateNewColor(int i) {
        // Fields are written first, while their watchers are detached, so typing handlers do not
        // fire for this code-driven change.
        updateFields(i);
        // Bar callbacks are muted so setValue does not loop back into onColorBarChanged; the
        // finally block clears the flag even if a setValue throws.
        this.updatingBars = true;
        try {
            // Channels are taken by shift and mask, e.g. 0x123456 gives red 18, green 52, blue 86.
            getBinding().redBar.setValue((i >> 16) & 255);
            getBinding().greenBar.setValue((i >> 8) & 255);
            getBinding().blueBar.setValue(i & 255);
        } finally {
            this.updatingBars = false;
        }
        getBinding().circlesView.setRightCircleColor(i);
    }

    @Override
    public final void updateOldColor(int i) {
        // Only the left preview changes; the old color is not kept by this class.
        getBinding().circlesView.setLeftCircleColor(i);
    }

    @Override
    public final Context getContext() {
        // Null is returned only with no host context and the flag false; otherwise the wrapper is
        // built on first use and returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final RgbBinding getBinding() {
        Object obj = this.bindingDelegate.getValue(this, delegatedProperties[0]);
        // A null binding throws here rather than at the caller.
        obj.getClass();
        return (RgbBinding) obj;
    }

    // Wraps the host context once so that the fragment's component is reachable from it.
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ContextHolder(context, this);
            // The flag comes from the unwrapped host context.
            this.contextFixDisabled = ContextHelper.isContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The flag flips before the lookup, so a throwing lookup is not retried; the result
            // lands in the inherited dependency field.
            dependency = (FragmentDependency) ((FragmentComponentImpl) (RgbComponentHolder) generatedComponent()).parent.dependencyProvider.get();
        }
    }

    @Override
    public final void onColorBarChanged(int i, int i2) {
        // Skips code-driven bar updates from updateNewColor; only user moves change the color.
        if (!this.updatingBars) {
            int i3 = getViewModel().currentColor;
            if (i == 1) {
                // Only the moved channel is replaced and the other two are kept, e.g. current (10,
                // 20, 30) with the green bar at 200 becomes (10, 200, 30); Color.rgb always yields
                // full alpha, so any other alpha in the current color is lost.
                i3 = Color.rgb(i2, (i3 >> 8) & 255, i3 & 255);
            } else if (i != 2) {
                i3 = Color.rgb((i3 >> 16) & 255, (i3 >> 8) & 255, i2);
            } else {
                i3 = Color.rgb((i3 >> 16) & 255, i2, i3 & 255);
            }
            getViewModel().currentColor = i3;
            // Bars are not set back here, since the moved bar already shows the value and the
            // others are unchanged.
            getBinding().circlesView.setRightCircleColor(i3);
            updateFields(i3);
        }
    }

    public final void addTextWatchers() {
        getBinding().hexInput.addTextChangedListener(this.hexWatcher);
        getBinding().redInput.addTextChangedListener(this.redWatcher);
        getBinding().greenInput.addTextChangedListener(this.greenWatcher);
        getBinding().blueInput.addTextChangedListener(this.blueWatcher);
    }

    public final void updateFields(int i) {
        // All four watchers are detached first so the setText calls below do not fire them.
        getBinding().hexInput.removeTextChangedListener(this.hexWatcher);
        getBinding().redInput.removeTextChangedListener(this.redWatcher);
        getBinding().greenInput.removeTextChangedListener(this.greenWatcher);
        getBinding().blueInput.removeTextChangedListener(this.blueWatcher);
        TextInputEditText textInputEditText = getBinding().hexInput;
        // Cursor position is saved only if the hex field has focus; -1 marks nothing to restore.
        int selectionStart = textInputEditText.hasFocus() ? textInputEditText.getSelectionStart() : -1;
        Locale locale = Locale.US;
        // Always six lowercase hex digits in the US locale, e.g. red 255, green 0, blue 16 gives
        // "ff0010".
        String format = String.format(locale, "%02x%02x%02x", Arrays.copyOf(new Object[]{Integer.valueOf((i >> 16) & 255), Integer.valueOf((i >> 8) & 255), Integer.valueOf(i & 255)}, 3));
        textInputEditText.setText(format);
        if (selectionStart != -1) {
            CharSequence text = textInputEditText.getText();
            // Clamped to the new text length so a saved position past the end cannot be set.
            textInputEditText.setSelection(Math.min(selectionStart, text != null ? text.length() : 0));
        }
        TextInputEditText textInputEditText2 = getBinding().redInput;
        int i2 = (i >> 16) & 255;
        // Rewritten only when the shown text differs from the channel value, so a field the user
        // is typing in is left alone when it already matches.
        boolean same = StringUtils.equals(String.valueOf(i2), String.valueOf(textInputEditText2.getText()), true);
        if (!same) {
            textInputEditText2.setText(String.format(Locale.getDefault(), "%d", Arrays.copyOf(new Object[]{Integer.valueOf(i2)}, 1)));
            if (textInputEditText2.hasFocus()) {
                // A focused field gets its cursor placed after the last character.
                textInputEditText2.setSelection(String.valueOf(textInputEditText2.getText()).length());
            }
        }
        TextInputEditText textInputEditText3 = getBinding().greenInput;
        int i3 = (i >> 8) & 255;
        boolean same2 = StringUtils.equals(String.valueOf(i3), String.valueOf(textInputEditText3.getText()), true);
        if (!same2) {
            textInputEditText3.setText(String.format(Locale.getDefault(), "%d", Arrays.copyOf(new Object[]{Integer.valueOf(i3)}, 1)));
            if (textInputEditText3.hasFocus()) {
                textInputEditText3.setSelection(String.valueOf(textInputEditText3.getText()).length());
            }
        }
        TextInputEditText textInputEditText4 = getBinding().blueInput;
        int i4 = i & 255;
        boolean same3 = StringUtils.equals(String.valueOf(i4), String.valueOf(textInputEditText4.getText()), true);
        if (!same3) {
            textInputEditText4.setText(String.format(Locale.getDefault(), "%d", Arrays.copyOf(new Object[]{Integer.valueOf(i4)}, 1)));
            if (textInputEditText4.hasFocus()) {
                textInputEditText4.setSelection(String.valueOf(textInputEditText4.getText()).length());
            }
        }
        // Reattached last, so later user edits are observed again.
        addTextWatchers();
    }

    @Override
    public final void onAttach(Activity activity) {
        // Stands in for the superclass call, then fails with the given message if an existing
        // wrapper belongs to a different activity.
        mCalled = true;
        ContextHolder wrapper = this.contextWrapper;
        Preconditions.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so initContextWrapper wraps the new host context.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }
}
