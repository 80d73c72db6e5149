/*
 * Immutable bundle of fourteen AM/PM display settings: a visibility switch, a letter case, a
 * position, custom-colour and shadow switches, a colour-and-transparency object, and four ints for
 * shadow colour, radius and X/Y offset. The constructor rejects null for its three object
 * parameters, which lets equals and hashCode use those fields without null guards. equals compares
 * every field, and hashCode folds all of them in declaration order.
 */
package config.ampm;

import app.date.format.DisplayPosition;
import app.date.format.TextCase;

import app.model.format.ColorAndTransparency;


import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;


public final class MelvaLinParameters {
    public final boolean showAMPM;
    public final TextCase ampmLetterCase;
    public final DisplayPosition ampmPosition;
    /**
     * This flag is kept separately from ampmCustomEnabled, and each is compared and hashed on its
     * own, so instances that differ in only one of them are unequal. The shadow flag pairs below
     * follow the same rule.
     */
    public final boolean ampmEnableCustom;
    public final boolean ampmCustomEnabled;
    public final ColorAndTransparency ampmColorAndTransparency;
    public final boolean ampmEnableShadow;
    public final boolean ampmShadowEnabled;
    public final boolean ampmEnableCustomShadowColor;
    public final boolean ampmCustomShadowColorEnabled;
    /**
     * Stored as a raw int with no range check. The radius and both offsets likewise accept any
     * int, including negative values.
     */
    public final int ampmCustomShadowColor;
    public final int ampmShadowRadius;
    public final int ampmShadowOffsetX;
    public final int ampmShadowOffsetY;

