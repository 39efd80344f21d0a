/*
 * Binds the play bottom bar layout and exposes its four LinearLayout buttons as final fields.
 * inflate creates the views from R.layout.layout_play_bottom, optionally adds them to a parent,
 * then hands the root to bind. bind finds each button by id under the root in a fixed order and
 * builds the binding only when all four are present. Otherwise it throws a NullPointerException
 * that carries the resource name of the first id it could not find.
 */
package line.puzzle.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import line.puzzle.block.R;

public final class LayoutPlayBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnExitPlay;

  @NonNull
  public final LinearLayout btnLoad;

  @NonNull
  public final LinearLayout btnNewGame;

  @NonNull
  public final LinearLayout btnSave;

  private LayoutPlayBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnExitPlay, @NonNull LinearLayout btnLoad,
      @NonNull LinearLayout btnNewGame, @NonNull LinearLayout btnSave) {
    this.rootView = rootView;
    this.btnExitPlay = btnExitPlay;
    this.btnLoad = btnLoad;
    this.btnNewGame = btnNewGame;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attach, so the caller must place getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given. With attachToParent true,
    // the addView call below does the attaching, and parent must not be null.
    View root = inflater.inflate(R.layout.layout_play_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each lookup writes its id before searching, so whichever check fails leaves id set to that
    // button's id. For example, if btnLoad is absent, id holds R.id.btnLoad and btnNewGame and
    // btnSave are never looked up.
    missingId: {
      id = R.id.btnExitPlay;
      LinearLayout btnExitPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnExitPlay == null) {
        break missingId;
      }

      id = R.id.btnLoad;
      LinearLayout btnLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnLoad == null) {
        break missingId;
      }

      id = R.id.btnNewGame;
      LinearLayout btnNewGame = ViewBindings.findChildViewById(rootView, id);
      if (btnNewGame == null) {
        break missingId;
      }

      id = R.id.btnSave;
      LinearLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes the layout's top element is one, and throws
      // ClassCastException otherwise.
      return new LayoutPlayBottomBinding((LinearLayout) rootView, btnExitPlay, btnLoad, btnNewGame,
          btnSave);
    }
    // Runs only after a break out of the block, turning the stored id into a readable resource
    // name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
