/*
 * Holds typed references to the four LinearLayout buttons of the hint bottom bar. An instance
 * comes either from inflate, which inflates R.layout.layout_hint_bottom and passes the result to
 * bind, or from bind on a view the caller already has. bind looks up every button under the root
 * before it calls the private constructor, so a built instance has no null fields. A missing id
 * ends in a NullPointerException that names that id.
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

public final class LayoutHintBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnMagic;

  @NonNull
  public final LinearLayout btnShovel;

  @NonNull
  public final LinearLayout btnShuffle;

  @NonNull
  public final LinearLayout btnSwap;

  private LayoutHintBottomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnMagic,
      @NonNull LinearLayout btnShovel, @NonNull LinearLayout btnShuffle,
      @NonNull LinearLayout btnSwap) {
    this.rootView = rootView;
    this.btnMagic = btnMagic;
    this.btnShovel = btnShovel;
    this.btnShuffle = btnShuffle;
    this.btnSwap = btnSwap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHintBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root is left detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHintBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false keeps the inflater from attaching the view, so parent only supplies layout
    // params here. Attaching is done by hand below, which means a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_hint_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHintBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor. At that point
    // id still holds the id that was not found, so the error names the first missing button in
    // lookup order.
    missingId: {
      id = R.id.btnMagic;
      LinearLayout btnMagic = ViewBindings.findChildViewById(rootView, id);
      if (btnMagic == null) {
        break missingId;
      }

      id = R.id.btnShovel;
      LinearLayout btnShovel = ViewBindings.findChildViewById(rootView, id);
      if (btnShovel == null) {
        break missingId;
      }

      id = R.id.btnShuffle;
      LinearLayout btnShuffle = ViewBindings.findChildViewById(rootView, id);
      if (btnShuffle == null) {
        break missingId;
      }

      id = R.id.btnSwap;
      LinearLayout btnSwap = ViewBindings.findChildViewById(rootView, id);
      if (btnSwap == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout, or it throws
      // ClassCastException.
      return new LayoutHintBottomBinding((LinearLayout) rootView, btnMagic, btnShovel, btnShuffle,
          btnSwap);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
