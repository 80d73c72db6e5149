/*
 * Abstract base holding an int id that starts at 1, with final accessors subclasses cannot
 * override.
 */
package app.billing3;

public abstract class Identified {
    private int id = 1;

    public final int getId() {
        return this.id;
    }

    public final void setId(int i) {
        this.id = i;
    }
}
