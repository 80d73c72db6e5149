/*
 * Holds a grid and a circular progress indicator that sit inside one frame layout. The frame is
 * the root returned by getRoot, and the constructor only stores the three views it is given.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.GridView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;

/** An grid progress binding. */
public final class GridProgressBinding implements ViewBinding {
  public final FrameLayout frame;
  public final GridView grid;
  public final CircularProgressIndicator progress;

  public GridProgressBinding(FrameLayout frame, GridView grid, CircularProgressIndicator progress) {
    this.frame = frame;
    this.grid = grid;
    this.progress = progress;
  }

  @Override
  public FrameLayout getRoot() {
    return frame;
  }
}
