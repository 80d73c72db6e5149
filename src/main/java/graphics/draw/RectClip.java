/*
 * ZeroClip variant for a rectangular clip. Equality is decided by i_2.a on the two rect fields,
 * and the hash is the rect's own hashCode.
 */
package graphics.draw;

import bg.i_2;

public final class RectClip extends ZeroClip {
    public final p0.d_2 rect;

    public RectClip(p0.d_2 rect) {
        this.rect = rect;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RectClip)) {
            return false;
        }
        if (!i_2.a(this.rect, ((RectClip) obj).rect)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.rect.hashCode();
    }
}
