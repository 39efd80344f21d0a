/*
 * Binds one row of the save and load list, with four CardView buttons, a board image, an
 * empty-state container and five text views. inflate inflates R.layout.list_item_layout, can add
 * it to a parent, and passes the root to bind. bind resolves all eleven child ids in declaration
 * order and only then builds the binding. As a result, each public field is non-null on any
 * instance it returns. If any id cannot be found, bind throws a NullPointerException naming the
 * first missing id, and no partial binding is made.
 */
package line.puzzle.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import line.puzzle.block.R;

public final class ListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView btnContinue;

  @NonNull
  public final CardView btnDelete;

  @NonNull
  public final CardView btnReplace;

  @NonNull
  public final CardView btnSave;

  @NonNull
  public final ImageView imgBoard;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final TextView txtColorBall;

  @NonNull
  public final TextView txtLevel;

  @NonNull
  public final TextView txtPosition;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtTime;

  private ListItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull CardView btnContinue,
      @NonNull CardView btnDelete, @NonNull CardView btnReplace, @NonNull CardView btnSave,
      @NonNull ImageView imgBoard, @NonNull LinearLayout layoutEmpty,
      @NonNull TextView txtColorBall, @NonNull TextView txtLevel, @NonNull TextView txtPosition,
      @NonNull TextView txtScore, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnDelete = btnDelete;
    this.btnReplace = btnReplace;
    this.btnSave = btnSave;
    this.imgBoard = imgBoard;
    this.layoutEmpty = layoutEmpty;
    this.txtColorBall = txtColorBall;
    this.txtLevel = txtLevel;
    this.txtPosition = txtPosition;
    this.txtScore = txtScore;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the row detached until the caller
    // adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater here. When attachToParent is true, the view is
    // added below with addView, so parent has to be non-null in that case.
    View root = inflater.inflate(R.layout.list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run from btnContinue to txtTime, and the first null breaks out with id holding that
    // view's id. For instance, if both imgBoard and txtScore are absent, the message names
    // imgBoard, because txtScore is never searched.
    missingId: {
      id = R.id.btnContinue;
      CardView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      CardView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnReplace;
      CardView btnReplace = ViewBindings.findChildViewById(rootView, id);
      if (btnReplace == null) {
        break missingId;
      }

      id = R.id.btnSave;
      CardView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // A missing image fails the bind just like a missing button; there are no optional views in
      // this row.
      id = R.id.imgBoard;
      ImageView imgBoard = ViewBindings.findChildViewById(rootView, id);
      if (imgBoard == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.txtColorBall;
      TextView txtColorBall = ViewBindings.findChildViewById(rootView, id);
      if (txtColorBall == null) {
        break missingId;
      }

      id = R.id.txtLevel;
      TextView txtLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtLevel == null) {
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

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top element must be a FrameLayout, or
      // this throws ClassCastException.
      return new ListItemLayoutBinding((FrameLayout) rootView, btnContinue, btnDelete, btnReplace,
          btnSave, imgBoard, layoutEmpty, txtColorBall, txtLevel, txtPosition, txtScore, txtTime);
    }
    // Only a break can reach this line. getResourceName gives the package:type/name string, and
    // the exception carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
