package sk.quarofen.lornevia.config.ui.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.ScrollView;
import android.widget.TextView;
import sk.quarofen.lornevia.config.view.PreferenceClickView;

/** View binding of fragment_config_click_action (generated form, written out). */
public final class FragmentConfigClickActionBinding implements ViewBinding {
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

  public FragmentConfigClickActionBinding(@NonNull ScrollView rootView,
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
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
