/*
 * Parcelable wrapper around a single Bundle, written as field 1 inside a header block that
 * BundleCreator reads back.
 */
package app.events2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.AbstractSafeParcelable;
import app.util.BitmapRenderer;

public final class BundleParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BundleParcelable> CREATOR = new BundleCreator();
    public final Bundle bundle;

    public BundleParcelable(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be passed to endHeader to close the block.
        int header = BitmapRenderer.beginHeader(parcel, 20293);
        BitmapRenderer.writeBundle(parcel, 1, this.bundle);
        BitmapRenderer.endHeader(parcel, header);
    }
}
