/*
 * Six mutable ConstraintLayout fields for the drawer items, each exposed by a getter for Kotlin
 * property access. Nothing here sets them, so they stay null until assigned from outside.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The dashboard's drawer menu (include 0x7f0a0160, layout nav_drawer): its six items in id order,
 * filled by DashboardActions.
 */
public final class NavDrawerBinding {
  /**
   * Public and non-final, so each getter returns whatever was last assigned, or null before that.
   */
  public ConstraintLayout customerSupport;
  public ConstraintLayout feedback;
  public ConstraintLayout premium;
  public ConstraintLayout privacyPolicy;
  public ConstraintLayout rateUs;
  public ConstraintLayout share;

  public ConstraintLayout getCustomerSupport() {
    return customerSupport;
  }

  public ConstraintLayout getFeedback() {
    return feedback;
  }

  public ConstraintLayout getPremium() {
    return premium;
  }

  public ConstraintLayout getPrivacyPolicy() {
    return privacyPolicy;
  }

  public ConstraintLayout getRateUs() {
    return rateUs;
  }

  public ConstraintLayout getShare() {
    return share;
  }
}
