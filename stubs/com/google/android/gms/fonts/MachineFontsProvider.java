// Stand-in for the downloadable-fonts provider of Google Play services (authority com.google.android.gms.fonts, package
// com.google.android.gms), which can't be had here. It answers a font request ("name=Family&weight=700&italic=1") with a
// font file of this machine: the file under /usr/share/fonts named for the family without spaces and the style, as
// DejaVuSansMono-BoldOblique.ttf; a family that the machine lacks is answered "font not found".
package com.google.android.gms.fonts;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public final class MachineFontsProvider extends ContentProvider {
    static final File[] FONT_DIRS = {new File("/usr/share/fonts"), new File("/usr/local/share/fonts")};
    static final int RESULT_CODE_OK = 0;
    static final int RESULT_CODE_FONT_NOT_FOUND = 1;
    static final int RESULT_CODE_MALFORMED_QUERY = 3;

    /** The files answered so far; a file's id is its index. */
    final List<File> served = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Only selectionArgs[0] is read, and the uri, selection and sortOrder are ignored.
        // FontsContract sends the request string there. Putting "?" in front lets Uri parse it as
        // a query, so "name=Roboto&weight=700" gives name Roboto and weight 700.
        Uri request = Uri.parse("?" + (selectionArgs != null && selectionArgs.length > 0 ? selectionArgs[0] : ""));
        String family = request.getQueryParameter("name");
        int weight;
        try {
            weight = Integer.parseInt(request.getQueryParameter("weight") != null ? request.getQueryParameter("weight") : "400");
        } catch (NumberFormatException e) {
            weight = -1;
        }
        boolean italic = "1".equals(request.getQueryParameter("italic"));
        int resultCode = RESULT_CODE_MALFORMED_QUERY;
        int fileId = -1;
        if (family != null && !family.isEmpty() && weight > 0) {
            File file = find(family.replace(" ", ""), weight, italic);
            resultCode = file == null ? RESULT_CODE_FONT_NOT_FOUND : RESULT_CODE_OK;
            if (file != null) {
                synchronized (served) {
                    fileId = served.size();
                    served.add(file);
                }
            }
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        Object[] row = new Object[projection.length];
        for (int i = 0; i < projection.length; i++) {
            switch (projection[i]) {
                case "_id": case "file_id": row[i] = fileId; break;
                case "font_ttc_index": row[i] = 0; break;
                case "font_weight": row[i] = weight; break;
                case "font_italic": row[i] = italic ? 1 : 0; break;
                case "result_code": row[i] = resultCode; break;
                default: row[i] = null;
            }
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        long id = ContentUris.parseId(uri);
        synchronized (served) {
            if (id < 0 || id >= served.size()) {
                throw new FileNotFoundException(uri.toString());
            }
            return ParcelFileDescriptor.open(served.get((int) id), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    /** The machine's file of the family in the style asked, else its regular file, else null. */
    static File find(String family, int weight, boolean italic) {
        // Weight 300 tries -ExtraLight, -Light and -Thin. If none of these exists in either
        // directory, the second pass takes the family's regular file, so a missing style falls
        // back to regular rather than to "font not found".
        String[] styles = weight >= 600
                ? (italic ? new String[] {"-BoldItalic", "-BoldOblique"} : new String[] {"-Bold"})
                : italic ? new String[] {"-Italic", "-Oblique"}
                : weight <= 300 ? new String[] {"-ExtraLight", "-Light", "-Thin"} : new String[] {"", "-Regular"};
        for (String[] names : new String[][] {styles, {"", "-Regular"}}) {
            for (File dir : FONT_DIRS) {
                File found = find(dir, family, names);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static File find(File dir, String family, String[] styles) {
        File[] children = dir.listFiles();
        if (children == null) {
            return null;
        }
        for (File child : children) {
            File found = child.isDirectory() ? find(child, family, styles) : null;
            if (found != null) {
                return found;
            }
            for (String style : styles) {
                String name = child.getName();
                if (name.equalsIgnoreCase(family + style + ".ttf") || name.equalsIgnoreCase(family + style + ".otf")) {
                    return child;
                }
            }
        }
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return "font/ttf";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
