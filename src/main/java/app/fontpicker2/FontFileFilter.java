/*
 * Accepts a file for listing when it is a directory or when its lowercased extension appears in
 * FontPickerActivity.SUPPORTED_EXTENSIONS.
 */
package app.fontpicker2;


import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import java.io.File;
import java.io.FilenameFilter;
import java.util.Locale;



import sk.quarofen.lornevia.fontpicker.activity.FontPickerActivity;

public final class FontFileFilter implements FilenameFilter {

    @Override // FilenameFilter
    public final boolean accept(File dir, String filename) {
        Intrinsics.checkNotNullParameter(dir, "dir");
        Intrinsics.checkNotNullParameter(filename, "filename");

        File file = new File(dir, filename);
        // Directories pass whatever their name, so they stay visible in a listing filtered by
        // extension.
        if (file.isDirectory()) {
            return true;
        }

        String[] extensions = FontPickerActivity.SUPPORTED_EXTENSIONS;
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        // Locale.ROOT keeps the lowering independent of the device language, so "FONT.TTF"
        // compares as "font.ttf".
        String lowerCase = filename.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");

        // Only the text after the last dot counts, so "my.font.otf" gives "otf", and a name with
        // no dot gives an empty extension.
        return ArraysKt.contains(extensions, StringsKt.substringAfterLast(lowerCase, '.', ""));
    }
}
