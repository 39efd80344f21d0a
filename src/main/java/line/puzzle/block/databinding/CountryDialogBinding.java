/*
 * Binds the country_dialog layout: a background view, a card container, a done button and a
 * recycler list. inflate builds the view tree and passes it to bind, which can also take an
 * existing root. bind finds the five children in a fixed order and creates the object only when
 * all are present; otherwise it throws with the resource name of the first id not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import line.puzzle.block.R;

/**
 * Holds the views of country_dialog.
 */
public final class CountryDialogBinding implements ViewBinding {
  /**
   * The bound root, cast to FrameLayout in bind; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final CardView layoutContainer;

  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Only the list widget is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; bind calls it only after all five children were found.
   */
  private CountryDialogBinding(@NonNull FrameLayout rootView, @NonNull View background,
      @NonNull TextView btnDone, @NonNull CardView layoutContainer,
      @NonNull LinearLayout layoutRoot, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.background = background;
    this.btnDone = btnDone;
    this.layoutContainer = layoutContainer;
    this.layoutRoot = layoutRoot;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching happens below.
    View root = inflater.inflate(R.layout.country_dialog, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id set to the missing view's id, so no binding is built.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btnDone;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast needs a FrameLayout; any other root type throws ClassCastException.
      return new CountryDialogBinding((FrameLayout) rootView, background, btnDone, layoutContainer,
          layoutRoot, recyclerView);
    }
    // The message names the first id not found; e.g. a missing btnDone is reported before a
    // missing recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
