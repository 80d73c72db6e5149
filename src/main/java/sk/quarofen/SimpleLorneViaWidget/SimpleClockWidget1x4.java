package sk.quarofen.SimpleLorneViaWidget;

public final class SimpleClockWidget1x4 extends Hilt_SimpleClockWidget1x4 {

    /**
     * Size comes from the superclass constructor; injection happens on the first onReceive.
     */
    public SimpleClockWidget1x4() {
        super();
    }
}
