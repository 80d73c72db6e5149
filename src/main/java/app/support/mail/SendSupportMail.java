/*
 * Immutable value pairing an optional supportMail string with a required paidFeaturesSummary,
 * compared and hashed by both.
 */
package app.support.mail;

import kotlin.jvm.internal.Intrinsics;

public final class SendSupportMail {

    public final String paidFeaturesSummary;
    public final String supportMail;

    /**
     * Only paidFeaturesSummary is null-checked, so supportMail may be null. Arguments arrive in
     * the reverse of the field declaration order.
     */
    public SendSupportMail(String supportMail, String paidFeaturesSummary) {
        Intrinsics.checkNotNullParameter(paidFeaturesSummary, "paidFeaturesSummary");
        this.supportMail = supportMail;
        this.paidFeaturesSummary = paidFeaturesSummary;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SendSupportMail)) return false;
        SendSupportMail that = (SendSupportMail) o;
        if (!Intrinsics.areEqual(supportMail, that.supportMail)) return false;
        if (!Intrinsics.areEqual(paidFeaturesSummary, that.paidFeaturesSummary)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // With a null supportMail the result is just 31 * 0 plus the summary's hash, so it equals
        // paidFeaturesSummary.hashCode().
        int result = supportMail == null ? 0 : supportMail.hashCode();
        result = 31 * result + paidFeaturesSummary.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "SendSupportMail(" +
            "supportMail=" + supportMail +
            ", paidFeaturesSummary=" + paidFeaturesSummary +
        ")";
    }
}
