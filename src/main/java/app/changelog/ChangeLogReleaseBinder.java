package app.changelog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.changelog2.ChangeLogRelease;
import app.changelog2.ChangeLogRow;

/**
 * Shows one change log release: each row becomes a text line in the release's container, the
 * label in front of the text, bold rows in bold, nested rows indented by their level, and rows
 * with a link clickable.
 */
public final class ChangeLogReleaseBinder {

    private ChangeLogReleaseBinder() {
    }

    public static void bind(ChangeLogRelease release, LinearLayout container) {
        // A recycled row holder still has the views of the release it showed before.
        container.removeAllViews();
        Context context = container.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        for (ChangeLogRow row : release.rows) {
            TextView textView = new TextView(context);
            String text = row.label != null ? row.label + " " + row.text : row.text;
            SpannableString spannable = new SpannableString(text);
            if (row.isLinkEnabled && row.link != null) {
                spannable.setSpan(new URLSpan(row.link), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            textView.setText(spannable);
            if (row.isBold) {
                textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
            }
            int padding = Math.round(4 * density);
            textView.setPadding(Math.round(16 * density * row.level), padding, 0, padding);
            container.addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }
}
