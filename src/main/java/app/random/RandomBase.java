/*
 * Chooses the shared RandomProvider once, when the class first loads.
 */
package app.random;

public abstract class RandomBase {
    public static final RandomProvider RANDOM;

    static {
        Integer apiLevel = vf.a_2.a;
        // Known API levels below 34 use PlatformRandomProvider.
        RANDOM = apiLevel != null && apiLevel.intValue() < 34 ? new PlatformRandomProvider() : new gg.a_2();
    }

    public RandomBase() {
    }

    public RandomBase(int i) {
    }
}
