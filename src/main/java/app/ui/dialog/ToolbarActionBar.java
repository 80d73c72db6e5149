/*
 * Implements lc.b_2 on top of a MaterialToolbar wrapped in an m3 object: display bits, title,
 * navigation icon and menu shortcuts are read from or written through that object and its toolbar.
 * The constructor connects the window callback and a click listener to the toolbar, and sets an
 * initial title unless decorToolbar.g is already set. ensureMenu installs the menu callbacks once
 * before it returns the menu. hideRunnable is posted to or cancelled on the toolbar view. Four
 * overrides do nothing.
 */
package app.ui.dialog;

import app.transition.a1_2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.i3_2;
import androidx.appcompat.widget.m3;

import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.q3_2;
import com.google.android.material.appbar.MaterialToolbar;

import app.ui.dialog.r_2;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Action bar backed by a toolbar; menu events go to the window callback.
 */
public final class ToolbarActionBar
    extends lc.b_2
{
    /**
     * Built around the toolbar given to the constructor; most overrides reach that toolbar through
     * its field a.
     */
    public final m3 decorToolbar;

    /**
     * Receives the toolbar's menu item clicks.
     */
    public final Window.Callback windowCallback;

    public boolean menuCreated;

    public final ArrayList menuItems =
        new ArrayList();
    /**
     * Set by the first ensureMenu call; while it is false, the menu callbacks have not been
     * installed.
     */
    public boolean menuInitialized;
    public boolean hideOnContentScroll;

    public final aa.d_2 hideRunnable =
        new aa.d_2(15, this);

    public final w5.i_2 menuHost;

    public ToolbarActionBar(
        MaterialToolbar toolbar,
        CharSequence title,
        r_2 callback)
    {
        final p7.c_2 clickListener =
            new p7.c_2(16, this);

        decorToolbar =
            new m3(toolbar, false);

        // A null callback throws before the callback or the click listener is attached to the
        // toolbar.
        if (callback == null) {
            throw
                new NullPointerException();

        } else {
            windowCallback = callback;

            decorToolbar.k =
                callback;

            toolbar.setOnMenuItemClickListener(clickListener);

            // The initial title is applied only while decorToolbar.g is false; it is stored in h_3
            // and shown on the toolbar only when bit 8 of decorToolbar.b is set.
            if (!decorToolbar.g) {
                decorToolbar.h_3 = title;
                if ((decorToolbar.b & 8) != 0) {
                    toolbar.setTitle(title);

                    if (decorToolbar.g) {
                        a1_2.p(toolbar.getRootView(), title);
                    }
                }
            }

            menuHost =
                new w5.i_2(18, this);
        }
    }

    /**
     * Returns the bit set that U, V and W test and change.
     */
    @Override
    public final int A()
    {
        final m3 tb =
            this.decorToolbar;

        return tb.b;
    }

    @Override
    public final Context E()
    {
        return
            this.decorToolbar.a.getContext();
    }

    /**
     * Removing the runnable before posting it leaves at most one pending run, so repeated calls
     * move it to the next animation frame instead of queueing copies. The method always returns
     * true.
     */
    @Override
    public final boolean G()
    {
        final m3 tb0 =
            this.decorToolbar;

        final aa.d_2 runner =
            this.hideRunnable;

        tb0.a.removeCallbacks(runner);

        final m3 tb1 =
            this.decorToolbar;

        final View toolbarView =
            tb1.a;

        final WeakHashMap viewProperties =
            a1_2.a;

        toolbarView.postOnAnimation(runner);

        return true;
    }

    @Override
    public final void J()
    {
        // Nothing to do.
    }

    /**
     * Cancels a hideRunnable that G posted; nothing happens if none is pending.
     */
    @Override
    public final void K()
    {
        final m3 tb =
            this.decorToolbar;

        tb.a.removeCallbacks(this.hideRunnable);
    }

    @Override
    public final boolean N(
        final int keyCode,
        final KeyEvent event)
    {
        // ensureMenu may install the menu callbacks as a side effect, even for a key that matches
        // no shortcut.
        final Menu menu =
            this.ensureMenu();

        if (menu != null) {
            // The character map is loaded for the device that sent the event, so each key is
            // judged by its own keyboard type.
            KeyCharacterMap kcm =
                KeyCharacterMap.load(
                    event.getDeviceId());

            // Numeric keyboards use the numeric shortcuts.
            menu.setQwertyMode(
                kcm.getKeyboardType() != 1);

            // Flag 0 requests no extra performShortcut behaviour; the result says whether a menu
            // item handled the key.
            return
                menu.performShortcut(keyCode, event, 0);

        } else {
            return false;
        }
    }

    @Override
    public final boolean O(
        final KeyEvent event)
    {
        final int action =
            event.getAction();

        // 1 is KeyEvent.ACTION_UP, so P runs only on key release, while down and up events both
        // return true.
        if (action == 1) {
            this.P();
        }
        return true;
    }

    @Override
    public final boolean P()
    {
        final m3 tb =
            this.decorToolbar;

        return tb.a.v();
    }

    @Override
    public final void T(
        boolean f)
    {
        // Nothing to do.
    }

    @Override
    public final void U(
        boolean f)
    {
        int i;

        // Example: f true gives i = 4; with b = 9, (4 & 4) | (9 & -5) = 4 | 9 = 13, so only bit 4
        // changes and the other bits of b are kept.
        if (f) {
            i = 4;
        } else {
            i = 0;
        }
        final m3 tb =
            this.decorToolbar;

        tb.a(
            i & 4 |
            tb.b &
            -5);
    }

    @Override
    public final void V(
        boolean f)
    {
        int i;

        // The same pattern for bit 2: f false gives i = 0, and b = 6 becomes 6 & -3 = 4.
        if (f) {
            i = 2;
        } else {
            i = 0;
        }
        final m3 tb =
            this.decorToolbar;

        tb.a(
            i & 2 |
            tb.b &
            -3);
    }

    @Override
    public final void W(
        int icon)
    {
        Drawable drawable;

        final m3 tb =
            this.decorToolbar;

        final Toolbar toolbar =
            tb.a;

        // Resource id 0 gives no drawable instead of a lookup.
        if (icon != 0) {
            drawable =
                c4_2.n(
                    toolbar.getContext(),
                    icon);

        } else {
            drawable = null;
        }

        tb.f = drawable;

        // With bit 4 of b set, a null drawable falls back to tb.o; with it clear, the icon is
        // removed, though tb.f still holds the new drawable.
        if ((tb.b & 4) != 0) {
            toolbar.setNavigationIcon(
                drawable !=
                    null ?
                        drawable : tb.o);

        } else {
            toolbar.setNavigationIcon(
                null);
        }
    }

    @Override
    public final void X()
    {
        // Nothing to do.
    }

    @Override
    public final void Z(
        boolean f)
    {
        // Nothing to do.
    }

    /**
     * Sets the title and marks it as explicitly set.
     */
    @Override
    public final void a0(
        CharSequence text)
    {
        final m3 tb =
            this.decorToolbar;

        // g is set before the title is stored, so the later check of tb.g in this method always
        // passes and a1_2.p runs whenever bit 8 is set; from then on, c0 ignores its calls.
        tb.g = true;

        final Toolbar toolbar =
            tb.a;

        tb.h_3 = text;

        if ((tb.b & 8) != 0) {
            toolbar.setTitle(text);

            if (tb.g) {
                a1_2.p(toolbar.getRootView(), text);
            }
        }
    }

    /**
     * Like {@link #a0}, but only while no title was set explicitly.
     */
    @Override
    public final void c0(
        CharSequence text)
    {
        final m3 tb =
            this.decorToolbar;

        // Once a0 has run, nothing in this class clears g, so from then on this branch is skipped.
        if (!tb.g) {
            final Toolbar toolbar =
                tb.a;

            tb.h_3 = text;

            if ((tb.b & 8) != 0) {
                toolbar.setTitle(text);

                if (tb.g) {
                    a1_2.p(toolbar.getRootView(), text);
                }
            }
        }
    }

    @Override
    public final boolean h()
    {
        final m3 tb0 =
            this.decorToolbar;

        final Toolbar toolbar =
            tb0.a;

        ActionMenuView menuview =
            toolbar.C;

        // Returns true only when the toolbar has an ActionMenuView with a presenter whose i()
        // returns true; a toolbar without a menu view gives false.
        if (menuview != null) {
            androidx.appcompat.widget.n_2 presenter =
                menuview.V;

            if (presenter != null && presenter.i()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Collapses an expanded action view, if there is one.
     */
    @Override
    public final boolean i()
    {
        final m3 tb =
            this.decorToolbar;

        final Toolbar toolbar =
            tb.a;

        i3_2 item = toolbar.r0;

        // The action view is collapsed through the menu item held in toolbar.r0.D; true means r0
        // held such an item, and the result of collapseActionView is ignored.
        if (
            item != null &&
            (item.D != null))
        {
            o.m_2 menuItem =
                item.D;

            if (item == null) {
                menuItem = null;
            }

            if (menuItem != null) {
                menuItem.collapseActionView();
            }
            return true;

        } else {
            return false;
        }
    }

    /**
     * Installs the menu callbacks once and returns the toolbar's menu.
     */
    public final Menu ensureMenu()
    {
        // The callbacks are installed at most once because the flag is set after the first call,
        // while getMenu is called every time, so the current menu is returned.
        if (!this.menuInitialized) {
            ad.i_2 presenterCallback =
                new ad.i_2(
                    this,
                    (byte) 0);

            p7.d_2 builderCallback =
                new p7.d_2(
                    16, this);

            final m3 tb =
                this.decorToolbar;

            tb.a.setMenuCallbacks(presenterCallback, builderCallback);

            this.menuInitialized = true;
        }
        return this.decorToolbar.a.getMenu();
    }

    @Override
    public final void n(
        final boolean z)
    {
        // Only a change of value does anything; setting the same value again leaves everything as
        // it was.
        if (
            this.hideOnContentScroll !=
                z)
        {
            this.hideOnContentScroll = z;
            if (this.menuItems.size() > 0) {
                throw
                    q3_2.k(
                        0, this.menuItems);
            }
        }
    }
}
