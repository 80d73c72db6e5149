/*
 * Rebuilds a BundleParcelable from a parcel by walking its fields up to the header's end position,
 * keeping field 1 as the bundle and skipping every other field.
 */
package app.events2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.util.DpUtils;

public final class BundleCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new BundleParcelable[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = DpUtils.readHeaderEnd(parcel);
        Bundle bundle = null;
        // If field 1 is absent the wrapper holds a null bundle. If it repeats, the last copy read
        // wins.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits of the field header carry the field id
            if (((char) readInt) != 1) {
                DpUtils.skipField(parcel, readInt);
            } else {
                bundle = DpUtils.readBundle(parcel, readInt);
            }
        }
        DpUtils.checkEnd(parcel, end);
        return new BundleParcelable(bundle);
    }
}
