/*
 * Stores the premium screen's views, given by the caller, in final fields. Two fields are aliases:
 * actionButton is the close view and animatedView is the subscription card. Code that sets a
 * listener or animation through either name therefore acts on the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of the premium layout (f_premium). The close button is also read as
 * actionButton (system back clicks it), and the Subscribe card as animatedView (it pulses).
 */
public final class PremiumBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView price;

  @NonNull
  public final View backBtn;

  /**
   * Not a constructor parameter; it always holds backBtn.
   */
  @NonNull
  public final View actionButton;

  @NonNull
  public final TextView trialPrice;

  @NonNull
  public final MaterialCardView materialCardView8;

  @NonNull
  public final ImageView trialDivider;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView restoreAccess;

  @NonNull
  public final TextView roomTemperatureText;

  @NonNull
  public final MaterialCardView subscriptionCard;

  /**
   * Always the same MaterialCardView as subscriptionCard.
   */
  @NonNull
  public final MaterialCardView animatedView;

  /**
   * Ten positional parameters with repeated types (five TextViews, two MaterialCardViews), so a
   * swap compiles but binds the wrong views. The two alias fields need no arguments of their own.
   */
  public PremiumBinding(@NonNull ConstraintLayout root, @NonNull TextView price,
      @NonNull View backBtn, @NonNull TextView trialPrice,
      @NonNull MaterialCardView materialCardView8, @NonNull ImageView trialDivider,
      @NonNull TextView privacyPolicy, @NonNull TextView restoreAccess,
      @NonNull TextView roomTemperatureText, @NonNull MaterialCardView subscriptionCard) {
    this.root = root;
    this.price = price;
    this.backBtn = backBtn;
    // Assigning the alias from the same argument keeps actionButton == backBtn for the object's
    // lifetime.
    this.actionButton = backBtn;
    this.trialPrice = trialPrice;
    this.materialCardView8 = materialCardView8;
    this.trialDivider = trialDivider;
    this.privacyPolicy = privacyPolicy;
    this.restoreAccess = restoreAccess;
    this.roomTemperatureText = roomTemperatureText;
    this.subscriptionCard = subscriptionCard;
    // animatedView and subscriptionCard are one object, so animating one moves the other.
    this.animatedView = subscriptionCard;
  }
}
