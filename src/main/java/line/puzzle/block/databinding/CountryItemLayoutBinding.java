/*
 * Binds one row of country_item_layout, a LinearLayout root holding a flag image, a name label and
 * a position label. inflate creates the row and passes it to bind, which finds the three children
 * by id and builds the object only when all are present; otherwise it throws with the first
 * missing resource name.
 */
package line.puzzle.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import line.puzzle.block.R;

/**
 * Holds the views of one row of country_item_layout.
 */
public final class CountryItemLayoutBinding implements ViewBinding {
  /**
   * Unlike the dialog bindings, the root here is a LinearLayout, and getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPosition;

  /**
   * Private; bind calls it only after all three lookups have succeeded.
   */
  private CountryItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCountry,
      @NonNull TextView txtName, @NonNull TextView txtPosition) {
    this.rootView = rootView;
    this.imgCountry = imgCountry;
    this.txtName = txtName;
    this.txtPosition = txtPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the row no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the row's root take layout params from that container without being
    // attached yet.
    View root = inflater.inflate(R.layout.country_item_layout, parent, false);
    // With attachToParent true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out with id still naming the missing view.
    missingId: {
      id = R.id.imgCountry;
      ImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPosition;
      TextView txtPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtPosition == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; a FrameLayout or other root throws ClassCastException.
      return new CountryItemLayoutBinding((LinearLayout) rootView, imgCountry, txtName,
          txtPosition);
    }
    // Lookups run as imgCountry, txtName, txtPosition, so a missing image is reported before
    // missing labels.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
