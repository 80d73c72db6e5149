package screenbinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.ScrollView;
import android.widget.TextView;
import sk.quarofen.lornevia.config.view.PreferenceClickView;

/** View binding of fragment_config_click_action (generated form, written out). */
public final class ClickActionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final PreferenceClickView configClickAction1;

  @NonNull
  public final PreferenceClickView configClickAction2;

  @NonNull
  public final PreferenceClickView configClickAction3;

  @NonNull
  public final PreferenceClickView configClickAction4;

  @NonNull
  public final PreferenceClickView configClickLaunchApp1;

  @NonNull
  public final PreferenceClickView configClickLaunchApp2;

  @NonNull
  public final PreferenceClickView configClickLaunchApp3;

  @NonNull
  public final PreferenceClickView configClickLaunchApp4;

  @NonNull
  public final TextView configClickQuadrant1;

  @NonNull
  public final TextView configClickQuadrant2;

  @NonNull
  public final TextView configClickQuadrant3;

  @NonNull
  public final TextView configClickQuadrant4;

  @NonNull
  public final PreferenceClickView configClickReadAloud1;

  @NonNull
  public final PreferenceClickView configClickReadAloud2;

  @NonNull
  public final PreferenceClickView configClickReadAloud3;

  @NonNull
  public final PreferenceClickView configClickReadAloud4;

  /** Alias of configClickQuadrant1 under the name the first-commit call sites use. */
  public final TextView quadrant1Title;

  /** Alias of configClickAction1 under the name the first-commit call sites use. */
  public final PreferenceClickView quadrant1Action;

  /** Alias of configClickLaunchApp1 under the name the first-commit call sites use. */
  public final PreferenceClickView quadrant1Application;

  /** Alias of configClickReadAloud1 under the name the first-commit call sites use. */
  public final PreferenceClickView quadrant1ReadAloud;

  /** Alias of configClickQuadrant2 under the name the first-commit call sites use. */
  public final TextView quadrant2Title;

  /** Alias of configClickAction2 under the name the first-commit call sites use. */
  public final PreferenceClickView quadrant2Action;

  /** Alias of configClickLaunchApp2 under the name the first-commit call sites use. */
  public final PreferenceClickView quadrant2Application;

  /** Alias of configClickReadAloud2 under the name the first-commit call sites use. */
  public final PreferenceClickView quadrant2ReadAloud;

  /** Alias of configClickQuadrant3 under the name the first-commit call sites use. */
  public final TextView quadrant3Title;

  /** Alias of configClickAction3 under the name the first-commit call sites use. */
  public final PreferenceClickView quadrant3Action;

  /** Alias of configClickLaunchApp3 under the name the first-commit call sites use. */
  public final PreferenceClickView quadrant3Application;

  /** Alias of configClickReadAloud3 under the name the first-commit call sites use. */
  public final PreferenceClickView quadrant3ReadAloud;

  /** Alias of configClickQuadrant4 under the name the first-commit call sites use. */
  public final TextView quadrant4Title;

  /** Alias of configClickAction4 under the name the first-commit call sites use. */
  public final PreferenceClickView quadrant4Action;

  /** Alias of configClickLaunchApp4 under the name the first-commit call sites use. */
  public final PreferenceClickView quadrant4Application;

  /** Alias of configClickReadAloud4 under the name the first-commit call sites use. */
  public final PreferenceClickView quadrant4ReadAloud;

  /** Alias of configClickAction1 under the name the first-commit call sites use. */
  public final PreferenceClickView clickAction1;

  /** Alias of configClickLaunchApp1 under the name the first-commit call sites use. */
  public final PreferenceClickView launchApp1;

  /** Alias of configClickReadAloud1 under the name the first-commit call sites use. */
  public final PreferenceClickView readAloud1;

  /** Alias of configClickAction2 under the name the first-commit call sites use. */
  public final PreferenceClickView clickAction2;

  /** Alias of configClickLaunchApp2 under the name the first-commit call sites use. */
  public final PreferenceClickView launchApp2;

  /** Alias of configClickReadAloud2 under the name the first-commit call sites use. */
  public final PreferenceClickView readAloud2;

  /** Alias of configClickAction3 under the name the first-commit call sites use. */
  public final PreferenceClickView clickAction3;

  /** Alias of configClickLaunchApp3 under the name the first-commit call sites use. */
  public final PreferenceClickView launchApp3;

  /** Alias of configClickReadAloud3 under the name the first-commit call sites use. */
  public final PreferenceClickView readAloud3;

  /** Alias of configClickAction4 under the name the first-commit call sites use. */
  public final PreferenceClickView clickAction4;

  /** Alias of configClickLaunchApp4 under the name the first-commit call sites use. */
  public final PreferenceClickView launchApp4;

  /** Alias of configClickReadAloud4 under the name the first-commit call sites use. */
  public final PreferenceClickView readAloud4;

  public ClickActionBinding(@NonNull ScrollView rootView,
      @NonNull PreferenceClickView configClickAction1,
      @NonNull PreferenceClickView configClickAction2,
      @NonNull PreferenceClickView configClickAction3,
      @NonNull PreferenceClickView configClickAction4,
      @NonNull PreferenceClickView configClickLaunchApp1,
      @NonNull PreferenceClickView configClickLaunchApp2,
      @NonNull PreferenceClickView configClickLaunchApp3,
      @NonNull PreferenceClickView configClickLaunchApp4,
      @NonNull TextView configClickQuadrant1,
      @NonNull TextView configClickQuadrant2,
      @NonNull TextView configClickQuadrant3,
      @NonNull TextView configClickQuadrant4,
      @NonNull PreferenceClickView configClickReadAloud1,
      @NonNull PreferenceClickView configClickReadAloud2,
      @NonNull PreferenceClickView configClickReadAloud3,
      @NonNull PreferenceClickView configClickReadAloud4) {
    this.rootView = rootView;
    this.configClickAction1 = configClickAction1;
    this.configClickAction2 = configClickAction2;
    this.configClickAction3 = configClickAction3;
    this.configClickAction4 = configClickAction4;
    this.configClickLaunchApp1 = configClickLaunchApp1;
    this.configClickLaunchApp2 = configClickLaunchApp2;
    this.configClickLaunchApp3 = configClickLaunchApp3;
    this.configClickLaunchApp4 = configClickLaunchApp4;
    this.configClickQuadrant1 = configClickQuadrant1;
    this.configClickQuadrant2 = configClickQuadrant2;
    this.configClickQuadrant3 = configClickQuadrant3;
    this.configClickQuadrant4 = configClickQuadrant4;
    this.configClickReadAloud1 = configClickReadAloud1;
    this.configClickReadAloud2 = configClickReadAloud2;
    this.configClickReadAloud3 = configClickReadAloud3;
    this.configClickReadAloud4 = configClickReadAloud4;
    this.quadrant1Title = configClickQuadrant1;
    this.quadrant1Action = configClickAction1;
    this.quadrant1Application = configClickLaunchApp1;
    this.quadrant1ReadAloud = configClickReadAloud1;
    this.quadrant2Title = configClickQuadrant2;
    this.quadrant2Action = configClickAction2;
    this.quadrant2Application = configClickLaunchApp2;
    this.quadrant2ReadAloud = configClickReadAloud2;
    this.quadrant3Title = configClickQuadrant3;
    this.quadrant3Action = configClickAction3;
    this.quadrant3Application = configClickLaunchApp3;
    this.quadrant3ReadAloud = configClickReadAloud3;
    this.quadrant4Title = configClickQuadrant4;
    this.quadrant4Action = configClickAction4;
    this.quadrant4Application = configClickLaunchApp4;
    this.quadrant4ReadAloud = configClickReadAloud4;
    this.clickAction1 = configClickAction1;
    this.launchApp1 = configClickLaunchApp1;
    this.readAloud1 = configClickReadAloud1;
    this.clickAction2 = configClickAction2;
    this.launchApp2 = configClickLaunchApp2;
    this.readAloud2 = configClickReadAloud2;
    this.clickAction3 = configClickAction3;
    this.launchApp3 = configClickLaunchApp3;
    this.readAloud3 = configClickReadAloud3;
    this.clickAction4 = configClickAction4;
    this.launchApp4 = configClickLaunchApp4;
    this.readAloud4 = configClickReadAloud4;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
