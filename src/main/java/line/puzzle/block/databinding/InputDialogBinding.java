/*
 * Binds the input_dialog layout: a background view, a card container with a text field, a country
 * button and a register button, and an ad slot. inflate builds the view tree and passes it to
 * bind; bind can also take an existing root. bind checks all seven children in a fixed order and
 * builds the object only when each is present; otherwise it throws with the resource name of the
 * first missing id.
 */
package line.puzzle.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Holds the views of input_dialog.
 */
public final class InputDialogBinding implements ViewBinding {
  /**
   * The bound root, cast to FrameLayout in bind and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final TextView btnCountry;

  @NonNull
  public final TextView btnRegister;

  /**
   * Typed as EditText, so a caller can read or set the entered text straight from this field.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout layoutAdsPause;

  @NonNull
  public final CardView layoutContainer;

  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * Private; bind calls it only after all seven children were found.
   */
  private InputDialogBinding(@NonNull FrameLayout rootView, @NonNull View background,
      @NonNull TextView btnCountry, @NonNull TextView btnRegister, @NonNull EditText editText,
      @NonNull LinearLayout layoutAdsPause, @NonNull CardView layoutContainer,
      @NonNull LinearLayout layoutRoot) {
    this.rootView = rootView;
    this.background = background;
    this.btnCountry = btnCountry;
    this.btnRegister = btnRegister;
    this.editText = editText;
    this.layoutAdsPause = layoutAdsPause;
    this.layoutContainer = layoutContainer;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, if asked, is done on the next lines.
    View root = inflater.inflate(R.layout.input_dialog, parent, false);
    // When attachToParent is true, parent must be non-null for addView to be called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break exits with id still holding the missing view's id, skipping the later lookups and
    // the constructor.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btnCountry;
      TextView btnCountry = ViewBindings.findChildViewById(rootView, id);
      if (btnCountry == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.editText;
      // The assignment casts to EditText, so a different element type under this id throws
      // ClassCastException rather than failing the null check.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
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

      // The root cast needs a FrameLayout; another root type throws ClassCastException.
      return new InputDialogBinding((FrameLayout) rootView, background, btnCountry, btnRegister,
          editText, layoutAdsPause, layoutContainer, layoutRoot);
    }
    // The first failed lookup is the one named; e.g. if editText and layoutRoot are both absent,
    // only editText appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
