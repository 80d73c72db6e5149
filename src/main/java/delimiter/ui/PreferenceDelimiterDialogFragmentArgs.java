/*
 * Holds the eight navigation arguments of the delimiter preference dialog and rebuilds them from a
 * Bundle. fromBundle reads the keys one after another and throws IllegalArgumentException as soon
 * as one is absent, or when a string or the dialog type is present but null. No argument falls
 * back to a default. argResultKey is the key under which DelimiterDialogClickListener sends the
 * chosen delimiter back.
 */
package delimiter.ui;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import sk.quarofen.lornevia.config.ui.features.delimiterdialog.data.PreferenceDelimiterDialogType;

/** Navigation arguments of PreferenceDelimiterDialogFragment. */
public final class PreferenceDelimiterDialogFragmentArgs implements NavArgs {

    /**
     * Integer title value, read with getInt; it is required like every other argument.
     */
    public final int argTitle;

    /**
     * Key used for sending the result back; fromBundle never yields null here.
     */
    public final String argResultKey;

    /**
     * Dialog type; equals compares it by reference, and fromBundle never yields null here.
     */
    public final PreferenceDelimiterDialogType argDelimiterDialogType;

    /**
     * The three display flags each must be present, because a missing key throws instead of
     * defaulting to false.
     */
    public final boolean argShow12;

    public final boolean argShowSeconds;

    public final boolean argShowHour2Ch;

    /**
     * The minute and second delimiter texts must both be present and non-null, though an empty
     * string passes.
     */
    public final String argTimeDelimiterMinutes;

    public final String argTimeDelimiterSeconds;

    public PreferenceDelimiterDialogFragmentArgs(
            int argTitle,
            String argResultKey,
            PreferenceDelimiterDialogType argDelimiterDialogType,
            boolean argShow12,
            boolean argShowSeconds,
            boolean argShowHour2Ch,
            String argTimeDelimiterMinutes,
            String argTimeDelimiterSeconds
    ){
        this.argTitle = argTitle;
        this.argResultKey = argResultKey;
        this.argDelimiterDialogType = argDelimiterDialogType;
        this.argShow12 = argShow12;
        this.argShowSeconds = argShowSeconds;
        this.argShowHour2Ch = argShowHour2Ch;
        this.argTimeDelimiterMinutes = argTimeDelimiterMinutes;
        this.argTimeDelimiterSeconds = argTimeDelimiterSeconds;
    }

