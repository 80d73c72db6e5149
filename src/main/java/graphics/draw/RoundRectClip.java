/*
 * ZeroClip variant for a rounded rectangle. Equality is decided by i_2.a on the roundRect fields,
 * and the hash is taken from roundRect.
 */
package graphics.draw;

import bg.i_2;

public final class RoundRectClip extends ZeroClip {
    public final p0.e_2 roundRect;

    public RoundRectClip(p0.e_2 roundRect) {
        this.roundRect = roundRect;
        // A new PlatformShapePath is filled from the rect only when vh.a_2.p returns false.
        if (!vh.a_2.p(roundRect)) {
            ShapePath.fillRoundRect(new PlatformShapePath(), roundRect);
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoundRectClip)) {
            return false;
        }
        if (!i_2.a(this.roundRect, ((RoundRectClip) obj).roundRect)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.roundRect.hashCode();
    }
}
