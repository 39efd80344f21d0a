/*
 * Binds the activity_play view tree to typed fields for the play screen: the level-up animation,
 * the hint-swap effect image, the board and score-effect containers, the ad slot, three next-ball
 * images and the score, level, ball-count and time labels. inflate builds the layout, may attach
 * it to a parent, and passes the root to bind; bind can also be called directly on an existing
 * root. bind looks up sixteen children by id in a fixed order and turns the two included bottom
 * bars into nested bindings as it goes. An instance is created only after every lookup has
 * succeeded.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import line.puzzle.block.R;

/**
 * Holds the views of activity_play. The two bottom bars are included layouts, bound through
 * their own bindings.
 */
public final class ActivityPlayBinding implements ViewBinding {
  /**
   * The root of the whole play screen, cast to FrameLayout in bind; getRoot returns this same
   * view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationLevelUp;

  @NonNull
  public final ImageView imgMakeEffectHintSwap;

  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final FrameLayout layoutEffectScoreContainer;

  /**
   * A nested binding for the included hint bar rather than a raw view, so its children are reached
   * through that binding's own fields.
   */
  @NonNull
  public final LayoutHintBottomBinding layoutHintBottom;

  @NonNull
  public final FrameLayout layoutParentContainer;

  @NonNull
  public final LinearLayout layoutPlayAds;

  /**
   * Like layoutHintBottom, a nested binding built from the root of the included play bar.
   */
  @NonNull
  public final LayoutPlayBottomBinding layoutPlayBottom;

  @NonNull
  public final ImageView nextBall1;

  @NonNull
  public final ImageView nextBall2;

  @NonNull
  public final ImageView nextBall3;

  @NonNull
  public final TextView txtHighScore;

  @NonNull
  public final TextView txtLevel;

  @NonNull
  public final TextView txtNewScore;

  @NonNull
  public final TextView txtNumberBalls;

  @NonNull
  public final TextView txtTime;

  /**
   * Private; only bind calls it, and only after all sixteen children were found and both nested
   * bindings were built.
   */
  private ActivityPlayBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationLevelUp, @NonNull ImageView imgMakeEffectHintSwap,
      @NonNull FrameLayout layoutContainer, @NonNull FrameLayout layoutEffectScoreContainer,
      @NonNull LayoutHintBottomBinding layoutHintBottom, @NonNull FrameLayout layoutParentContainer,
      @NonNull LinearLayout layoutPlayAds, @NonNull LayoutPlayBottomBinding layoutPlayBottom,
      @NonNull ImageView nextBall1, @NonNull ImageView nextBall2, @NonNull ImageView nextBall3,
      @NonNull TextView txtHighScore, @NonNull TextView txtLevel, @NonNull TextView txtNewScore,
      @NonNull TextView txtNumberBalls, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.animationLevelUp = animationLevelUp;
    this.imgMakeEffectHintSwap = imgMakeEffectHintSwap;
    this.layoutContainer = layoutContainer;
    this.layoutEffectScoreContainer = layoutEffectScoreContainer;
    this.layoutHintBottom = layoutHintBottom;
    this.layoutParentContainer = layoutParentContainer;
    this.layoutPlayAds = layoutPlayAds;
    this.layoutPlayBottom = layoutPlayBottom;
    this.nextBall1 = nextBall1;
    this.nextBall2 = nextBall2;
    this.nextBall3 = nextBall3;
    this.txtHighScore = txtHighScore;
    this.txtLevel = txtLevel;
    this.txtNewScore = txtNewScore;
    this.txtNumberBalls = txtNumberBalls;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if it is asked for, happens
    // separately on the next lines.
    View root = inflater.inflate(R.layout.activity_play, parent, false);
    // parent must be non-null when attachToParent is true, or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break leaves this block with id set to the first id that was not found, skipping every
    // later lookup and the constructor.
    missingId: {
      id = R.id.animationLevelUp;
      LottieAnimationView animationLevelUp = ViewBindings.findChildViewById(rootView, id);
      if (animationLevelUp == null) {
        break missingId;
      }

      id = R.id.imgMakeEffectHintSwap;
      ImageView imgMakeEffectHintSwap = ViewBindings.findChildViewById(rootView, id);
      if (imgMakeEffectHintSwap == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layoutEffectScoreContainer;
      FrameLayout layoutEffectScoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutEffectScoreContainer == null) {
        break missingId;
      }

      id = R.id.layoutHintBottom;
      // The included layout's root is fetched as a plain View, since only the nested binding needs
      // to know its children.
      View layoutHintBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutHintBottom == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, so an exception from it
      // propagates out before any of the later views are searched.
      LayoutHintBottomBinding binding_layoutHintBottom =
          LayoutHintBottomBinding.bind(layoutHintBottom);

      id = R.id.layoutParentContainer;
      FrameLayout layoutParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutParentContainer == null) {
        break missingId;
      }

      id = R.id.layoutPlayAds;
      LinearLayout layoutPlayAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayAds == null) {
        break missingId;
      }

      id = R.id.layoutPlayBottom;
      View layoutPlayBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayBottom == null) {
        break missingId;
      }
      // The same pattern as the hint bar: the included root is bound into its own binding before
      // the lookups carry on.
      LayoutPlayBottomBinding binding_layoutPlayBottom =
          LayoutPlayBottomBinding.bind(layoutPlayBottom);

      id = R.id.nextBall1;
      ImageView nextBall1 = ViewBindings.findChildViewById(rootView, id);
      if (nextBall1 == null) {
        break missingId;
      }

      id = R.id.nextBall2;
      ImageView nextBall2 = ViewBindings.findChildViewById(rootView, id);
      if (nextBall2 == null) {
        break missingId;
      }

      id = R.id.nextBall3;
      ImageView nextBall3 = ViewBindings.findChildViewById(rootView, id);
      if (nextBall3 == null) {
        break missingId;
      }

      id = R.id.txtHighScore;
      TextView txtHighScore = ViewBindings.findChildViewById(rootView, id);
      if (txtHighScore == null) {
        break missingId;
      }

      id = R.id.txtLevel;
      TextView txtLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtLevel == null) {
        break missingId;
      }

      id = R.id.txtNewScore;
      TextView txtNewScore = ViewBindings.findChildViewById(rootView, id);
      if (txtNewScore == null) {
        break missingId;
      }

      id = R.id.txtNumberBalls;
      TextView txtNumberBalls = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberBalls == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Both nested bindings are passed in place of their root views; the root cast needs a
      // FrameLayout and throws ClassCastException for any other root type.
      return new ActivityPlayBinding((FrameLayout) rootView, animationLevelUp,
          imgMakeEffectHintSwap, layoutContainer, layoutEffectScoreContainer,
          binding_layoutHintBottom, layoutParentContainer, layoutPlayAds, binding_layoutPlayBottom,
          nextBall1, nextBall2, nextBall3, txtHighScore, txtLevel, txtNewScore, txtNumberBalls,
          txtTime);
    }
    // id holds the first missing id in lookup order; e.g. if txtLevel and txtTime are both absent,
    // the message names only txtLevel, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
