/*
 * Binds one row of the top-player list, whose root is a CardView, to typed fields. inflate builds
 * the row from top_player_item_layout and passes its root to bind. bind finds the six required
 * children by id in a fixed order and returns the holder only when all six are present. The first
 * missing child ends the search and throws a NullPointerException with that id's resource name.
 */
package line.puzzle.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import line.puzzle.block.R;

/**
 * Holds the views of one row of top_player_item_layout; the root is the card.
 */
public final class TopPlayerItemLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this card. bind casts its argument to CardView only after all six lookups
   * succeed.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNameCountry;

  @NonNull
  public final TextView txtPosition;

  @NonNull
  public final TextView txtScore;

  /**
   * Private, so rows are built only through bind, after every view has been checked for null.
   */
  private TopPlayerItemLayoutBinding(@NonNull CardView rootView, @NonNull ImageView imgAvatar,
      @NonNull ImageView imgCountry, @NonNull TextView txtName, @NonNull TextView txtNameCountry,
      @NonNull TextView txtPosition, @NonNull TextView txtScore) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgCountry = imgCountry;
    this.txtName = txtName;
    this.txtNameCountry = txtNameCountry;
    this.txtPosition = txtPosition;
    this.txtScore = txtScore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the row's root layout_* attributes are not resolved.
   */
  @NonNull
  public static TopPlayerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopPlayerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params, because attaching is done separately below.
    View root = inflater.inflate(R.layout.top_player_item_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopPlayerItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the throw after this block, with id naming the view that was
    // missing. The later lookups are skipped.
    missingId: {
      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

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

      id = R.id.txtNameCountry;
      TextView txtNameCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtNameCountry == null) {
        break missingId;
      }

      id = R.id.txtPosition;
      TextView txtPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtPosition == null) {
        break missingId;
      }

      id = R.id.txtScore;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      return new TopPlayerItemLayoutBinding((CardView) rootView, imgAvatar, imgCountry, txtName,
          txtNameCountry, txtPosition, txtScore);
    }
    // The numeric id becomes its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
