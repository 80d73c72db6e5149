/*
 * Value type for one widget-picker entry: a WidgetSize plus resource ids for the preview drawable,
 * layout, name and an optional description. equals and hashCode cover all five fields.
 * writeToParcel and CREATOR must agree on one fixed field order, with a presence flag written
 * before the description.
 */
package app.widget.picker;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;


public final class WidgetPickerItem implements Parcelable {
    public static final Parcelable.Creator<WidgetPickerItem> CREATOR = new WidgetPickerItemCreator();
    public final WidgetSize size;
    public final int drawableResource;
    public final int layoutResource;
    public final int nameResource;
    /**
     * Null means there is no description. equals compares it with Intrinsics.areEqual, so two
     * nulls count as equal.
     */
    public final Integer descriptionResource;

    public WidgetPickerItem(WidgetSize widgetSize, int i, int i2, int i3, Integer num) {
        Intrinsics.checkNotNullParameter(widgetSize, "size");
        this.size = widgetSize;
        this.drawableResource = i;
        this.layoutResource = i2;
        this.nameResource = i3;
        this.descriptionResource = num;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetPickerItem)) {
            return false;
        }
        WidgetPickerItem widgetPickerItem = (WidgetPickerItem) obj;
        if (this.size != widgetPickerItem.size) {
            return false;
        }
        if (this.drawableResource != widgetPickerItem.drawableResource) {
            return false;
        }
        if (this.layoutResource != widgetPickerItem.layoutResource) {
            return false;
        }
        if (this.nameResource != widgetPickerItem.nameResource) {
            return false;
        }
        if (!Intrinsics.areEqual(this.descriptionResource, widgetPickerItem.descriptionResource)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds size, drawable, layout and name through HashUtils.combine in that order, then adds
        // the description's hash, or 0 when it is null.
        int b = HashUtils.combine(this.nameResource, HashUtils.combine(this.layoutResource, HashUtils.combine(this.drawableResource, this.size.hashCode() * 31, 31), 31), 31);
        Integer num = this.descriptionResource;
        return b + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WidgetPickerItem(size=");
        sb.append(this.size);
        sb.append(", drawableResource=");
        sb.append(this.drawableResource);
        sb.append(", layoutResource=");
        // The labels read "name" and "description" even though the fields end in Resource.
        sb.append(this.layoutResource).append(", name=").append(this.nameResource).append(", description=");
        sb.append(this.descriptionResource);
        sb.append(")");
        return sb.toString();
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The size is written by constant name and read back with valueOf, which throws
        // IllegalArgumentException if no WidgetSize constant has that name.
        parcel.writeString(this.size.name());
        parcel.writeInt(this.drawableResource);
        parcel.writeInt(this.layoutResource);
        parcel.writeInt(this.nameResource);
        Integer num = this.descriptionResource;
        // A null description writes a single 0, while a value such as 7 writes 1 then 7.
        if (num == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(num.intValue());
    }

    public static final class WidgetPickerItemCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads follow the write order: size,
            // drawable, layout, name, then the flag and, only when the flag is non-zero, the
            // description.
            return new WidgetPickerItem(WidgetSize.valueOf(parcel.readString()), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public final Object[] newArray(int i) {
            return new WidgetPickerItem[i];
        }
    }
}
