/*
 * Defines a fixed, ordered catalogue of fonts as FontPickerPredefinedFont entries in the static
 * list fonts, which the static block fills once when the class is initialised. Each entry takes an
 * id array, a display name, an asset path and a typeface type. The first 21 entries use a built-in
 * typeface with no path, and the remaining 53 name a file under fonts/ with no typeface type. Two
 * entries are also exposed as their own fields, so code can reach them directly.
 */
package app.background2;

import java.util.ArrayList;

import sk.quarofen.lornevia.base.font.ETypefaceType;
import sk.quarofen.lornevia.base.font.FontPickerPredefinedFont;

public abstract class PredefinedFonts { //region Intent: Contains predefined fonts

    /**
     * Only the reference is final: the ArrayList itself can still be changed by any caller. It is
     * a raw type, so elements come out as Object and need a cast.
     */
    public static final ArrayList fonts;
    
    /**
     * Must stay above the static block, because Java runs static initialisers in source order and
     * this field has to be set before the block adds it; below the block, null would go into the
     * list.
     */
    public static final FontPickerPredefinedFont serifBoldItalicFont = new FontPickerPredefinedFont(
            new String[] {"font04"},
            "Serif Bold Italic",
            null,
            ETypefaceType.TYPEFACE_SERIF_BOLD_ITALIC);
    
    /**
     * The same ordering rule as serifBoldItalicFont applies, and the list holds this same
     * instance.
     */
    public static final FontPickerPredefinedFont monospaceFont = new FontPickerPredefinedFont(
            new String[] {"font05"},
            "Monospace",
            null,
            ETypefaceType.TYPEFACE_MONOSPACE);

