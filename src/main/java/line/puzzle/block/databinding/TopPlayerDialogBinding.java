/*
 * Binds the views of the top_player_dialog layout to typed fields, so callers reach them without
 * looking each one up. inflate builds the layout from its resource and hands the new root to bind.
 * bind looks up each required child by id in a fixed order and builds the holder only when every
 * one is found. The root must be the FrameLayout that getRoot returns. A missing child stops the
 * lookups at the first gap and throws a NullPointerException naming that id.
 */
package line.puzzle.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import line.puzzle.block.R;

/**
 * Holds the views of top_player_dialog.
 */
public final class TopPlayerDialogBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts whatever view it is given to FrameLayout, so a root of
   * another type fails with a ClassCastException, but only after every child lookup has succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each view field is set once by the private constructor and is never null once bind has
   * returned.
   */
  @NonNull
  public final View background;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final TextView btnHome;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final CardView layoutContainer;

  @NonNull
  public final LinearLayout layoutForEndGame;

  @NonNull
  public final LinearLayout layoutForTopPlayer;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtColorBall;

  @NonNull
  public final TextView txtLevel;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleShadow;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private TopPlayerDialogBinding(@NonNull FrameLayout rootView, @NonNull View background,
      @NonNull TextView btnDone, @NonNull TextView btnHome, @NonNull TextView btnTryAgain,
      @NonNull CardView layoutContainer, @NonNull LinearLayout layoutForEndGame,
      @NonNull LinearLayout layoutForTopPlayer, @NonNull LinearLayout layoutRoot,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtColorBall, @NonNull TextView txtLevel, @NonNull TextView txtScore,
      @NonNull TextView txtTime, @NonNull TextView txtTitle, @NonNull TextView txtTitleShadow) {
    this.rootView = rootView;
    this.background = background;
    this.btnDone = btnDone;
    this.btnHome = btnHome;
    this.btnTryAgain = btnTryAgain;
    this.layoutContainer = layoutContainer;
    this.layoutForEndGame = layoutForEndGame;
    this.layoutForTopPlayer = layoutForTopPlayer;
    this.layoutRoot = layoutRoot;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.txtColorBall = txtColorBall;
    this.txtLevel = txtLevel;
    this.txtScore = txtScore;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.txtTitleShadow = txtTitleShadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes are not resolved against any container, and the
   * view is left detached.
   */
  @NonNull
  public static TopPlayerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopPlayerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the parent only supplies layout params.
    // When attaching is wanted, the view is added by hand below.
    View root = inflater.inflate(R.layout.top_player_dialog, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true; a null parent fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopPlayerDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block, past the return, to the throw below, with id
    // still holding the view that was not found. For example, if btnHome is absent, id is
    // R.id.btnHome and the lookups after it are never made.
    missingId: {
      id = R.id.background;
      // The lookup returns null when no view under rootView carries this id; the null is what
      // triggers the break.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btnDone;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnHome;
      TextView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnTryAgain;
      TextView btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      CardView layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layoutForEndGame;
      LinearLayout layoutForEndGame = ViewBindings.findChildViewById(rootView, id);
      if (layoutForEndGame == null) {
        break missingId;
      }

      id = R.id.layoutForTopPlayer;
      LinearLayout layoutForTopPlayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutForTopPlayer == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtColorBall;
      TextView txtColorBall = ViewBindings.findChildViewById(rootView, id);
      if (txtColorBall == null) {
        break missingId;
      }

      id = R.id.txtLevel;
      TextView txtLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtLevel == null) {
        break missingId;
      }

      id = R.id.txtScore;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTitleShadow;
      TextView txtTitleShadow = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleShadow == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view.
      return new TopPlayerDialogBinding((FrameLayout) rootView, background, btnDone, btnHome,
          btnTryAgain, layoutContainer, layoutForEndGame, layoutForTopPlayer, layoutRoot,
          progressBar, recyclerView, txtColorBall, txtLevel, txtScore, txtTime, txtTitle,
          txtTitleShadow);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a layout that lacks a required view as this NullPointerException, raised at bind
    // time rather than at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
