/*
 * Supplies a Random by asking its held source object for a value and casting the result.
 */
package app.random;

import bg.i_2;

import com.google.android.gms.internal.ads.p9_2;

import java.util.Random;

public final class PlatformRandomProvider extends RandomProvider {
    public final p9_2 randomSource = new p9_2(9);

    @Override
    public final Random random() {
        Object obj = this.randomSource.get();
        i_2.d(obj, "get(...)");
        // A value that is not a Random makes this cast throw ClassCastException.
        return (Random) obj;
    }
}
