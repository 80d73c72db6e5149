package screensaver;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.Random;

/**
 * The screensaver clock's fade cycle, posted on the main container (host): a hidden clock is moved
 * to a random place inside the container and faded in, then, after it has been shown for a while,
 * faded out again and the cycle repeats, so the clock does not stay on one spot of the screen.
 */
public final class AlphaFadeTask implements Runnable {
    /** How long the clock stays in one place. */
    public static final long SHOW_MILLIS = 60_000L;
    public static final long FADE_MILLIS = 1_000L;

    public final View host;
    /** The view the task is posted on (the host). */
    public final View handler;
    /** The faded clock container. */
    public final View view;
    public Animator animator;
    public final Random random = new Random();

    public AlphaFadeTask(View host, View view) {
        this.host = host;
        this.handler = host;
        this.view = view;
    }

    @Override
    public void run() {
        if (view.getAlpha() == 0.0f) {
            // Hidden: a new place, then fade in and wait.
            int freeWidth = Math.max(0, host.getWidth() - view.getWidth());
            int freeHeight = Math.max(0, host.getHeight() - view.getHeight());
            view.setX(freeWidth > 0 ? random.nextInt(freeWidth + 1) : 0);
            view.setY(freeHeight > 0 ? random.nextInt(freeHeight + 1) : 0);
            animator = ObjectAnimator.ofFloat(view, View.ALPHA, 0.0f, 1.0f).setDuration(FADE_MILLIS);
            animator.start();
            host.postDelayed(this, SHOW_MILLIS);
        } else {
            // Shown: fade out, then run again from the hidden state.
            ObjectAnimator fadeOut = ObjectAnimator.ofFloat(view, View.ALPHA, view.getAlpha(), 0.0f).setDuration(FADE_MILLIS);
            fadeOut.addListener(new AnimatorListenerAdapter() {
                private boolean cancelled;

                @Override
                public void onAnimationCancel(Animator animation) {
                    cancelled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!cancelled && animator == animation) {
                        host.post(AlphaFadeTask.this);
                    }
                }
            });
            animator = fadeOut;
            fadeOut.start();
        }
    }
}
