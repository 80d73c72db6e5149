/*
 * Horizontal row that inflates a reliability tip into itself and binds four required children:
 * action button, description, title and warning icon. The constructor checks them in that order.
 * If any is missing, it throws a NullPointerException naming the first absent id. Otherwise it
 * fills title, description, button text and optional icon from XML attributes and recycles the
 * TypedArray. setOnClickListener is overridden to route the listener to the binding root cast to
 * Button rather than to this layout.
 */
package sk.quarofen.lornevia.alretia.view;

import views.ViewBindings;

import app.resources.StyleableResources;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.content.res.AppCompatResources;

import screenbinding.ReliabilityBinding;

import app.reliability8.ReliabilityTipIds;
import app.reliability8.ReliabilityLayoutIds;


public final class ReliabilityTipView extends LinearLayout {
    public final ReliabilityBinding binding;

    /**
     * Null attrs leave every attribute unset, so texts are null and no icon drawable is applied.
     */
    public ReliabilityTipView(Context context) {
        this(context, null);
    }

    @Override // android.view.View
    public void setOnClickListener(View.OnClickListener listener) {
        ((Button) this.binding.root).setOnClickListener(listener);
    }

    public ReliabilityTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching the inflated children to this view lets findChildViewById search this
        // directly.
        LayoutInflater.from(context).inflate(ReliabilityLayoutIds.view_reliability_tip, this);
        // i always holds the id being looked up, so the exception reports the first child not
        // found.
        int i = ReliabilityTipIds.reliabilityTipActionBtn;
        Button actionBtn = (Button) ViewBindings.findChildViewById(i, this);
        if (actionBtn != null) {
            int i2 = ReliabilityTipIds.reliabilityTipDescTxt;
            AppCompatTextView tvDescTxt = (AppCompatTextView) ViewBindings.findChildViewById(i2, this);
            if (tvDescTxt != null) {
                int i3 = ReliabilityTipIds.reliabilityTipTitleTxt;
                TextView tvTitleTxt = (TextView) ViewBindings.findChildViewById(i3, this);
                if (tvTitleTxt != null) {
                    int i4 = ReliabilityTipIds.reliabilityTipWarningIcon;
                    AppCompatImageView ivWarningIcon = (AppCompatImageView) ViewBindings.findChildViewById(i4, this);
                    if (ivWarningIcon != null) {
                        this.binding = new ReliabilityBinding(this, actionBtn, tvDescTxt, tvTitleTxt, ivWarningIcon);
                        // 0 is LinearLayout.HORIZONTAL.
                        setOrientation(0);
                        int[] iArr = StyleableResources.ReliabilityTipViewAttrs;
                        Intrinsics.checkNotNullExpressionValue(iArr, "ReliabilityTipViewAttrs");
                        // Default style attribute and resource are 0, so only attrs and theme
                        // values apply.
                        TypedArray attributesArray = context.obtainStyledAttributes(attrs, iArr, 0, 0);
                        // getString drops styling, unlike the getText used for the description.
                        tvTitleTxt.setText(attributesArray.getString(StyleableResources.ReliabilityTipViewAttrs_title));
                        tvDescTxt.setText(attributesArray.getText(StyleableResources.ReliabilityTipViewAttrs_description));
                        actionBtn.setText(attributesArray.getString(StyleableResources.ReliabilityTipViewAttrs_button_text));
                        // A resource id of 0 means the icon attribute was absent, so it becomes
                        // null and the image view keeps whatever the layout gave it.
                        Integer valueOf = Integer.valueOf(attributesArray.getResourceId(StyleableResources.ReliabilityTipViewAttrs_icon, 0));
                        Integer num = valueOf.intValue() != 0 ? valueOf : null;
                        if (num != null) {
                            ivWarningIcon.setImageDrawable(AppCompatResources.getDrawable(context, num.intValue()));
                        }
                        // Recycled only after every attribute is read, since the TypedArray must
                        // not be used afterwards.
                        attributesArray.recycle();
                        return;
                    }
                    // Warning icon missing.
                    i = i4;
                } else {
                    // Title missing.
                    i = i3;
                }
            } else {
                // Description missing.
                i = i2;
            }
        }
        // Reached from any failed lookup, with i set to that view's id, for example the action
        // button's id when it is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
    }
}
