package sk.quarofen.SimpleLorneViaWidget;

import app.fontpicker5.BillingProductInfo;
import app.widget.picker.WidgetSize;
public final class SimpleClockWidget1x4 extends Hilt_SimpleClockWidget1x4 {

    /**
     * Size comes from the superclass constructor; injection happens on the first onReceive.
     */
    public SimpleClockWidget1x4() {
        super();
        // Reads the shared static value of WidgetSize; the result is not used
        BillingProductInfo productInfo = WidgetSize.PRODUCT_INFO;
    }
}
