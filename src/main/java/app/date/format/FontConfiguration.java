/*
 * Abstract base for font choices; each subclass here stores its own useFontLocalCopy flag and
 * returns it from this method.
 */
package app.date.format;

public abstract class FontConfiguration {
    public abstract boolean useFontLocalCopy();
}
