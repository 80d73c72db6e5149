/*
 * Abstract source of a Random, where each subclass decides how the instance is obtained.
 */
package app.random;

import java.util.Random;

public abstract class RandomProvider extends RandomBase {
    public abstract Random random();

    public RandomProvider() {
        super(0);
    }
}
