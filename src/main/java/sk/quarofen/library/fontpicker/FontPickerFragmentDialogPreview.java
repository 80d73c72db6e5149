package sk.quarofen.library.FontPicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Class representing dialog for preview font from assets file or from other source
 */
public class FontPickerFragmentDialogPreview extends DialogFragment {

    /**
     * Create a new instance showing TextViews with loaded font from assets
     *
     * @param fontAssetsName Font file name in assets folder
     * @return Created instance
     */
    public static FontPickerFragmentDialogPreview newInstanceAssets(String fontAssetsName) {
        // Arguments are kept in a Bundle so the font source survives when the system recreates the
        // fragment.
        FontPickerFragmentDialogPreview f = new FontPickerFragmentDialogPreview();

        Bundle args = new Bundle();
        args.putString("font_assets_name", fontAssetsName);
        args.putBoolean("use_font_file", false);
        // Both factories set all three keys, so onCreateDialog can read them without checks.
        // use_font_file decides which of the two names the typeface lookup uses.
        args.putString("font_file_name", "");
        f.setArguments(args);

        return f;
    }

    /**
     * Create a new instance showing TextViews with loaded font from file
     *
     * @param fontFileName Full path to font file
     * @return Created instance
     */
    public static FontPickerFragmentDialogPreview newInstanceFile(String fontFileName) {
        FontPickerFragmentDialogPreview f = new FontPickerFragmentDialogPreview();

        Bundle args = new Bundle();
        args.putString("font_assets_name", "");
        args.putBoolean("use_font_file", true);
        args.putString("font_file_name", fontFileName);
        f.setArguments(args);

        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        // Pass null as the parent view because its going in the dialog layout
        View view = inflater.inflate(R.layout.font_picker_preview_layout, null);
        builder.setView(view);

        // Get arguments
        final String fontAssetsName = getArguments().getString("font_assets_name");
        // The flag is false when the fragment was built by newInstanceAssets and true when it was
        // built by newInstanceFile.
        final boolean useFontFileName = getArguments().getBoolean("use_font_file");
        final String fontFileName = getArguments().getString("font_file_name");

        // Import typeface
        Typeface tp = FontHelperInternal.getTypeface(getActivity(),
                useFontFileName,
                fontFileName,
                fontAssetsName);

        TextView tv1 = (TextView) view.findViewById(R.id.textPreview1);
        tv1.setTypeface(tp);

        TextView tv2 = (TextView) view.findViewById(R.id.textPreview2);
        tv2.setTypeface(tp);
        // Formats the date with the user's date format setting, so the preview shows the digits
        // and separators the user normally sees.
        tv2.setText(DateFormat.getDateFormat(getActivity()).format(new Date()));

        TextView tv3 = (TextView) view.findViewById(R.id.textPreview3);
        tv3.setTypeface(tp);
        // Show name of the current day of week
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
        // With "EEEE" the output is the full weekday name in the default locale, for example
        // "Monday", so the preview also shows letters.
        tv3.setText(sdf.format(Calendar.getInstance().getTime()));

        builder.setTitle(R.string.pref_font_preview);

        //add cancel button
        builder.setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Cancelling, rather than only dismissing, also notifies any cancel listener
                // before the dialog closes.
                dialog.cancel();
            }
        });

        // Create the AlertDialog object and return it
        return builder.create();
    }
}
