/*
 * Resolves font codes to Typeface objects and offers helpers for browsing font files on disk.
 * getTypeface tries a font file path first when asked, and otherwise falls back to
 * getFontTypeface. getFontTypeface looks the code up in the fontValues resource array. It returns
 * a prebuilt built-in typeface for the first entries and loads the matching fontAssetPath asset
 * for later ones. The filename filter, file comparator and the size and date formatters serve
 * listing font files.
 */
package sk.quarofen.library.FontPicker;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.text.format.DateFormat;

import java.io.File;
import java.io.FilenameFilter;
import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public class FontHelperInternal
{
    /**
     * fontValues and fontAssetPath are parallel arrays, so index i of one belongs to index i of
     * the other. A match at indices 0 to 6 returns the typeFaceArr entry at the same index and
     * never reads the asset path. A match at index 7 or later loads a new Typeface from assets on
     * each call. An unknown code falls back to typeFaceArr[1], bold serif.
     */
    public static Typeface getFontTypeface(@NonNull Context context, @NonNull String fontCode)
    {
        final String[] fontValues = context.getResources().getStringArray(R.array.fontValues);
        final String[] fontAssetPath = context.getResources().getStringArray(R.array.fontAssetPath);
        Typeface typeface;

        for (int i = 0; i < fontValues.length; i++)
        {
            if (fontCode.equals(fontValues[i]))
            {
                if (i < typeFaceArr.length)
                {
                    typeface = typeFaceArr[i];
                }
                else
                {
                    typeface = Typeface.createFromAsset(context.getAssets(), fontAssetPath[i]);
                }
                return typeface;
            }
        }

        typeface = typeFaceArr[1];
        return typeface;
    }

    /**
     * Order matters: entry i here stands for the font at index i of the fontValues array.
     */
    private static final Typeface[] typeFaceArr =
    {
        Typeface.create(Typeface.SERIF, Typeface.NORMAL),
        Typeface.create(Typeface.SERIF, Typeface.BOLD),
        Typeface.create(Typeface.SERIF, Typeface.ITALIC),
        Typeface.create(Typeface.SERIF, Typeface.BOLD_ITALIC),
        Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL),
        Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL),
        Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
    };

    /**
     * Any Throwable from loading the file, such as a missing or unreadable file, is swallowed and
     * leaves tp null, so the code-based lookup below is used instead. When itemUseFontFromCard is
     * false the file path is ignored.
     */
    public static Typeface getTypeface(@NonNull Context context, boolean itemUseFontFromCard, @NonNull String itemFontFromCard, @NonNull String fontCode)
    {
        Typeface tp = null;

        if (itemUseFontFromCard)
        {
            try
            {
                tp = Typeface.createFromFile(itemFontFromCard);
            }
            catch (Throwable e)
            {
                //zerknut do detailu
            }
        }

        if (!itemUseFontFromCard || tp == null)
        {
            tp = getFontTypeface(context, fontCode);
        }

        return tp;
    }

    public static final class ExtensionFilenameFilter implements FilenameFilter
    {
        private String[]       mExtensions;

        public ExtensionFilenameFilter(@NonNull final String[] extensions)
        {
            mExtensions = extensions;
        }

        @Override
        public boolean accept(@NonNull File dir, @NonNull String filename)
        {
        boolean result = true;

            // Directories are always accepted, and a null or empty extension list accepts every
            // file. Only the file name is lowercased, so extensions must be passed in lowercase:
            // ".ttf" matches "Font.TTF", but ".TTF" matches nothing.
            if (!new File(dir, filename).isDirectory() && mExtensions != null && mExtensions.length > 0)
            {
                for (int i = 0; i < mExtensions.length; i++)
                {
                    final String lforBI = filename.toLowerCase(Locale.getDefault());
                    if (lforBI.endsWith(mExtensions[i]))
                    {
                        return result; //have one good exit
                    }
                }
                result = false;
            }

            return result;
        }
    }

    public static final class FileComparator implements Comparator<File>
    {
        @Override
        public int compare(@NonNull File f1, @NonNull File f2)
        {
            // The same object compares equal, and a directory sorts before a file. Two files or
            // two directories are ordered by name, ignoring case.
            return f1 == f2 ? 0 : f1.isDirectory() && f2.isFile() ? -1 : f1.isFile() && f2.isDirectory() ? 1 : f1.getName().compareToIgnoreCase(f2.getName());
        }
    }

    @NonNull
    public static String formatFileSize(final long length)
    {
    final String             result;

        if (length <= 0)
        {
            result = "0";
        }
        else
        {
        final String[]    suffixes = new String[] {"B", "kB", "MB", "GB", "TB"};
        // digitGroups is the largest power of 1024 not above the length. For 1536,
        // log10(1536)/log10(1024) is about 1.06 and truncates to 1, so 1536/1024 = 1.5 gives "1.5
        // kB". Lengths of zero or less give "0" and never reach the logarithm.
        final int         digitGroups = (int) (Math.log10(length) / Math.log10(1024));   //  1024 = KB, 1024*1024 = MB, 1024*1024*1024 = GB

            result = new DecimalFormat("#,##0.#").format(length / Math.pow(1024, digitGroups)) + " " + suffixes[digitGroups];
        }

        return result;
    }

    @NonNull
    public static String formatFileDate(@NonNull final Context context, final long date)
    {
        // Formats with the short date format taken from the user's system settings through the
        // context.
        return DateFormat.getDateFormat(context).format(new Date(date));
    }
}
