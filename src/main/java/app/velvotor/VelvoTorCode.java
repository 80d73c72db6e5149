package app.velvotor;

import android.os.Parcel;
import android.os.Parcelable;

import parcelable.ParcelableBase;

import parcelio.BitmapRenderer;

public final class VelvoTorCode extends ParcelableBase {
    public static final Parcelable.Creator<VelvoTorCode> CREATOR = new VelvoTorCodeCreator();
    public final String scope;
    public final int code;

    public VelvoTorCode(String str, int i) {
        this.scope = str;
        this.code = i;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Field ids 1 and 2 must match the ids VelvoTorCodeCreator reads. H has to be passed back
        // to finishObjectHeader.
        int H = BitmapRenderer.beginObjectHeader(parcel, 20293);
        BitmapRenderer.writeString(parcel, 1, this.scope);
        // Header for field 2 declaring 4 bytes, the one int written next.
        BitmapRenderer.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.code);
        BitmapRenderer.finishObjectHeader(parcel, H);
    }
}
