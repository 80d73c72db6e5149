/*
 * Holds one Otto Bus created at class load and hands that instance to every caller.
 */
package sk.quarofen.SimpleLorneViaWidget;

import com.squareup.otto.Bus;

public final class BusProvider {
	private static final Bus BUS = new Bus();
        
    public static synchronized Bus getInstance() {
            return BUS;
    }		
}
