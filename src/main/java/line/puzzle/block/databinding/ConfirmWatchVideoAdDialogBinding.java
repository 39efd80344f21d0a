/*
 * Binds the confirm_watch_video_ad_dialog layout: a background view, a card container holding the
 * message text, and the later and watch buttons. inflate creates the view tree and passes it to
 * bind; bind also accepts a root the caller already has. bind looks up all six children in a fixed
 * order and builds the object only when each is present, otherwise it throws with the resource
 * name of the first one missing.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import line.puzzle.block.R;

/**
 * Holds the views of confirm_watch_video_ad_dialog.
 */
public final class ConfirmWatchVideoAdDialogBinding implements ViewBinding {
  /**
   * The bound root, cast to FrameLayout in bind and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a plain View, with no widget type beyond that.
   */
  @NonNull
  public final View background;

  @NonNull
  public final TextView btnLater;

  @NonNull
  public final TextView btnWatchVideoAds;

  @NonNull
  public final CardView layoutContainer;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView txtMessage;

  /**
   * Private; only bind creates instances, after all six lookups have succeeded.
   */
  private ConfirmWatchVideoAdDialogBinding(@NonNull FrameLayout rootView, @NonNull View background,
      @NonNull TextView btnLater, @NonNull TextView btnWatchVideoAds,
      @NonNull CardView layoutContainer, @NonNull LinearLayout layoutRoot,
      @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.background = background;
    this.btnLater = btnLater;
    this.btnWatchVideoAds = btnWatchVideoAds;
    this.layoutContainer = layoutContainer;
    this.layoutRoot = layoutRoot;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmWatchVideoAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmWatchVideoAdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately on the next lines.
    View root = inflater.inflate(R.layout.confirm_watch_video_ad_dialog, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmWatchVideoAdDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // On a failed lookup, break leaves the block with id still naming that view, and the
    // constructor is skipped.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btnLater;
      TextView btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btnWatchVideoAds;
      TextView btnWatchVideoAds = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchVideoAds == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      CardView layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root; any other type throws ClassCastException.
      return new ConfirmWatchVideoAdDialogBinding((FrameLayout) rootView, background, btnLater,
          btnWatchVideoAds, layoutContainer, layoutRoot, txtMessage);
    }
    // The message names the first missing id in lookup order; e.g. with btnLater absent, it names
    // btnLater even when later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
