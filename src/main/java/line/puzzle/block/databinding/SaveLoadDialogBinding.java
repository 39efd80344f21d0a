/*
 * Binds the save and load dialog layout, exposing its Lottie animation, background view, done
 * button, containers, list view and two title texts. inflate builds the views from
 * R.layout.save_load_dialog, optionally adds them to a parent, and passes the root to bind. bind
 * resolves the eight child ids one after another and builds the binding only when none is missing.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package line.puzzle.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import line.puzzle.block.R;

public final class SaveLoadDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final View background;

  @NonNull
  public final CardView btnDone;

  @NonNull
  public final CardView layoutContainer;

  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Typed as a ListView; the binding only holds the reference and sets no adapter.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleShadow;

  private SaveLoadDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull View background,
      @NonNull CardView btnDone, @NonNull CardView layoutContainer, @NonNull LinearLayout layoutRoot,
      @NonNull ListView listView, @NonNull TextView txtTitle, @NonNull TextView txtTitleShadow) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.background = background;
    this.btnDone = btnDone;
    this.layoutContainer = layoutContainer;
    this.layoutRoot = layoutRoot;
    this.listView = listView;
    this.txtTitle = txtTitle;
    this.txtTitleShadow = txtTitleShadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveLoadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller adds getRoot() to a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveLoadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. With attachToParent true, addView below does the
    // attaching, and parent must then be non-null.
    View root = inflater.inflate(R.layout.save_load_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveLoadDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The lookups run from animationView to txtTitleShadow, and each one records its id before
    // searching. For example, a layout lacking listView stops here with id equal to R.id.listView,
    // and the two title views are not checked.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btnDone;
      CardView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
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

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The shadow title is required just like the main title, so a layout without it fails to
      // bind.
      id = R.id.txtTitleShadow;
      TextView txtTitleShadow = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleShadow == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; any other top element throws
      // ClassCastException.
      return new SaveLoadDialogBinding((FrameLayout) rootView, animationView, background, btnDone,
          layoutContainer, layoutRoot, listView, txtTitle, txtTitleShadow);
    }
    // Only reachable through a break, where the recorded id becomes a readable resource name in
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