    static {
        // An entry's index in fonts follows the order of the add calls, so inserting a line shifts
        // every later index.
        ArrayList list = new ArrayList<>();
        // Built-in entries pass null for the asset path and name their typeface through
        // ETypefaceType instead.
        list.add(new FontPickerPredefinedFont(new String[]{"font01"}, "Serif Normal", null,
                ETypefaceType.TYPEFACE_SERIF_NORMAL));
        list.add(new FontPickerPredefinedFont(new String[]{"font02"}, "Serif Bold", null,
                ETypefaceType.TYPEFACE_SERIF_BOLD));
        list.add(new FontPickerPredefinedFont(new String[]{"font03"}, "Serif Italic", null,
                ETypefaceType.TYPEFACE_SERIF_ITALIC));
        // The fourth and fifth entries reuse the shared field instances, which keeps ids font04
        // and font05 in numeric order.
        list.add(serifBoldItalicFont);
        list.add(monospaceFont);
        // This entry and the next carry two ids each, a letter id and a numbered one, while the
        // later sans-serif entries carry only a letter id.
        list.add(new FontPickerPredefinedFont(new String[]{"fontR", "font06"}, "Roboto", null,
                ETypefaceType.TYPEFACE_SANS_SERIF_NORMAL));
        list.add(new FontPickerPredefinedFont(new String[]{"fontRB", "font07"}, "Roboto Bold", null,
                ETypefaceType.TYPEFACE_SANS_SERIF_BOLD));
        list.add(new FontPickerPredefinedFont(new String[]{"fontRI"}, "Roboto Italic", null,
                ETypefaceType.TYPEFACE_SANS_SERIF_ITALIC));
        list.add(new FontPickerPredefinedFont(new String[]{"fontRIB"}, "Roboto Bold Italic", null,
                ETypefaceType.TYPEFACE_SANS_SERIF_BOLD_ITALIC));
        list.add(new FontPickerPredefinedFont(new String[]{"fontRL"}, "Roboto Light", null,
                ETypefaceType.TYPEFACE_SANS_SERIF_LIGHT));
        list.add(new FontPickerPredefinedFont(new String[]{"fontRLI"}, "Roboto Light Italic", null,
                ETypefaceType.TYPEFACE_SANS_SERIF_LIGHT_ITALIC));
        list.add(new FontPickerPredefinedFont(new String[]{"fontRT"}, "Roboto Thin", null,
                ETypefaceType.TYPEFACE_SANS_SERIF_THIN));
        list.add(new FontPickerPredefinedFont(new String[]{"fontRTI"}, "Roboto Thin Italic", null,
                ETypefaceType.TYPEFACE_SANS_SERIF_THIN_ITALIC));
        // From here on, each style is followed by its italic, whose id adds a trailing I.
        list.add(new FontPickerPredefinedFont(new String[]{"fontRC"}, "Roboto Condensed", null,
                ETypefaceType.TYPEFACE_SANS_SERIF_CONDENSED));
        list.add(new FontPickerPredefinedFont(new String[]{"fontRCI"}, "Roboto Condensed Italic", null,
                ETypefaceType.TYPEFACE_SANS_SERIF_CONDENSED_ITALIC));
        list.add(new FontPickerPredefinedFont(new String[]{"fontRCB"}, "Roboto Condensed Bold", null,
                ETypefaceType.TYPEFACE_SANS_SERIF_CONDENSED_BOLD));
        list.add(new FontPickerPredefinedFont(new String[]{"fontRCBI"}, "Roboto Condensed Bold Italic", null,
                ETypefaceType.TYPEFACE_SANS_SERIF_CONDENSED_BOLD_ITALIC));
        list.add(new FontPickerPredefinedFont(new String[]{"fontRBL"}, "Roboto Black", null,
                ETypefaceType.TYPEFACE_SANS_SERIF_BLACK));
        list.add(new FontPickerPredefinedFont(new String[]{"fontRBLI"}, "Roboto Black Italic", null,
                ETypefaceType.TYPEFACE_SANS_SERIF_BLACK_ITALIC));
        list.add(new FontPickerPredefinedFont(new String[]{"fontRM"}, "Roboto Medium", null,
                ETypefaceType.TYPEFACE_SANS_SERIF_MEDIUM));
        list.add(new FontPickerPredefinedFont(new String[]{"fontRMI"}, "Roboto Medium Italic", null,
                ETypefaceType.TYPEFACE_SANS_SERIF_MEDIUM_ITALIC));
        // Asset-backed entries pass null as the typeface type and give a path under fonts/. The
        // numbered ids continue from font08 to font60 with no gaps.
        list.add(new FontPickerPredefinedFont(new String[]{"font08"}, "Clockopia", "fonts/clockopia.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font09"}, "DigitalStrip", "fonts/digistrip.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font10"}, "Artbrush", "fonts/artbrush.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font11"}, "Alien", "fonts/alien5.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font12"}, "Arnold", "fonts/arnorg.ttf", null));
        // The path must name a file that exists in the assets folder. Asset lookup on Android is
        // case-sensitive, so the mixed case in these paths must match the file names exactly.
        list.add(new FontPickerPredefinedFont(new String[]{"font13"}, "DestructoBeam", "fonts/destructobeambbreg.ttf",
                null));
        list.add(new FontPickerPredefinedFont(new String[]{"font14"}, "BadaBoom", "fonts/badabb.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font15"}, "Radioland", "fonts/radioland.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font16"}, "Good Times", "fonts/goodtimes.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font17"}, "Arial Rounded", "fonts/arlrdbd.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font18"}, "Dutch", "fonts/dutcheb.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font19"}, "Galga", "fonts/galga.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font20"}, "Nasalization", "fonts/nasalization.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font21"}, "Frivolity", "fonts/akafrivolity.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font22"}, "Neuropol", "fonts/neuropol.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font23"}, "Baveuse", "fonts/baveuse.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font24"}, "Huxtable", "fonts/huxtable.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font25"}, "Segoe", "fonts/segoeprb.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font26"}, "Algerian", "fonts/alger.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font27"}, "Baroque Script", "fonts/BaroqueScript.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font28"}, "Biondi", "fonts/biondi.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font29"}, "Consola", "fonts/consolab.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font30"}, "Vijaya", "fonts/vijaya.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font31"}, "Komika Glaze", "fonts/KOMIKAGL.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font32"}, "James Eight Eleven", "fonts/J811____.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font33"}, "Batman Forever", "fonts/batmfa__.ttf", null));
        // Upper-case extensions such as .TTF are kept as written, because they are part of the
        // name that has to match.
        list.add(new FontPickerPredefinedFont(new String[]{"font34"}, "Blade Runner", "fonts/BLADRMF_.TTF", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font35"}, "Back to the", "fonts/BTTF.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font36"}, "XNN News", "fonts/CNN.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font37"}, "Final Frontier", "fonts/FINALOLD.TTF", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font38"}, "Gunship", "fonts/gun4fc.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font39"}, "Hogwarts Wizard", "fonts/HogwartsWizard.TTF",
                null));
        list.add(new FontPickerPredefinedFont(new String[]{"font40"}, "Homoarakhn", "fonts/HOMOARAK.TTF", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font41"}, "Impossible", "fonts/Impossible.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font42"}, "Matrix", "fonts/MATRIX.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font43"}, "Alien Encounters",
                "fonts/SFAlienEncountersSolid.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font44"}, "Star Jedi", "fonts/Starjedi.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font45"}, "Terminator Real", "fonts/terminatorrealnfi.ttf",
                null));
        list.add(new FontPickerPredefinedFont(new String[]{"font46"}, "Corleone", "fonts/CorleoneDue.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font47"}, "Waltograph", "fonts/waltographUI.ttf", null));
        // Paths may end in .otf as well as .ttf; the extension is simply part of the path string.
        list.add(new FontPickerPredefinedFont(new String[]{"font48"}, "Kaushan Script",
                "fonts/KaushanScript-Regular.otf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font49"}, "NOSIFER CAPS", "fonts/NosiferCaps-Regular.ttf",
                null));
        // Every id is unique across the whole list, which holds 76 ids in all, two more than the
        // number of entries.
        list.add(new FontPickerPredefinedFont(new String[]{"font50"}, "Exo Bold", "fonts/Exo-Bold.otf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font51"}, "Amadeus", "fonts/Amadeus.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font52"}, "Andada", "fonts/Andada-Bold.otf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font53"}, "Fake Receipt", "fonts/fake_receipt.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font54"}, "Gyparody", "fonts/gyparody_hv.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font55"}, "Mexcellent", "fonts/mexcellent_rg.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font56"}, "Budmo Jiggler", "fonts/budmo_jiggler.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font57"}, "Bevan", "fonts/Bevan.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font58"}, "Press Start 2P",
                "fonts/PressStart2P-Regular.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font59"}, "Peralta", "fonts/Peralta-Regular.ttf", null));
        list.add(new FontPickerPredefinedFont(new String[]{"font60"}, "Pattaya", "fonts/Pattaya-Regular.ttf", null));
        // fonts is assigned only after every add, so code that reads it after class initialisation
        // never sees it half filled; it ends with 74 entries.
        fonts = list;
    }

} //endregion
