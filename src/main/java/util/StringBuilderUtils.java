package util;

/**
 * The toString steps R8 outlined from the data classes, under the names the call sites use.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** sb.append(a).append(s1).append(b).append(s2) */
    public static void appendIntPair(int a, int b, String s1, String s2, StringBuilder sb) {
        sb.append(a).append(s1).append(b).append(s2);
    }

    /** sb.append(a).append(s1).append(b).append(s2) */
    public static void appendStringPair(StringBuilder sb, String a, String s1, String b, String s2) {
        sb.append(a).append(s1).append(b).append(s2);
    }
}
