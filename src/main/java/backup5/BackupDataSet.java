/*
 * Carries one backup as a value: the single constructor sets all eleven fields, equals compares
 * them field by field, and hashCode hashes the same fields, so two backups with equal content are
 * equal. The three file paths are the only fields that can be reassigned after construction.
 * Changing one of them alters equality and the hash, so a backup stored in a hash-based collection
 * must not be changed there. toString leaves out the three encoded strings.
 */
package backup5;

import java.util.Objects;

import config.ConfigurationSnapshot;

/**
 * One backup as written to and read from a backup JSON file: format and app versions, creation
 * time, device, the widget configuration and, optionally, the fonts and background image as
 * Base64 plus the paths of their local file copies.
 */
public final class BackupDataSet {
    public final int formatVersion;
    public final long dateOfCreation;
    public final String appVersion;
    public final String deviceName;
    public final String encodedTimeFont;
    public final String encodedDateFont;
    public final String encodedBackgroundImage;
    public final ConfigurationSnapshot configurationSnapshot;
    /**
     * Unlike the fields above these are not final, and reassigning any of the three changes the
     * result of equals and hashCode.
     */
    public String timeFontFilePath;
    public String dateFontFilePath;
    public String backgroundImageFilePath;

    public BackupDataSet(int formatVersion, long dateOfCreation, String appVersion, String deviceName,
            String encodedTimeFont, String encodedDateFont, String encodedBackgroundImage,
            ConfigurationSnapshot configurationSnapshot, String timeFontFilePath, String dateFontFilePath,
            String backgroundImageFilePath) {
        this.formatVersion = formatVersion;
        this.dateOfCreation = dateOfCreation;
        this.appVersion = appVersion;
        this.deviceName = deviceName;
        this.encodedTimeFont = encodedTimeFont;
        this.encodedDateFont = encodedDateFont;
        this.encodedBackgroundImage = encodedBackgroundImage;
        this.configurationSnapshot = configurationSnapshot;
        this.timeFontFilePath = timeFontFilePath;
        this.dateFontFilePath = dateFontFilePath;
        this.backgroundImageFilePath = backgroundImageFilePath;
    }

    /**
     * Primitives are compared with ==, and each reference field with Objects.equals, so two null
     * fields count as equal. Whether snapshots match depends on ConfigurationSnapshot's own
     * equals.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BackupDataSet)) return false;
        BackupDataSet that = (BackupDataSet) other;
        return formatVersion == that.formatVersion && dateOfCreation == that.dateOfCreation
                && Objects.equals(appVersion, that.appVersion) && Objects.equals(deviceName, that.deviceName)
                && Objects.equals(encodedTimeFont, that.encodedTimeFont)
                && Objects.equals(encodedDateFont, that.encodedDateFont)
                && Objects.equals(encodedBackgroundImage, that.encodedBackgroundImage)
                && Objects.equals(configurationSnapshot, that.configurationSnapshot)
                && Objects.equals(timeFontFilePath, that.timeFontFilePath)
                && Objects.equals(dateFontFilePath, that.dateFontFilePath)
                && Objects.equals(backgroundImageFilePath, that.backgroundImageFilePath);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the two numbers and combines all eleven fields that equals checks,
        // which keeps hashCode consistent with equals.
        return Objects.hash(formatVersion, dateOfCreation, appVersion, deviceName, encodedTimeFont, encodedDateFont,
                encodedBackgroundImage, configurationSnapshot, timeFontFilePath, dateFontFilePath, backgroundImageFilePath);
    }

    @Override
    public String toString() {
        // The Base64 font and image strings are omitted, so printing a backup never includes their
        // full encoded content.
        return "BackupDataSet(formatVersion=" + formatVersion + ", dateOfCreation=" + dateOfCreation
                + ", appVersion=" + appVersion + ", deviceName=" + deviceName
                + ", configurationSnapshot=" + configurationSnapshot + ", timeFontFilePath=" + timeFontFilePath
                + ", dateFontFilePath=" + dateFontFilePath + ", backgroundImageFilePath=" + backgroundImageFilePath + ")";
    }
}
