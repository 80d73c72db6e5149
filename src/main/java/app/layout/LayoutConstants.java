/*
 * Holds shared layout defaults that the static initializer sets once: an int zero and unspecified
 * constraints.
 */
package app.layout;

import sizing.SizeProvider;

/** An layout constants. */
public abstract class LayoutConstants {
  public static final int zeroInt;
  public static final long defaultConstraints;

  static {
    zeroInt = 0;
    defaultConstraints = SizeProvider.unspecified();
  }
}
