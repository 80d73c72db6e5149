package app.velvotor;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelableBase;

import parcelio.BitmapRenderer;

public final class VelvoTorData extends ParcelableBase {
    public static final Parcelable.Creator<VelvoTorData> CREATOR = new VelvoTorDataCreator();
    public final String scope;
    public final String velvoTor;

    public VelvoTorData(String str, String str2) {
        this.scope = str;
        this.velvoTor = str2;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Field ids 1 and 2 must match the ids VelvoTorDataCreator reads. H has to be passed back
        // to finishObjectHeader.
        int H = BitmapRenderer.beginObjectHeader(parcel, 20293);
        BitmapRenderer.writeString(parcel, 1, this.scope);
        BitmapRenderer.writeString(parcel, 2, this.velvoTor);
        BitmapRenderer.finishObjectHeader(parcel, H);
    }
}
