package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The dashboard's drawer menu (include 0x7f0a0160, layout nav_drawer): its six items in id order,
 * filled by DashboardActions; Kotlin callers read them by their layout names.
 */
public final class NavDrawerBinding {
  public ConstraintLayout firstItem;
  public ConstraintLayout secondItem;
  public ConstraintLayout thirdItem;
  public ConstraintLayout fourthItem;
  public ConstraintLayout fifthItem;
  public ConstraintLayout sixthItem;

  public ConstraintLayout getCustomerSupport() {
    return firstItem;
  }

  public ConstraintLayout getFeedback() {
    return secondItem;
  }

  public ConstraintLayout getPremium() {
    return thirdItem;
  }

  public ConstraintLayout getPrivacyPolicy() {
    return fourthItem;
  }

  public ConstraintLayout getRateUs() {
    return fifthItem;
  }

  public ConstraintLayout getShare() {
    return sixthItem;
  }
}
