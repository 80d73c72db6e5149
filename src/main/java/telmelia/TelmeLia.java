/*
 * A Parcelable value holding three int resource fields, used as the optional image and animation
 * part of a page setup. It writes and reads the three ints in one fixed order. Its equality, hash
 * and text form cover all three fields.
 */
package telmelia;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class TelmeLia implements Parcelable {
    public static final Parcelable.Creator<TelmeLia> CREATOR = new TelmeLiaCreator();

    public final int imageView;
    public final int animationDrawable;
    public final int placeholderDrawable;

    public TelmeLia(int imageView, int animationDrawable, int placeholderDrawable) {
        this.imageView = imageView;
        this.animationDrawable = animationDrawable;
        this.placeholderDrawable = placeholderDrawable;
    }

    public static final class TelmeLiaCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in the same order that writeToParcel writes: imageView, animationDrawable,
            // placeholderDrawable. Reordering either side would swap fields after a round trip.
            return new TelmeLia(parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new TelmeLia[size];
        }
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(imageView);
        dest.writeInt(animationDrawable);
        dest.writeInt(placeholderDrawable);
    }

    @Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof TelmeLia)) return false;
		TelmeLia that = (TelmeLia) other;

		boolean result = true;
		if (imageView != that.imageView) return false;
		if (animationDrawable != that.animationDrawable) return false;
		if (placeholderDrawable != that.placeholderDrawable) return false;
		return result;
	}

	@Override
	public final int hashCode() {
		// The hash starts from imageView times 31, so 2 becomes 62. HashUtils.combine then mixes
		// in animationDrawable with that value and 31, and placeholderDrawable is added last.
		int result = Integer.hashCode(imageView) * 31;
		result = HashUtils.combine(animationDrawable, result, 31);
		result = Integer.hashCode(placeholderDrawable) + result;
		return result;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("TelmeLia(imageView=").append(imageView).append(", animationDrawable=")
				.append(animationDrawable).append(", placeholderDrawable=");
		return builder.append(placeholderDrawable).append(")").toString();
	}
}
