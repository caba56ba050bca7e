/*
 * Holds the views of the onboarding screen, passed in by the caller, and exposes the back arrow a
 * second time as clickTarget.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of onboard_three: back arrow (bg_onboard_thre), next arrow (next_arrow), skip card
 * (next_button) and title (txtVew). The system back key clicks clickTarget, the back arrow.
 */
public final class OnboardThreeBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final MaterialCardView skipBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView clickTarget;

  public OnboardThreeBinding(@NonNull ConstraintLayout root, @NonNull ImageView backBtn,
      @NonNull ImageView nextBtn, @NonNull MaterialCardView skipBtn, @NonNull TextView title) {
    this.root = root;
    this.backBtn = backBtn;
    this.nextBtn = nextBtn;
    this.skipBtn = skipBtn;
    this.title = title;
    // clickTarget is the same ImageView object as backBtn, so a click sent to it runs backBtn's
    // listener, and passing a different back view changes both fields.
    this.clickTarget = backBtn;
  }
}
