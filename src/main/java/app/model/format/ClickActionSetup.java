/*
 * Immutable value grouping a click action, an app-launch string and a read-aloud configuration.
 * All three are required, and equals/hashCode cover all three so that equal setups hash alike.
 */
package app.model.format;

import kotlin.jvm.internal.Intrinsics;


import app.date.format.ConfigurationDataReadAloud;
import app.date.format.QuickAction;

public final class ClickActionSetup {
    public final QuickAction enumClickAction;
    public final String clickLaunchApp;
    public final ConfigurationDataReadAloud configurationDataReadAloud;

    public ClickActionSetup(QuickAction enumClickAction, String clickLaunchApp, ConfigurationDataReadAloud configurationDataReadAloud) {
        // Each parameter check throws a Kotlin null-pointer exception naming the argument, so no
        // field is ever null and hashCode() can dereference them directly.
        Intrinsics.checkNotNullParameter(enumClickAction, "enumClickAction");
        Intrinsics.checkNotNullParameter(clickLaunchApp, "clickLaunchApp");
        Intrinsics.checkNotNullParameter(configurationDataReadAloud, "configurationDataReadAloud");
        this.enumClickAction = enumClickAction;
        this.clickLaunchApp = clickLaunchApp;
        this.configurationDataReadAloud = configurationDataReadAloud;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ClickActionSetup)) {
            return false;
        } else {
            ClickActionSetup clickActionSetup = (ClickActionSetup) o;
            // The enum is compared by identity, and the other two fields through
            // Intrinsics.areEqual, which delegates to equals().
            if (enumClickAction != clickActionSetup.enumClickAction) {
                return false;
            } else if (!Intrinsics.areEqual(clickLaunchApp, clickActionSetup.clickLaunchApp)) {
                return false;
            } else {
                return Intrinsics.areEqual(configurationDataReadAloud, clickActionSetup.configurationDataReadAloud);
            }
        }
    }

    public final int hashCode() {
        int hash = enumClickAction.hashCode();
        // Result is (h1*31 + h2)*31 + h3; for example hashes 1, 2 and 3 give (31+2)*31+3 = 1026.
        int result = (hash * 31 + clickLaunchApp.hashCode()) * 31;
        return configurationDataReadAloud.hashCode() + result;
    }

    public final String toString() {
        return "ClickActionSetup(enumClickAction=" + enumClickAction + ", clickLaunchApp=" + clickLaunchApp + ", configurationDataReadAloud=" + configurationDataReadAloud + ')';
    }
}
