/*
 * Stores the parts of an alert dialog: its text, icon, list and custom views, button labels, the
 * click messages that go with those buttons, and the views they are shown in. The constructor
 * reads layout resource ids and the show-title flag from the AlertDialog style attributes of the
 * given context. setButton turns a listener into a Message through dialogHandler, which holds the
 * dialog only through a weak reference. The static helpers search and swap views.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.internal.ads.is1;

import app.ui.dialog.e_2;

import java.lang.ref.WeakReference;

/**
 * Holds the content and buttons of an alert dialog.
 */
public final class AlertController
{
    public final int singleChoiceLayoutResId;
    public final int listItemLayoutResId;
    public final int listLayoutResId;
    public final int layoutResId;
    public final boolean showTitle;

    public Drawable icon;
    public CharSequence message;
    public CharSequence title;

    public AlertController$RecycleListView listView;

    public View contentView;

    public ListAdapter adapter;
    public View customView;

    public CharSequence positiveButtonText;
    public CharSequence neutralButtonText;
    public CharSequence negativeButtonText;
    public Message positiveButtonMessage;
    public Message neutralButtonMessage;
    public Message negativeButtonMessage;

    public Button positiveButton;
    public Button neutralButton;
    public Button negativeButton;
    public ImageView iconView;
    public TextView titleView;
    public TextView messageView;
    public NestedScrollView scrollView;

    public final Context context;
    public final e_2 dialog;
    public final Window window;
    public final is1 dialogHandler;

    public boolean handler = false;
    public int checkedItem = -1;
    public final androidx.appcompat.widget.c_2 buttonHandler;

    public AlertController(
        final Context ctx,
        final e_2 dialog_1,
        final Window window_0)
    {
        this.buttonHandler = new androidx.appcompat.widget.c_2(4, this);
        this.context = ctx;
        this.dialog = dialog_1;
        this.window = window_0;


        final is1 i =
            new is1();

        // The dialog is held weakly, so a button message that is still pending does not by itself
        // keep the dialog reachable.
        i.b =
            new WeakReference(dialog_1);

        this.dialogHandler = i;

        // The attributes resolve against the alertDialogStyle theme attribute, with no attribute
        // set and no default style resource; any id that the theme does not supply reads as 0.
        TypedArray attrs =
            ctx.obtainStyledAttributes(
                null,
                h.j.AlertDialog,
                h.a_2.alertDialogStyle,
                0);

        final int i1 =
            h.j.AlertDialog_android_layout;

        this.layoutResId =
            attrs.getResourceId(i1, 0);

        attrs.getResourceId(
            h.j.AlertDialog_buttonPanelSideLayout, 0);

        this.listLayoutResId =
            attrs.getResourceId(
                h.j.AlertDialog_listLayout, 0);

        attrs.getResourceId(
            h.j.AlertDialog_multiChoiceItemLayout, 0);

        this.singleChoiceLayoutResId =
            attrs.getResourceId(
                h.j.AlertDialog_singleChoiceItemLayout, 0);

        this.listItemLayoutResId =
            attrs.getResourceId(
                h.j.AlertDialog_listItemLayout, 0);

        // The title is shown unless the style sets showTitle to false.
        this.showTitle =
            attrs.getBoolean(
                h.j.AlertDialog_showTitle, true);

        attrs.getDimensionPixelSize(
            h.j.AlertDialog_buttonIconDimen, 0);
        // TypedArray instances are pooled, so the array is recycled once every value has been read
        // and is not used afterwards.
        attrs.recycle();

        dialog_1.c()
            .g(1);
    }

    /**
     * Returns whether the view or any of its descendants accepts text input.
     */
    public static boolean hasEditableText(
        final View view)
    {
        // A view that is itself a text editor returns true at once; otherwise a ViewGroup is
        // searched depth first.
        if (view.onCheckIsTextEditor()) {
            return true;

        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;

            // Children are visited from last to first, and the first match returns true. A group
            // with no children, or a view that is not a group, falls through to false.
            for (int i = viewGroup.getChildCount(); i > 0; i -= 1) {
                if (
                    hasEditableText(
                        viewGroup.getChildAt(i - 1)))
                {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the placeholder, or the replacement if there is no placeholder,
     * inflating view stubs; the replacement is detached when a placeholder exists.
     */
    public static ViewGroup replaceView(
        final View mayPlaceholder,
        final View mayReplacement)
    {
        // With no placeholder, the replacement itself is the result, and a ViewStub is first
        // inflated into the returned view; a null replacement in this case returns null.
        if (mayPlaceholder == null) {
            if (
                mayReplacement instanceof ViewStub)
            {
                return
                    (ViewGroup)
                        ((ViewStub) mayReplacement).inflate();
            } else {
                return
                    (ViewGroup) mayReplacement;
            }
        }

        // When a placeholder exists, the replacement is removed from its parent so that it can be
        // added to another parent; a replacement whose parent is not a ViewGroup is left where it
        // is.
        if (mayReplacement != null) {
            final ViewParent parent =
                mayReplacement.getParent();

            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent)
                    .removeView(mayReplacement);
            }
        }

        // Example: with a ViewStub placeholder and a replacement already in a layout, the
        // replacement is detached, the stub is inflated, and the inflated ViewGroup is returned.
        if (mayPlaceholder instanceof ViewStub) {
            return
                (ViewGroup)
                    ((ViewStub) mayPlaceholder).inflate();
        }
        return
            (ViewGroup) mayPlaceholder;
    }

    /**
     * Records the label and click message for one of the three buttons, each named by its
     * DialogInterface button code.
     */
    public final void setButton(
        final int which,
        CharSequence buttonText,
        /*!nullable*/DialogInterface.OnClickListener listener)
    {
        final Message buttonMessage;

        // A null listener stores a null message, which drops any earlier message for that button.
        if (
            listener != null)
        {
            final is1 i =
                this.dialogHandler;

            buttonMessage =
                i.obtainMessage(which, listener);

        } else {
            buttonMessage = null;
        }

        // -3 is BUTTON_NEUTRAL, -2 is BUTTON_NEGATIVE and -1 is BUTTON_POSITIVE; any other code,
        // such as 0, throws IllegalArgumentException before any field changes.
        if (which != -3) {
            if (which != -2) {
                if (which == -1) {

                    this.positiveButtonText =
                        buttonText;

                    this.positiveButtonMessage =
                        buttonMessage;

                } else {
                    throw
                        new IllegalArgumentException(
                            "Button does not exist");
                }

            } else {
                this.negativeButtonText =
                    buttonText;

                this.negativeButtonMessage =
                    buttonMessage;
            }

        } else {
            this.neutralButtonText =
                buttonText;

            this.neutralButtonMessage =
                buttonMessage;
        }
    }
}
