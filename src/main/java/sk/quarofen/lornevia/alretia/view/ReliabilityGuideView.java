/*
 * Horizontal row that inflates a numbered guide step into itself and fills its number and
 * description text views from XML attributes. The constructor looks up both children, failing with
 * a NullPointerException that names the first one missing, then reads the styled attributes and
 * recycles them.
 */
package sk.quarofen.lornevia.alretia.view;

import views.ViewBindings;

import app.resources.StyleableResources;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

import screenbinding.ReliabilityBinding;

import app.reliability8.ReliabilityTipIds;
import app.reliability8.ReliabilityLayoutIds;


public final class ReliabilityGuideView extends LinearLayout {
    public final ReliabilityBinding binding;

    /**
     * Passing null attrs leaves every attribute at its default, so the number shows "0" and the
     * description text is null.
     */
    public ReliabilityGuideView(Context context) {
        this(context, null);
    }

    public final void setDescription(int text) {
        ((TextView) this.binding.root).setText(getContext().getText(text));
    }

    public ReliabilityGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root attaches the layout's children directly to this view, which
        // is why the lookups search this.
        LayoutInflater.from(context).inflate(ReliabilityLayoutIds.view_reliability_guide, this);
        // i tracks the id currently being looked up, so the exception below names whichever child
        // was missing first; the description is checked before the number.
        int i = ReliabilityTipIds.reliabilityGuideDescriptionTxt;
        TextView reliabilityGuideDescriptionTxt = (TextView) ViewBindings.findChildViewById(i, this);
        if (reliabilityGuideDescriptionTxt != null) {
            int i2 = ReliabilityTipIds.reliabilityGuideNumberTxt;
            AppCompatTextView reliabilityGuideNumberTxt = (AppCompatTextView) ViewBindings.findChildViewById(i2, this);
            if (reliabilityGuideNumberTxt != null) {
                this.binding = new ReliabilityBinding(this, reliabilityGuideDescriptionTxt, reliabilityGuideNumberTxt);
                // 0 is LinearLayout.HORIZONTAL.
                setOrientation(0);
                int[] iArr = StyleableResources.ReliabilityGuideViewAttrs;
                Intrinsics.checkNotNullExpressionValue(iArr, "ReliabilityGuideViewAttrs");
                // With defStyleAttr and defStyleRes both 0, values come only from attrs and the
                // theme.
                TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, iArr, 0, 0);
                // The integer defaults to 0, and number="3" shows "3".
                reliabilityGuideNumberTxt.setText(String.valueOf(obtainStyledAttributes.getInteger(StyleableResources.ReliabilityGuideViewAttrs_number, 0)));
                // getText keeps styled spans and returns null when the attribute is unset.
                reliabilityGuideDescriptionTxt.setText(obtainStyledAttributes.getText(StyleableResources.ReliabilityGuideViewAttrs_description));
                obtainStyledAttributes.recycle();
                return;
            }
            // Reached only when the number view is missing, so the error names it.
            i = i2;
        }
        // getResourceName yields the package:type/entry form of the id.
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
    }
}
