/*
 * Wraps an activity_menu view tree and exposes its five menu buttons, ad container and loading
 * cover as typed fields. Callers either inflate the layout through inflate, which may attach it to
 * a parent, or pass an existing root straight to bind; both paths end in bind. bind looks up all
 * seven children by id in a fixed order and calls the private constructor only once every lookup
 * has succeeded. So each instance holds real views, and getRoot returns the same root that bind
 * received.
 */
package line.puzzle.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import line.puzzle.block.R;

/**
 * Holds the views of activity_menu: the menu buttons, the native ad slot and the loading
 * cover.
 */
public final class ActivityMenuBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to FrameLayout there; getRoot hands it back unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnClassic;

  @NonNull
  public final TextView btnLoadGame;

  @NonNull
  public final TextView btnMoreGame;

  @NonNull
  public final TextView btnRate;

  @NonNull
  public final TextView btnTopPlayer;

  @NonNull
  public final LinearLayout layoutAdsMenu;

  @NonNull
  public final FrameLayout loading;

  /**
   * Private, so bind is the only way to create a binding; it stores the views as given and checks
   * nothing itself.
   */
  private ActivityMenuBinding(@NonNull FrameLayout rootView, @NonNull TextView btnClassic,
      @NonNull TextView btnLoadGame, @NonNull TextView btnMoreGame, @NonNull TextView btnRate,
      @NonNull TextView btnTopPlayer, @NonNull LinearLayout layoutAdsMenu,
      @NonNull FrameLayout loading) {
    this.rootView = rootView;
    this.btnClassic = btnClassic;
    this.btnLoadGame = btnLoadGame;
    this.btnMoreGame = btnMoreGame;
    this.btnRate = btnRate;
    this.btnTopPlayer = btnTopPlayer;
    this.layoutAdsMenu = layoutAdsMenu;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a non-null parent only supplies layout params for the root,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id, so the
    // constructor call is skipped.
    missingId: {
      id = R.id.btnClassic;
      TextView btnClassic = ViewBindings.findChildViewById(rootView, id);
      if (btnClassic == null) {
        break missingId;
      }

      id = R.id.btnLoadGame;
      TextView btnLoadGame = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadGame == null) {
        break missingId;
      }

      id = R.id.btnMoreGame;
      TextView btnMoreGame = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreGame == null) {
        break missingId;
      }

      id = R.id.btnRate;
      TextView btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.btnTopPlayer;
      TextView btnTopPlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnTopPlayer == null) {
        break missingId;
      }

      id = R.id.layoutAdsMenu;
      LinearLayout layoutAdsMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsMenu == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; any other root type throws ClassCastException here.
      return new ActivityMenuBinding((FrameLayout) rootView, btnClassic, btnLoadGame, btnMoreGame,
          btnRate, btnTopPlayer, layoutAdsMenu, loading);
    }
    // getResourceName turns the numeric id into its full name, e.g. package:id/btnRate, and the
    // message names the first id in lookup order that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
