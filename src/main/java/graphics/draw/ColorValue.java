/*
 * Wraps a packed 64-bit color and decodes its channels. The low 6 bits hold a color-space index.
 * Index 0 means 8-bit ARGB in the top 32 bits. Any other index stores red, green and blue as
 * 16-bit half floats at bits 48, 32 and 16, and alpha as a 10-bit value at bits 6 to 15. describe
 * runs all four decoders and appends an entry looked up by that index.
 */
package graphics.draw;

import bd.t1_2;

import strings.StringConcat;

public final class ColorValue {
    public static final int ColorSpaceIndex = 0;
    public static final long Black = ZeroClip.colorFromArgb(4278190080L);

    static {
        ZeroClip.colorFromArgb(4282664004L);
        ZeroClip.colorFromArgb(4287137928L);
        ZeroClip.colorFromArgb(4291611852L);
        ZeroClip.colorFromArgb(4294967295L);
    }

    public static final long Red = ZeroClip.colorFromArgb(4294901760L);

    static {
        ZeroClip.colorFromArgb(4278255360L);
    }

    public static final long Blue = ZeroClip.colorFromArgb(4278190335L);

    static {
        ZeroClip.colorFromArgb(4294967040L);
        ZeroClip.colorFromArgb(4278255615L);
        ZeroClip.colorFromArgb(4294902015L);
    }

    /**
     * All bits are zero, so the color-space index is 0 and every 8-bit channel field is 0.
     */
    public static final long Transparent = ((long) 0) << 32;
    public static final long Unspecified = ZeroClip.colorFromComponents(0.0f, 0.0f, 0.0f, 0.0f, r0.d_2.d);
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public final String toString() {
        return describe(value);
    }

    public static final boolean valuesEqual(long j, long j2) {
        // Compares raw bits, so the same visible color packed in two different color spaces is not
        // equal.
        return j == j2;
    }

    public static final float alpha(long j) {
        // Index 0 selects the 8-bit alpha field, divided by 255; any other index uses the 10-bit
        // field at bits 6 to 15, divided by 1023.
        if ((j & 63) == 0) {
            return ((float) t1_2.C((j >>> 56) & 255)) / 255.0f;
        }
        return ((float) t1_2.C((j >>> 6) & 1023)) / 1023.0f;
    }

    // Non-sRGB components are stored as half floats and widened to float bits here
    public static final float blue(long j) {
        if ((j & 63) == 0) {
            return ((float) t1_2.C((j >>> 32) & 255)) / 255.0f;
        }
        int intBits;
        // Takes the half float at bits 16 to 31. Bit 15 is the sign, moved to float bit 31. Bits
        // 10 to 14 hold the exponent and bits 0 to 9 the mantissa. The short cast sign-extends,
        // hence the & 0xffff before the exponent shift.
        short s = (short) ((j >>> 16) & 0xffffL);
        int i = (s & 32768) << 16;
        int i2 = ((s & 0xffff) >>> 10) & 0x1f;
        int i3 = s & 1023;
        // Exponent 0 with a nonzero mantissa is a subnormal half, rebuilt through float arithmetic
        // with HalfFloats.denormalBias and signed afterwards. Exponent 0 with mantissa 0 gives a
        // signed zero.
        if (i2 == 0) {
            if (i3 != 0) {
                float intBitsToFloat = Float.intBitsToFloat(i3 + 1056964608) - HalfFloats.denormalBias;
                if (i == 0) {
                    return intBitsToFloat;
                }
                return -intBitsToFloat;
            }
            i3 = 0;
            intBits = 0;
        } else {
            int i4 = i3 << 13;
            // Exponent 31 maps to float exponent 255, infinity or NaN. A nonzero mantissa gets bit
            // 22 set so the NaN is quiet.
            if (i2 == 31) {
                intBits = 255;
                if (i4 != 0) {
                    i4 |= 4194304;
                }
            } else {
                // Rebiases the exponent from 15 to 127. Half 0x3C00 has exponent 15 and mantissa
                // 0, which gives float exponent 127, that is 1.0f.
                intBits = (i2 + 112);
            }
            i3 = i4;
        }
        return Float.intBitsToFloat(intBits << 23 | (i | i3));
    }

    public static final float green(long j) {
        if ((j & 63) == 0) {
            return ((float) t1_2.C((j >>> 40) & 255)) / 255.0f;
        }
        int intBits;
        // Same half-float decoding as blue, on bits 32 to 47; the 8-bit path reads bits 40 to 47.
        short s = (short) ((j >>> 32) & 0xffffL);
        int i = (s & 32768) << 16;
        int i2 = ((s & 0xffff) >>> 10) & 0x1f;
        int i3 = s & 1023;
        if (i2 == 0) {
            if (i3 != 0) {
                float intBitsToFloat = Float.intBitsToFloat(i3 + 1056964608) - HalfFloats.denormalBias;
                if (i == 0) {
                    return intBitsToFloat;
                }
                return -intBitsToFloat;
            }
            i3 = 0;
            intBits = 0;
        } else {
            int i4 = i3 << 13;
            if (i2 == 31) {
                intBits = 255;
                if (i4 != 0) {
                    i4 |= 4194304;
                }
            } else {
                intBits = (i2 + 112);
            }
            i3 = i4;
        }
        return Float.intBitsToFloat(intBits << 23 | (i | i3));
    }

    public static final float red(long j) {
        if ((j & 63) == 0) {
            return ((float) t1_2.C((j >>> 48) & 255)) / 255.0f;
        }
        int intBits;
        // Same decoding on bits 48 to 63; the 8-bit path reads bits 48 to 55.
        short s = (short) ((j >>> 48) & 0xffffL);
        int i = (s & 32768) << 16;
        int i2 = ((s & 0xffff) >>> 10) & 0x1f;
        int i3 = s & 1023;
        if (i2 == 0) {
            if (i3 != 0) {
                float intBitsToFloat = Float.intBitsToFloat(i3 + 1056964608) - HalfFloats.denormalBias;
                if (i == 0) {
                    return intBitsToFloat;
                }
                return -intBitsToFloat;
            }
            i3 = 0;
            intBits = 0;
        } else {
            int i4 = i3 << 13;
            if (i2 == 31) {
                intBits = 255;
                if (i4 != 0) {
                    i4 |= 4194304;
                }
            } else {
                intBits = (i2 + 112);
            }
            i3 = i4;
        }
        return Float.intBitsToFloat(intBits << 23 | (i | i3));
    }

    public static String describe(long j) {
        StringBuilder sb = new StringBuilder("Color(");
        sb.append(red(j));
        sb.append(", ");
        sb.append(green(j));
        sb.append(", ");
        sb.append(blue(j));
        sb.append(", ");
        sb.append(alpha(j));
        sb.append(", ");
        return StringConcat.appendAndClose(sb, r0.d_2.f[(int) (j & 63)].a, ')');
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof ColorValue) && this.value == ((ColorValue) obj).value) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(value);
    }
}
