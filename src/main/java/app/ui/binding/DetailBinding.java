package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of the detail layout. Every field is final and non-null and is set once in the
 * constructor.
 */
public final class DetailBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ConstraintLayout root2;

  @NonNull
  public final ConstraintLayout root3;

  @NonNull
  public final ConstraintLayout root4;

  @NonNull
  public final ConstraintLayout root5;

  @NonNull
  public final MaterialCardView card1;

  @NonNull
  public final MaterialCardView card2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final ConstraintLayout root6;

  @NonNull
  public final MaterialCardView card3;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView card4;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView text8;

  @NonNull
  public final ScreensToolbarBinding included;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView text9;

  @NonNull
  public final ConstraintLayout root7;

  @NonNull
  public final TextView text10;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text12;

  @NonNull
  public final TextView text13;

  @NonNull
  public final TextView text14;

  @NonNull
  public final TextView text15;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView text16;

  @NonNull
  public final TextView text17;

  // The names the marine screen's code reads, on the same views (ids in res/values/public_marine.xml).
  public final FrameLayout adFrame;
  public final ShimmerFrameLayout shimmerLayout;
  public final MaterialCardView celsuis;
  public final MaterialCardView changeLocation;
  public final MaterialCardView farenheit;
  public final MaterialCardView kelvin;
  public final ConstraintLayout fail;
  public final ConstraintLayout success;
  public final ConstraintLayout firstUnitTab;
  public final ConstraintLayout secondUnitTab;
  public final ConstraintLayout thirdUnitTab;
  public final ConstraintLayout bottomLay;
  public final TextView firstUnitText;
  public final TextView secondUnitText;
  public final TextView thirdUnitText;
  public final TextView temperatureText;
  public final TextView messageText;
  public final TextView valueText;
  public final TextView feelsLikeText;
  public final ImageView weatherIcon;

  /**
   * Takes 33 arguments in field order. Seven are ConstraintLayouts, four MaterialCardViews and
   * seventeen TextViews, so the types catch almost no swap. Any reordering here must match the
   * field list exactly, or views bind to the wrong fields without any error.
   */
  public DetailBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout frame,
      @NonNull ConstraintLayout root2, @NonNull ConstraintLayout root3,
      @NonNull ConstraintLayout root4, @NonNull ConstraintLayout root5,
      @NonNull MaterialCardView card1, @NonNull MaterialCardView card2, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull ConstraintLayout root6, @NonNull MaterialCardView card3,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull ImageView image, @NonNull MaterialCardView card4,
      @NonNull TextView text7, @NonNull TextView text8, @NonNull ScreensToolbarBinding included,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TextView text9,
      @NonNull ConstraintLayout root7, @NonNull TextView text10, @NonNull TextView text11,
      @NonNull TextView text12, @NonNull TextView text13, @NonNull TextView text14,
      @NonNull TextView text15, @NonNull View divider, @NonNull TextView text16,
      @NonNull TextView text17) {
    this.root = root;
    this.frame = frame;
    this.root2 = root2;
    this.root3 = root3;
    this.root4 = root4;
    this.root5 = root5;
    this.card1 = card1;
    this.card2 = card2;
    this.text1 = text1;
    this.text2 = text2;
    this.root6 = root6;
    this.card3 = card3;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.image = image;
    this.card4 = card4;
    this.text7 = text7;
    this.text8 = text8;
    this.included = included;
    this.shimmer = shimmer;
    this.text9 = text9;
    this.root7 = root7;
    this.text10 = text10;
    this.text11 = text11;
    this.text12 = text12;
    this.text13 = text13;
    this.text14 = text14;
    this.text15 = text15;
    this.divider = divider;
    this.text16 = text16;
    this.text17 = text17;
    this.adFrame = frame;
    this.shimmerLayout = shimmer;
    this.celsuis = card1;
    this.changeLocation = card2;
    this.farenheit = card3;
    this.kelvin = card4;
    this.fail = root6;
    this.success = root7;
    this.firstUnitTab = root2;
    this.secondUnitTab = root3;
    this.thirdUnitTab = root4;
    this.bottomLay = root5;
    this.firstUnitText = text10;
    this.secondUnitText = text11;
    this.thirdUnitText = text12;
    this.temperatureText = text13;
    this.messageText = text13;
    this.valueText = text15;
    this.feelsLikeText = text3;
    this.weatherIcon = image;
  }
}
