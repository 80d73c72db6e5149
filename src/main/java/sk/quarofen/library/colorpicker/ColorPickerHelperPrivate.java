/*
 * Holds the fixed 6×6 swatch table and linear lookups over it; isGridColor decides whether
 * ColorPickerFragmentActivity opens on the grid tab.
 */
package sk.quarofen.library.ColorPicker;

public class ColorPickerHelperPrivate {

    public static final int[][] colorMatrix= new int[][] {
            { 0xffffffff, 0xffcccccc, 0xffa0a0a0, 0xff888888, 0xff444444, 0xff000000 },
            { 0xffef2929, 0xffcc0000, 0xffa00000, 0xfffcaf3e, 0xfff57900, 0xffce5c00 },
            { 0xfffce94f, 0xffedd400, 0xffc4a000, 0xff8ae234, 0xff73d216, 0xff4e9a06 },
            { 0xff729fcf, 0xff3465a4, 0xff204a87, 0xffad7fa8, 0xff75507b, 0xff5c3566 },
            { 0xffcf5d91, 0xff9c2f5f, 0xff772449, 0xffe9b96e, 0xffc17d11, 0xff8f5902 },
            { 0xffffff00, 0xff00ff00, 0xffff0000, 0xff0000ff, 0xffff00ff, 0xff00ffff }
        };

    public static boolean isGridColor(int tColor) {
        for(int y=0; y<6; y++) {
            for(int x=0; x< 6; x++) {
                if(tColor == colorMatrix[y][x]) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Scans colorMatrix[x][y] with y as the outer loop and returns y, the index within an inner
     * array, of the first match, or -1 when the colour is absent. A colour listed twice reports
     * its first hit in that scan order.
     */
    public static int gridCoordRow(int tColor) {
        for(int y=0; y<6; y++) {
            for(int x=0; x< 6; x++) {
                if(tColor == colorMatrix[x][y]) {
                    return y;
                }
            }
        }
        return -1;
    }

    /**
     * Same scan as gridCoordRow, but returns x, the index of the inner array.
     */
    public static int gridCoordColumn(int tColor) {
        for(int y=0; y<6; y++) {
            for(int x=0; x< 6; x++) {
                if(tColor == colorMatrix[x][y]) {
                    return x;
                }
            }
        }
        return -1;
    }

}
