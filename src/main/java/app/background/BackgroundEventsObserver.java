package app.background;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;

import android.content.pm.ActivityInfo;

import app.util.AppUtils;

import background.ConfigBackgroundViewModel;

import config.events2.ConfigBackgroundEvents;

import java.util.List;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.resources.StringResources;
import app.widget.config.WidgetConfigHolder;
import sk.quarofen.lornevia.config.ui.features.background.system.ConfigBackgroundFragment;

/**
 * Acts on the background screen's one-shot events: opens the photo picker, starts the one
 * gallery app that answers, or lets the user choose among several; while a picked image is read
 * and stored the preview waits (its isLoading input), and it is drawn again once the image is
 * stored or the load failed. Each event is cleared once handled.
 */
public final class BackgroundEventsObserver implements Observer {
    public final ConfigBackgroundFragment fragment;

    public BackgroundEventsObserver(ConfigBackgroundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        ConfigBackgroundEvents events = (ConfigBackgroundEvents) value;
        ConfigBackgroundViewModel viewModel = this.fragment.getViewModel();
        MutableStateFlow state = viewModel.state;
        if (events.onStartVisualMediaLauncher) {
            state.setValue(ConfigBackgroundEvents.copy$default(events, false, false, false, false, null, null, 55));
            this.fragment.visualMediaLauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
        } else if (events.onStartActivityInfoLauncher != null) {
            ActivityInfo activityInfo = events.onStartActivityInfoLauncher;
            state.setValue(ConfigBackgroundEvents.copy$default(events, false, false, false, false, null, null, 47));
            this.fragment.permissionLauncher.launch(activityInfo);
        } else if (events.onShowGalleryActivitiesPicker != null) {
            List activities = events.onShowGalleryActivitiesPicker;
            state.setValue(ConfigBackgroundEvents.copy$default(events, false, false, false, false, null, null, 31));
            AppUtils.navigateToFragment(this.fragment, new ActionToActivityPickerDialog(StringResources.pref_background_import_dialog_title, viewModel.pickGalleryKey, (ActivityInfo[]) activities.toArray(new ActivityInfo[0])), null);
        } else if (events.onLoadStarted || events.onLoadFailed || events.onLoadSuccess) {
            state.setValue(ConfigBackgroundEvents.copy$default(events, false, false, false, false, null, null, 56));
            WidgetConfigHolder preview = this.fragment.getWidgetConfigViewModel().previewManager;
            boolean loading = !events.onLoadFailed && !events.onLoadSuccess;
            preview.isLoading.setValue(loading);
            if (!loading) {
                // the stored image is read again: the cached backgrounds go with the new preview
                preview.refreshTrigger.tryEmit(Unit.INSTANCE);
            }
        }
    }
}
