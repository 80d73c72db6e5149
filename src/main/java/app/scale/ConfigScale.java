/*
 * Immutable value holding an AM/PM flag and five integer scale settings, with equality, hashing
 * and a readable string over all six fields.
 */
package app.scale;
import util.HashUtils;


public final class ConfigScale {
    public final boolean showAMPM;
    public final int scaleWidgetResize;
    public final int scaleRotate;
    public final int scaleResizeTime;
    public final int scaleResizeDate;
    public final int scaleResizeAmPm;

    public ConfigScale(boolean showAMPM, int scaleWidgetResize, int scaleRotate, int scaleResizeTime, int scaleResizeDate, int scaleResizeAmPm) {
        this.showAMPM = showAMPM;
        this.scaleWidgetResize = scaleWidgetResize;
        this.scaleRotate = scaleRotate;
        this.scaleResizeTime = scaleResizeTime;
        this.scaleResizeDate = scaleResizeDate;
        this.scaleResizeAmPm = scaleResizeAmPm;
    }

    /**
     * Compares fields in declaration order and stops at the first difference. Because the class is
     * final, the instanceof check admits only ConfigScale itself.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigScale)) {
            return false;
        }
        ConfigScale configScale = (ConfigScale) obj;
        if (this.showAMPM != configScale.showAMPM) {
            return false;
        }
        if (this.scaleWidgetResize != configScale.scaleWidgetResize) {
            return false;
        }
        if (this.scaleRotate != configScale.scaleRotate) {
            return false;
        }
        if (this.scaleResizeTime != configScale.scaleResizeTime) {
            return false;
        }
        if (this.scaleResizeDate != configScale.scaleResizeDate) {
            return false;
        }
        return this.scaleResizeAmPm == configScale.scaleResizeAmPm;
    }

    public int hashCode() {
        // Starts from Boolean.hashCode(showAMPM) * 31, which is 1231 * 31 = 38161 for true. It
        // folds in scaleWidgetResize, scaleRotate, scaleResizeTime and scaleResizeDate through
        // HashUtils.combine with 31, then adds scaleResizeAmPm's hash. It reads the same six
        // fields that equals compares.
        return Integer.hashCode(this.scaleResizeAmPm) + HashUtils.combine(this.scaleResizeDate, HashUtils.combine(this.scaleResizeTime, HashUtils.combine(this.scaleRotate, HashUtils.combine(this.scaleWidgetResize, Boolean.hashCode(this.showAMPM) * 31, 31), 31), 31), 31);
    }

    public String toString() {
        return "ConfigScale(showAMPM=" + this.showAMPM + ", scaleWidgetResize=" + this.scaleWidgetResize + ", scaleRotate=" + this.scaleRotate + ", scaleResizeTime=" + this.scaleResizeTime + ", scaleResizeDate=" + this.scaleResizeDate + ", scaleResizeAmPm=" + this.scaleResizeAmPm + ")";
    }
}
