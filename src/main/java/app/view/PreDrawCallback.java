/*
 * Pre-draw hook for a ScreenSaverService target. When the main container is about to draw, it
 * restarts the clock's alpha fade from fully transparent, then unregisters the service's stored
 * pre-draw listener. It always returns true, so the pending frame is drawn.
 */
package app.view;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;


import screensaver.AlphaFadeTask;

import sk.quarofen.lornevia.screensaver.system.ScreenSaverService;


public final class PreDrawCallback implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object target;

    public PreDrawCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        // Only the default branch exists, so every kind value takes this path and target must be a
        // ScreenSaverService.
        switch (this.kind) {
            default:
                ScreenSaverService screenSaverService = (ScreenSaverService) this.target;
                View view2 = screenSaverService.mainContainer;
                if (view2 == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                // An observer that is no longer alive must not be used. In that case the fade is
                // left as it is and nothing is unregistered.
                if (view2.getViewTreeObserver().isAlive()) {
                    AlphaFadeTask alphaFadeTask = screenSaverService.clockAnimation;
                    if (alphaFadeTask != null) {
                        // restart the fade from a hidden state
                        alphaFadeTask.handler.removeCallbacks(alphaFadeTask);
                        Animator animator = alphaFadeTask.animator;
                        if (animator != null) {
                            animator.end();
                            alphaFadeTask.animator = null;
                        }
                        alphaFadeTask.view.setAlpha(0.0f);
                        alphaFadeTask.run();
                    }
                    View view3 = screenSaverService.mainContainer;
                    if (view3 != null) {
                        ViewTreeObserver viewTreeObserver = view3.getViewTreeObserver();
                        if (viewTreeObserver != null) {
                            viewTreeObserver.removeOnPreDrawListener(screenSaverService.preDrawListener);
                        }
                    }
                }
                return true;
        }
    }
}
