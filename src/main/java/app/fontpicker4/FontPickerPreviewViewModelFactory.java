/*
 * Creates the requested ViewModel class by reflection. It calls that class's public constructor
 * taking an Application, four Strings and a FontPickerPredefinedFont, using the values held by
 * this factory.
 */
package app.fontpicker4;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;

import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.lornevia.base.font.FontPickerPredefinedFont;

public final class FontPickerPreviewViewModelFactory implements ViewModelProvider.Factory {
    public final Application application;
    public final String fontFilePath;
    public final String fontName;
    public final String fontSample;
    public final String fontSubtitle;
    public final FontPickerPredefinedFont predefinedFont;

    /**
     * Assignment is positional: the first string goes to fontName, the second to fontFilePath, the
     * third to fontSubtitle and the fourth to fontSample.
     */
    public FontPickerPreviewViewModelFactory(Application application, String str, String str2, String str3, String str4, FontPickerPredefinedFont fontPickerPredefinedFont) {
        this.application = application;
        this.fontName = str;
        this.fontFilePath = str2;
        this.fontSubtitle = str3;
        this.fontSample = str4;
        this.predefinedFont = fontPickerPredefinedFont;
    }

    @Override
    public final ViewModel create(Class cls) {
        try {
            // The class needs a public constructor with exactly this parameter list; otherwise a
            // NoSuchMethodException is thrown here.
            Constructor constructor = cls.getConstructor(new Class[]{Application.class, String.class, String.class, String.class, String.class, FontPickerPredefinedFont.class});
            Object[] objArr = new Object[6];
            String str = this.fontSample;
            FontPickerPredefinedFont fontPickerPredefinedFont = this.predefinedFont;
            objArr[0] = this.application;
            // Strings are supplied in constructor order, so the view model receives the same
            // values in the same order the factory was given them.
            objArr[1] = this.fontName;
            objArr[2] = this.fontFilePath;
            objArr[3] = this.fontSubtitle;
            objArr[4] = str;
            objArr[5] = fontPickerPredefinedFont;
            Object newInstance = constructor.newInstance(objArr);
            Intrinsics.checkNotNullExpressionValue(newInstance, "newInstance(...)");
            return (ViewModel) newInstance;
        } catch (Throwable th) {
            // Any reflection failure, checked or not, is rethrown unchanged. The throw is needed
            // only to satisfy the compiler, because sneakyThrow never returns.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
