package line.puzzle.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import line.puzzle.block.R;

/**
 * The layout has no views with ids, so only the root is held.
 */
public final class BgBallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private BgBallBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgBallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgBallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bg_ball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgBallBinding bind(@NonNull View rootView) {
    // No child lookup runs here, so a null root is refused explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BgBallBinding((FrameLayout) rootView);
  }
}
