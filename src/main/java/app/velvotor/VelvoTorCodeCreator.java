/*
 * Rebuilds a VelvoTorCode from a parcel by walking tagged fields up to the object's end offset. It
 * takes id 1 as the scope string and id 2 as the int code, and skips any other id. An absent field
 * leaves scope null or code 0. ensureAtEnd then checks that reading stopped at the end offset.
 */
package app.velvotor;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.DpUtils;

public final class VelvoTorCodeCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int J = DpUtils.validateObjectHeader(parcel);
        String str = null;
        int i = 0;
        while (parcel.dataPosition() < J) {
            int readInt = parcel.readInt();
            // the low 16 bits of the header hold the field id
            char c6 = (char) readInt;
            if (c6 != 1) {
                if (c6 != 2) {
                    DpUtils.skipUnknownField(parcel, readInt);
                } else {
                    i = DpUtils.readIntField(parcel, readInt);
                }
            } else {
                str = DpUtils.createString(parcel, readInt);
            }
        }
        DpUtils.ensureAtEnd(parcel, J);
        return new VelvoTorCode(str, i);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new VelvoTorCode[i];
    }
}
