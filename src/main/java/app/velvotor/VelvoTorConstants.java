package app.velvotor;

import apifeature.NamedScope;

public abstract class VelvoTorConstants {
    /**
     * velvoTorScopes holds this same instance as its only element.
     */
    public static final NamedScope velvoTorScope = new NamedScope("app_set_id");
    public static final NamedScope[] velvoTorScopes = {velvoTorScope};
}
