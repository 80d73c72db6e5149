package sk.quarofen.SimpleLorneViaWidget;

public final class SimpleClockWidget1x5 extends Hilt_SimpleClockWidget1x5 {

    /**
     * Size comes from the superclass constructor; injection happens on the first onReceive.
     */
    public SimpleClockWidget1x5() {
        super();
    }
}
