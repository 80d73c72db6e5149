/*
 * Immutable pair of an int colour and an int transparency, compared and hashed by value.
 */
package app.model.format;

public final class ColorAndTransparency {
    public final int color;
    public final int transparency;

    public ColorAndTransparency(int color, int transparency) {
        this.color = color;
        this.transparency = transparency;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ColorAndTransparency)) {
            return false;
        } else {
            ColorAndTransparency colorAndTransparency = (ColorAndTransparency) o;
            if (this.color != colorAndTransparency.color) {
                return false;
            } else if (this.transparency != colorAndTransparency.transparency) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so this is color*31 + transparency; for
        // example color 2 and transparency 5 give 67.
        return Integer.hashCode(this.transparency) + ( Integer.hashCode(this.color) * 31);
    }

    public final String toString() {
        return "ColorAndTransparency(color=" + this.color + ", transparency=" + this.transparency + ')';
    }
}
