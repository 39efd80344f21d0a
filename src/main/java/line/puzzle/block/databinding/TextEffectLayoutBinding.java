/*
 * Binds a layout whose root element is itself a TextView, so the root and txt fields refer to the
 * same object. inflate inflates R.layout.text_effect_layout and can add it to a parent. bind only
 * checks for null and casts, because there are no child views to look up.
 */
package line.puzzle.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import line.puzzle.block.R;

public final class TextEffectLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txt;

  private TextEffectLayoutBinding(@NonNull TextView rootView, @NonNull TextView txt) {
    this.rootView = rootView;
    this.txt = txt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextEffectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextEffectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; a true attachToParent triggers addView below and so needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.text_effect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextEffectLayoutBinding bind(@NonNull View rootView) {
    // With no children to search, the null root is the only missing-view case, and it is reported
    // by the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView makes this cast throw ClassCastException.
    TextView txt = (TextView) rootView;

    return new TextEffectLayoutBinding((TextView) rootView, txt);
  }
}
