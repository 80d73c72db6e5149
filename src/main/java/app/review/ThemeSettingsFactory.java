/*
 * Serves as the three-argument transform for combine. It refers to the AppConfigurationModel
 * constructor that takes an EnumAppTheme and a boolean.
 */
package app.review;

import app.settings2.AppConfigurationModel;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import sk.quarofen.lornevia.base.data.EnumAppTheme;

public final class ThemeSettingsFactory extends FunctionReferenceImpl implements Function3 {
    public static final ThemeSettingsFactory instance = new ThemeSettingsFactory(3, AppConfigurationModel.class, "<init>(Lsk/quarofen/lornevia/base/data/EnumAppTheme;Z)V");

    public ThemeSettingsFactory(int arity, Class owner, String signature) {
        super(arity, owner, "<init>", signature, 0);
    }

    /**
     * The Continuation argument goes unused because building the model never suspends. A null or
     * non-Boolean second argument throws at the unboxing cast.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        EnumAppTheme enumAppTheme = (EnumAppTheme) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        Continuation continuation = (Continuation) obj3;
        return new AppConfigurationModel(enumAppTheme, booleanValue);
    }
}