    public static PreferenceDelimiterDialogFragmentArgs fromBundle(Bundle bundle){
        // The class loader is set first so that bundle.get can unmarshal the Parcelable or
        // Serializable dialog type using this app's classes.
        bundle.setClassLoader(PreferenceDelimiterDialogFragmentArgs.class.getClassLoader());

        int argTitle;
        // containsKey is checked first because getInt returns 0 for a missing key, which would
        // hide that the key is absent.
        if(bundle.containsKey("argTitle")) argTitle = bundle.getInt("argTitle");
        else throw new IllegalArgumentException("Required argument \"argTitle\" is missing and does not have an android:defaultValue");

        String argResultKey;
        if(bundle.containsKey("argResultKey")){
            // A key can be present with a null value, hence the separate null check after
            // containsKey.
            argResultKey = bundle.getString("argResultKey");
            if (argResultKey == null) throw new IllegalArgumentException("Argument \"argResultKey\" is marked as non-null but was passed a null value.");
        } else
            throw new IllegalArgumentException("Required argument \"argResultKey\" is missing and does not have an android:defaultValue");

        PreferenceDelimiterDialogType argDelimiterDialogType;
        if(bundle.containsKey("argDelimiterDialogType")){
            // The check depends only on the type, so it gives the same answer on every call.
            // bundle.get returns the stored object, and the cast fails with ClassCastException if
            // a different type was stored under this key.
            if(Parcelable.class.isAssignableFrom(PreferenceDelimiterDialogType.class ) || Serializable.class.isAssignableFrom(PreferenceDelimiterDialogType.class))
                argDelimiterDialogType = (PreferenceDelimiterDialogType) bundle.get("argDelimiterDialogType");
            else throw new UnsupportedOperationException(PreferenceDelimiterDialogType .class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            if(argDelimiterDialogType == null) throw new IllegalArgumentException("Argument \"argDelimiterDialogType\" is marked as non-null but was passed a null value.");
        } else throw new IllegalArgumentException("Required argument \"argDelimiterDialogType\" is missing and does not have an android:defaultValue");

        boolean argShow12;
        // getBoolean would silently return false for a missing key, so presence is checked here
        // just as it is for the title.
        if(bundle.containsKey("argShow12")) argShow12 = bundle.getBoolean("argShow12");
        else throw new IllegalArgumentException("Required argument \"argShow12\" is missing and does not have an android:defaultValue");

        boolean argShowSeconds;
        if(bundle.containsKey("argShowSeconds")) argShowSeconds = bundle.getBoolean("argShowSeconds");
        else throw new IllegalArgumentException("Required argument \"argShowSeconds\" is missing and does not have an android:defaultValue");

        boolean argShowHour2Ch;
        if(bundle.containsKey("argShowHour2Ch")) argShowHour2Ch = bundle.getBoolean("argShowHour2Ch");
        else throw new IllegalArgumentException("Required argument \"argShowHour2Ch\" is missing and does not have an android:defaultValue");

        String argTimeDelimiterMinutes;
        if(bundle.containsKey("argTimeDelimiterMinutes")){
            argTimeDelimiterMinutes = bundle.getString("argTimeDelimiterMinutes");
            if (argTimeDelimiterMinutes == null) throw new IllegalArgumentException("Argument \"argTimeDelimiterMinutes\" is marked as non-null but was passed a null value.");
        } else throw new IllegalArgumentException("Required argument \"argTimeDelimiterMinutes\" is missing and does not have an android:defaultValue");

        String argTimeDelimiterSeconds;
        if(bundle.containsKey("argTimeDelimiterSeconds")){
            argTimeDelimiterSeconds = bundle.getString("argTimeDelimiterSeconds");
            if (argTimeDelimiterSeconds == null) throw new IllegalArgumentException("Argument \"argTimeDelimiterSeconds\" is marked as non-null but was passed a null value.");
        } else throw new IllegalArgumentException("Required argument \"argTimeDelimiterSeconds\" is missing and does not have an android:defaultValue");

        // Values are read in field order, so a bundle lacking only argShowSeconds fails at that
        // key after the first four have been read.
        return new PreferenceDelimiterDialogFragmentArgs(
                argTitle,
                argResultKey,
                argDelimiterDialogType,
                argShow12,
                argShowSeconds,
                argShowHour2Ch,
                argTimeDelimiterMinutes,
                argTimeDelimiterSeconds
        );
    }

    @Override
    public boolean equals(Object other){
        if (this == other) return true;
        if (!(other instanceof PreferenceDelimiterDialogFragmentArgs))
            return false;
        PreferenceDelimiterDialogFragmentArgs otherArgs = (PreferenceDelimiterDialogFragmentArgs) other;
        if (this.argTitle != otherArgs.argTitle) return false;
        // Intrinsics.areEqual compares the strings by value and tolerates null, while the dialog
        // type on the next check is compared with !=.
        if (!Intrinsics.areEqual(this.argResultKey, otherArgs.argResultKey)) return false;
        if (this.argDelimiterDialogType != otherArgs.argDelimiterDialogType) return false;
        if (this.argShow12 != otherArgs.argShow12) return false;
        if (this.argShowSeconds != otherArgs.argShowSeconds) return false;
        if (this.argShowHour2Ch != otherArgs.argShowHour2Ch) return false;
        if (!Intrinsics.areEqual(this.argTimeDelimiterMinutes, otherArgs.argTimeDelimiterMinutes))
            return false;
        if (!Intrinsics.areEqual(this.argTimeDelimiterSeconds, otherArgs.argTimeDelimiterSeconds))
            return false;
        return true;
    }


    @Override public String toString() {
        return "PreferenceDelimiterDialogFragmentArgs(" +
                "argTitle=" + this.argTitle +
                ", argResultKey=" + this.argResultKey +
                ", argDelimiterDialogType=" + this.argDelimiterDialogType +
                ", argShow12=" + this.argShow12 +
                ", argShowSeconds=" + this.argShowSeconds +
                ", argShowHour2Ch=" + this.argShowHour2Ch +
                ", argTimeDelimiterMinutes=" + this.argTimeDelimiterMinutes +
                ", argTimeDelimiterSeconds=" + this.argTimeDelimiterSeconds +
                ")";
    }

    @Override
    public int hashCode(){
        // Folds the fields in declaration order, multiplying by 31 each time. The string and type
        // fields are dereferenced, which depends on fromBundle's non-null checks, because the
        // constructor itself does no checking.
        int result = Integer.hashCode(this.argTitle);
        result = 31 * result + this.argResultKey.hashCode();
        result = 31 * result + this.argDelimiterDialogType.hashCode();
        result = 31 * result + Boolean.hashCode(this.argShow12);
        result = 31 * result + Boolean.hashCode(this.argShowSeconds);
        result = 31 * result + Boolean.hashCode(this.argShowHour2Ch);
        result = 31 * result + this.argTimeDelimiterMinutes.hashCode();
        result = 31 * result + this.argTimeDelimiterSeconds.hashCode();
        return result;
    }
}
