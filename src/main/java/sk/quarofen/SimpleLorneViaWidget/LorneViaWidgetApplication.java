package sk.quarofen.SimpleLorneViaWidget;

/**
 * The application named in the manifest. Everything it does is in its generated base and the
 * application bases above that.
 */
public final class LorneViaWidgetApplication extends Hilt_LorneViaWidgetApplication {
}