    public MelvaLinParameters(
        boolean showAMPM, TextCase ampmLetterCase, DisplayPosition ampmPosition,
        boolean ampmEnableCustom, boolean ampmCustomEnabled,
        ColorAndTransparency ampmColorAndTransparency, boolean ampmEnableShadow,
        boolean ampmShadowEnabled, boolean ampmEnableCustomShadowColor,
        boolean ampmCustomShadowColorEnabled, int ampmCustomShadowColor,
        int ampmShadowRadius, int ampmShadowOffsetX, int ampmShadowOffsetY
    ) {
        // Kotlin's checkNotNullParameter throws on null and names the failing parameter. The
        // primitive parameters need no such check.
        Intrinsics.checkNotNullParameter(ampmLetterCase, "ampmLetterCase");
        Intrinsics.checkNotNullParameter(ampmPosition, "ampmPosition");
        Intrinsics.checkNotNullParameter(ampmColorAndTransparency, "ampmColorAndTransparency");
        this.showAMPM = showAMPM;
        this.ampmLetterCase = ampmLetterCase;
        this.ampmPosition = ampmPosition;
        this.ampmEnableCustom = ampmEnableCustom;
        this.ampmCustomEnabled = ampmCustomEnabled;
        this.ampmColorAndTransparency = ampmColorAndTransparency;
        this.ampmEnableShadow = ampmEnableShadow;
        this.ampmShadowEnabled = ampmShadowEnabled;
        this.ampmEnableCustomShadowColor = ampmEnableCustomShadowColor;
        this.ampmCustomShadowColorEnabled = ampmCustomShadowColorEnabled;
        this.ampmCustomShadowColor = ampmCustomShadowColor;
        this.ampmShadowRadius = ampmShadowRadius;
        this.ampmShadowOffsetX = ampmShadowOffsetX;
        this.ampmShadowOffsetY = ampmShadowOffsetY;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MelvaLinParameters)) {
            return false;
        }
        MelvaLinParameters melvaLinParameters = (MelvaLinParameters) obj;
        // Letter case and position are compared with ==, so only the same instance matches. The
        // colour object is compared through Intrinsics.areEqual, which delegates to its equals.
        return this.showAMPM == melvaLinParameters.showAMPM && this.ampmLetterCase == melvaLinParameters.ampmLetterCase && this.ampmPosition == melvaLinParameters.ampmPosition && this.ampmEnableCustom == melvaLinParameters.ampmEnableCustom && this.ampmCustomEnabled == melvaLinParameters.ampmCustomEnabled && Intrinsics.areEqual(this.ampmColorAndTransparency, melvaLinParameters.ampmColorAndTransparency) && this.ampmEnableShadow == melvaLinParameters.ampmEnableShadow && this.ampmShadowEnabled == melvaLinParameters.ampmShadowEnabled && this.ampmEnableCustomShadowColor == melvaLinParameters.ampmEnableCustomShadowColor && this.ampmCustomShadowColorEnabled == melvaLinParameters.ampmCustomShadowColorEnabled && this.ampmCustomShadowColor == melvaLinParameters.ampmCustomShadowColor && this.ampmShadowRadius == melvaLinParameters.ampmShadowRadius && this.ampmShadowOffsetX == melvaLinParameters.ampmShadowOffsetX && this.ampmShadowOffsetY == melvaLinParameters.ampmShadowOffsetY;
    }

    public final int hashCode() {
        // First stage: start from Boolean.hashCode(showAMPM) * 31, add the letter case hash,
        // multiply by 31, add the position hash and multiply by 31. Then HashUtils.mixBoolean
        // folds in ampmEnableCustom and ampmCustomEnabled.
        int hash = HashUtils.mixBoolean(HashUtils.mixBoolean((this.ampmPosition.hashCode() + ((this.ampmLetterCase.hashCode() + (Boolean.hashCode(this.showAMPM) * 31)) * 31)) * 31, 31, this.ampmEnableCustom), 31, this.ampmCustomEnabled);
        // Second stage: add the colour hash and multiply by 31, fold in the four shadow flags with
        // mixBoolean, and then fold in colour, radius and X offset through mixInt. Finally it adds
        // Integer.hashCode(ampmShadowOffsetY), which is the int itself, with no trailing multiply.
        // A new field must be added to both equals and this method to keep them consistent.
        return Integer.hashCode(this.ampmShadowOffsetY) + HashUtils.mixInt(this.ampmShadowOffsetX, HashUtils.mixInt(this.ampmShadowRadius, HashUtils.mixInt(this.ampmCustomShadowColor, HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean((this.ampmColorAndTransparency.hashCode() + hash) * 31, 31, this.ampmEnableShadow), 31, this.ampmShadowEnabled), 31, this.ampmEnableCustomShadowColor), 31, this.ampmCustomShadowColorEnabled), 31), 31), 31);
    }

    public final String toString() {
        // Builds the text with one StringBuilder, naming fields in declaration order. The object
        // fields print through their own toString.
        StringBuilder sb = new StringBuilder("MelvaLinParameters(showAMPM=");
        sb.append(this.showAMPM);
        sb.append(", ampmLetterCase=");
        sb.append(this.ampmLetterCase);
        sb.append(", ampmPosition=");
        sb.append(this.ampmPosition);
        sb.append(", ampmEnableCustom=");
        sb.append(this.ampmEnableCustom);
        sb.append(", ampmCustomEnabled=");
        sb.append(this.ampmCustomEnabled);
        sb.append(", ampmColorAndTransparency=");
        sb.append(this.ampmColorAndTransparency);
        sb.append(", ampmEnableShadow=");
        sb.append(this.ampmEnableShadow);
        sb.append(", ampmShadowEnabled=");
        sb.append(this.ampmShadowEnabled);
        sb.append(", ampmEnableCustomShadowColor=");
        sb.append(this.ampmEnableCustomShadowColor);
        sb.append(", ampmCustomShadowColorEnabled=");
        sb.append(this.ampmCustomShadowColorEnabled);
        sb.append(", ampmCustomShadowColor=");
        sb.append(this.ampmCustomShadowColor).append(", ampmShadowRadius=").append(this.ampmShadowRadius).append(", ampmShadowOffsetX=");
        sb.append(this.ampmShadowOffsetX);
        sb.append(", ampmShadowOffsetY=");
        sb.append(this.ampmShadowOffsetY);
        sb.append(")");
        return sb.toString();
    }
}
