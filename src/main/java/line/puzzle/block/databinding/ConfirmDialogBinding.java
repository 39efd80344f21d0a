/*
 * Binds the confirm_dialog layout: a background view, a card container with the title, its shadow
 * and the message text, the yes and no buttons, and an ad slot. inflate produces the view tree and
 * passes it to bind, which can also be called on a root that already exists. bind checks all nine
 * children in a fixed order and builds the object only when every one is present; otherwise it
 * throws with the resource name of the first missing id. The yes and no fields are plain
 * TextViews, and click handling is set up by whoever holds the binding.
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
 * Holds the views of confirm_dialog.
 */
public final class ConfirmDialogBinding implements ViewBinding {
  /**
   * The bound root, cast to FrameLayout in bind; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so a caller gets no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View background;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final LinearLayout layoutAdsPause;

  @NonNull
  public final CardView layoutContainer;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleShadow;

  /**
   * Private; bind calls it only after every one of the nine lookups has returned a view.
   */
  private ConfirmDialogBinding(@NonNull FrameLayout rootView, @NonNull View background,
      @NonNull TextView btnNo, @NonNull TextView btnYes, @NonNull LinearLayout layoutAdsPause,
      @NonNull CardView layoutContainer, @NonNull LinearLayout layoutRoot,
      @NonNull TextView txtMessage, @NonNull TextView txtTitle, @NonNull TextView txtTitleShadow) {
    this.rootView = rootView;
    this.background = background;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.layoutAdsPause = layoutAdsPause;
    this.layoutContainer = layoutContainer;
    this.layoutRoot = layoutRoot;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
    this.txtTitleShadow = txtTitleShadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and never attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only shapes the root's layout params, and
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.confirm_dialog, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break exits this block with id left at the id that was not found, skipping the later
    // lookups and the constructor.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btnNo;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.layoutAdsPause;
      LinearLayout layoutAdsPause = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsPause == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      // The found view is cast to CardView on assignment, so a different element type under this
      // id throws ClassCastException instead of reaching the null check.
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

      // The root cast needs a FrameLayout; another root type throws ClassCastException.
      return new ConfirmDialogBinding((FrameLayout) rootView, background, btnNo, btnYes,
          layoutAdsPause, layoutContainer, layoutRoot, txtMessage, txtTitle, txtTitleShadow);
    }
    // The name comes from the first failed lookup; e.g. with btnYes and txtTitle both missing, the
    // message names only btnYes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
