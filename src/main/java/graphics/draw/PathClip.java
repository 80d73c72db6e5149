/*
 * ZeroClip variant whose clip shape is the given ShapePath.
 */
package graphics.draw;

public final class PathClip extends ZeroClip {
    public final ShapePath path;

    public PathClip(ShapePath shapePath) {
        this.path = shapePath;
    }
}
