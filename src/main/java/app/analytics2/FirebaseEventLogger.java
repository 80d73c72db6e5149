/*
 * Reports user choices and screen visits to Firebase Analytics through the wrapped
 * FirebaseAnalytics instance. Background type, the click action for each quadrant and fonts become
 * user properties with fixed text values. Screen views and generic events are sent as logged
 * events whose parameters are copied into a Bundle. Event logging also writes a debug line to the
 * shared AppLogHolder logger and sets its tag again before each message. No state is kept beyond
 * the analytics reference, so the methods may be called in any order.
 */
package app.analytics2;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.background2.PredefinedFonts;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;

import app.log.Logger2;

import app.log.AppLogHolder;

import app.date.format.BackgroundType;
import app.date.format.ClickSlot;
import app.date.format.FontConfiguration;
import app.date.format.FontDownloadable;
import app.date.format.FontFromCardLegacy;
import app.date.format.FontFromCardScoped;
import app.date.format.FontPredefined;
import app.date.format.QuickAction;

import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.lornevia.base.font.FontPickerPredefinedFont;

public final class FirebaseEventLogger {
    public final FirebaseAnalytics analytics;

    public FirebaseEventLogger(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    /**
     * Sends the event through logEvent with an empty map, so the Bundle carries no parameters.
     */
    public static void logEventWithoutParams(FirebaseEventLogger firebaseEventLogger, String str) {
        firebaseEventLogger.logEvent(str, MapsKt.emptyMap());
    }

    /**
     * The name the callers use for logEventWithoutParams.
     */
    public static void logScreenFromFontPicker(FirebaseEventLogger firebaseEventLogger, String str) {
        logEventWithoutParams(firebaseEventLogger, str);
    }

    public final void logBackgroundSource(BackgroundType backgroundType) {
        Intrinsics.checkNotNullParameter(backgroundType, "backgroundSource");
        // The value is chosen from the raw ordinal, not from EnumSwitchMaps. Ordinals 1, 2 and 3
        // set color, image and gradient, and any other ordinal, including 0, returns without
        // touching the property.
        switch (backgroundType.ordinal()) {
            case 1:
                analytics.setUserProperty("selected_background_type", "color");
                return;
            case 2:
                analytics.setUserProperty("selected_background_type", "image");
                return;
            case 3:
                analytics.setUserProperty("selected_background_type", "gradient");
                return;
            default:
                return;
        }
    }

    public final void logClickAction(ClickSlot clickSlot, QuickAction quickAction) {
        String str;
        String str2;
        // The property name is built before the null check and depends on the slot, for example
        // quadrant 2 gives "selected_click_action_q2".
        String str3 = "selected_click_action_q" + clickSlot.quadrant;
        Intrinsics.checkNotNullParameter(quickAction, "action");
        // Each of ordinals 0 to 8 picks one fixed property value; for example, ordinal 5 sets
        // open_app for the slot. An ordinal outside that range throws NoWhenBranchMatchedException
        // and no property is set.
        switch (quickAction.ordinal()) {
            case 0:
                str = "do_nothing";
                str2 = str;
                break;
            case 1:
                str = "open_config";
                str2 = str;
                break;
            case 2:
                str = "open_alarm";
                str2 = str;
                break;
            case 3:
                str = "open_timer";
                str2 = str;
                break;
            case 4:
                str = "open_calendar";
                str2 = str;
                break;
            case 5:
                str = "open_app";
                str2 = str;
                break;
            case 6:
                str = "open_launcher";
                str2 = str;
                break;
            case 7:
                str = "go_to_home";
                str2 = str;
                break;
            case 8:
                str = "read_aloud";
                str2 = str;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        analytics.setUserProperty(str3, str2);
    }

    /**
     * Sets the user property named by str to a marker for the font's source, and only predefined
     * fonts report an actual font name. A null configuration or any other subtype matches no
     * branch and throws NoWhenBranchMatchedException.
     */
    public final void logFont(FontConfiguration fontConfiguration, String str) {
        if (fontConfiguration instanceof FontFromCardLegacy) {
            analytics.setUserProperty(str, "*from_card");
        } else if (fontConfiguration instanceof FontFromCardScoped) {
            analytics.setUserProperty(str, "*from_uri");
        } else if (fontConfiguration instanceof FontDownloadable) {
            analytics.setUserProperty(str, "*downloadable");
        } else if (fontConfiguration instanceof FontPredefined) {
            String fontName;
            FontPickerPredefinedFont fontPickerPredefinedFont;
            String str2 = ((FontPredefined) fontConfiguration).predefinedFontValueKey;
            ArrayList arrayList = PredefinedFonts.fonts;
            // Copies the shared font list to an array and scans it in order. The first font whose
            // value keys contain the stored key wins, and if none does, the loop ends with
            // fontPickerPredefinedFont set to null.
            FontPickerPredefinedFont[] fontPickerPredefinedFontArr = (FontPickerPredefinedFont[]) arrayList.toArray(new FontPickerPredefinedFont[0]);
            int length = fontPickerPredefinedFontArr.length;
            int i = 0;
            // Find the predefined font whose value keys contain the stored key
            while (true) {
                if (i >= length) {
                    fontPickerPredefinedFont = null;
                    break;
                }
                fontPickerPredefinedFont = fontPickerPredefinedFontArr[i];
                if (ArraysKt.contains(fontPickerPredefinedFont.getValueKeys(), str2)) {
                    break;
                }
                i++;
            }
            FirebaseAnalytics firebaseAnalytics = analytics;
            if (fontPickerPredefinedFont == null) {
                fontName = null;
            } else {
                fontName = fontPickerPredefinedFont.getFontName();
            }
            // Falls back to "?" both when no font matched and when the matched font has no name,
            // so this branch always sets the property.
            if (fontName == null) {
                fontName = "?";
            }
            firebaseAnalytics.setUserProperty(str, fontName);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public final void logScreenView(String str) {
        Intrinsics.checkNotNullParameter(str, "screenName");
        Logger2 logger2 = AppLogHolder.logger;
        logger2.setTag("FirebaseAnalytics:");
        // Sends the standard screen_view event, with the name under the screen_name parameter.
        logger2.debug("Screen view recorded: ".concat(str));
        Bundle bundle = new Bundle();
        bundle.putString("screen_name", str);
        this.analytics.logEvent("screen_view", bundle);
    }

    public final void logEvent(String str, Map map) {
        Logger2 logger2 = AppLogHolder.logger;
        logger2.setTag("FirebaseAnalytics:");
        logger2.debug("UiEvent recorded: " + str + ", params=" + map);
        Bundle bundle = new Bundle();
        // Every key and value is cast to String. A map holding other types fails with
        // ClassCastException, and a null key or value is rejected by the checks; in both cases
        // this happens before the event is sent. An empty map sends the event with an empty
        // Bundle.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String str2 = (String) entry.getKey();
            String str3 = (String) entry.getValue();
            Intrinsics.checkNotNullParameter(str2, "key");
            Intrinsics.checkNotNullParameter(str3, "value");
            bundle.putString(str2, str3);
        }
        this.analytics.logEvent(str, bundle);
    }
}
