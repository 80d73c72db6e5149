/*
 * Immutable wrapper around one optional SendSupportMail, whose equality, hash and text all
 * delegate to it.
 */
package app.support.mail;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigHelpAndAboutEvents {

    public final SendSupportMail sendSupportMail;

    /**
     * There is no null check, so sendSupportMail may be null, and equals treats two holders of
     * null as equal.
     */
    public ConfigHelpAndAboutEvents(SendSupportMail sendSupportMail) {
        this.sendSupportMail = sendSupportMail;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConfigHelpAndAboutEvents)) return false;
        ConfigHelpAndAboutEvents that = (ConfigHelpAndAboutEvents) o;
        if (!Intrinsics.areEqual(sendSupportMail, that.sendSupportMail)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        SendSupportMail aSendSupportMail = this.sendSupportMail;
        // A null mail hashes to 0. Otherwise the wrapper's hash is exactly the mail's hash.
        if (aSendSupportMail == null) return 0;
        int result = aSendSupportMail.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ConfigHelpAndAboutEvents(" +
            "sendSupportMail=" + sendSupportMail +
        ")";
    }
}
