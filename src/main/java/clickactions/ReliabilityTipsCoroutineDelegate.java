package clickactions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Button;

import app.log.AppLogHolder;
import app.log.Logger2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sk.quarofen.lornevia.alretia.features.genericappautostart.presentation.GenericAppAutostartGuideFragmentViewModel;
import sk.quarofen.lornevia.alretia.features.genericappautostart.system.GenericAppAutostartGuideFragment;
import sk.quarofen.lornevia.alretia.features.genericbattoptimization.presentation.GenericBatteryOptimizationGuideFragmentViewModel;
import sk.quarofen.lornevia.alretia.features.genericbattoptimization.system.GenericBatteryOptimizationGuideFragment;

/**
 * The action button of the generic reliability guides, run for each debounced click: kind 18 (the
 * generic autostart guide) opens this app's details page, where autostart is set on most devices;
 * kind 25 (the generic battery optimization guide) opens the system list of battery optimizations.
 * A screen that does not resolve or cannot be started is only logged.
 */
public final class ReliabilityTipsCoroutineDelegate implements Function2<Object, Object, Object> {
    public final Button button;
    public final Object fragment;
    public final int kind;

    public ReliabilityTipsCoroutineDelegate(Button button, Object continuation, Object fragment, int kind) {
        this.button = button;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object click, Object continuation) {
        Logger2 logger = AppLogHolder.logger;
        if (this.kind == 18) {
            GenericAppAutostartGuideFragment guide = (GenericAppAutostartGuideFragment) this.fragment;
            Intent intent = ((GenericAppAutostartGuideFragmentViewModel) guide.viewModel$delegate.getValue()).alreTiaService.getAppInfoIntent();
            try {
                if (intent != null) {
                    guide.startActivity(intent);
                }
            } catch (ActivityNotFoundException e) {
                logger.setTag("GenericAppAutostartGuideFragment:");
                logger.error(e, "Cannot start getAppInfoIntent() intent");
            }
        } else {
            GenericBatteryOptimizationGuideFragment guide = (GenericBatteryOptimizationGuideFragment) this.fragment;
            Intent intent = ((GenericBatteryOptimizationGuideFragmentViewModel) guide.viewModel$delegate.getValue()).alreTiaService.getBatterySettingsIntent();
            try {
                if (intent != null) {
                    guide.startActivity(intent);
                }
            } catch (ActivityNotFoundException e) {
                logger.setTag("GenericBatteryOptimizationGuideFragment:");
                logger.error(e, "Cannot start getBatterySettingsIntent() intent");
            }
        }
        return Unit.INSTANCE;
    }
}
