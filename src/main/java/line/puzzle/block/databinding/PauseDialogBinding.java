/*
 * Binds the pause dialog layout, giving typed access to its Lottie animation, a plain background
 * view, three CardView buttons, an ad container, two layout containers and a message text. inflate
 * inflates R.layout.pause_dialog, optionally adds the root to a parent, and then calls bind. bind
 * checks the nine child ids in a fixed order and constructs the binding only once all are found. A
 * missing view ends in a NullPointerException naming its id.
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

import com.airbnb.lottie.LottieAnimationView;

import line.puzzle.block.R;

public final class PauseDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Typed only as View, so no particular widget class is required for the background element.
   */
  @NonNull
  public final View background;

  @NonNull
  public final CardView btnHome;

  @NonNull
  public final CardView btnRestart;

  @NonNull
  public final CardView btnResume;

  @NonNull
  public final LinearLayout layoutAdsPause;

  @NonNull
  public final CardView layoutContainer;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView txtMessage;

  private PauseDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull View background,
      @NonNull CardView btnHome, @NonNull CardView btnRestart, @NonNull CardView btnResume,
      @NonNull LinearLayout layoutAdsPause, @NonNull CardView layoutContainer,
      @NonNull LinearLayout layoutRoot, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.background = background;
    this.btnHome = btnHome;
    this.btnRestart = btnRestart;
    this.btnResume = btnResume;
    this.layoutAdsPause = layoutAdsPause;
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
  public static PauseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Omits parent and attachment, so the returned root is detached and the caller decides where
    // it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PauseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A true attachToParent makes the next lines call addView,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.pause_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PauseDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the constructor and leaves id at the first id that failed.
    // If layoutAdsPause is missing, the message names it, even if later views such as txtMessage
    // exist.
    missingId: {
      id = R.id.animationView;
      // findChildViewById's result is assigned straight to the LottieAnimationView type, so a view
      // with this id that is not a Lottie view would fail with ClassCastException, not a null
      // check.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btnHome;
      CardView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnRestart;
      CardView btnRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnRestart == null) {
        break missingId;
      }

      id = R.id.btnResume;
      CardView btnResume = ViewBindings.findChildViewById(rootView, id);
      if (btnResume == null) {
        break missingId;
      }

      id = R.id.layoutAdsPause;
      LinearLayout layoutAdsPause = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdsPause == null) {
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

      // Requires the layout's root to be a FrameLayout; any other root class makes this cast throw
      // ClassCastException.
      return new PauseDialogBinding((FrameLayout) rootView, animationView, background, btnHome,
          btnRestart, btnResume, layoutAdsPause, layoutContainer, layoutRoot, txtMessage);
    }
    // Reached only via break. It converts the stored numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
