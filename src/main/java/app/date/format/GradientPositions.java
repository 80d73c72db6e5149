/*
 * Pair of two float positions, with equality, hashing and a text form built from both.
 */
package app.date.format;

public final class GradientPositions {
    public final float position1;
    public final float position2;

    public GradientPositions(float f, float f2) {
        this.position1 = f;
        this.position2 = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GradientPositions)) {
            return false;
        }
        GradientPositions gradientPositions = (GradientPositions) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return Float.compare(this.position1, gradientPositions.position1) == 0 && Float.compare(this.position2, gradientPositions.position2) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.position2) + (Float.hashCode(this.position1) * 31);
    }

    @Override
    public final String toString() {
        // The text begins with "ConfigurationDataGradientPositions(" rather than the class name,
        // so search logs for that prefix.
        StringBuilder sb = new StringBuilder("ConfigurationDataGradientPositions(position1=");
        sb.append(this.position1);
        sb.append(", position2=");
        sb.append(this.position2);
        sb.append(")");
        return sb.toString();
    }
}
