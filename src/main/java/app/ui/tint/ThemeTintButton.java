package app.ui.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.talrevio.tech.roomtemperature.R;

import compat.CompatCompoundButton;

import res.Styleables;

import resources.RandomUtil;

import styling.StyledAttributes;

import theme.ThemeOverlays;

import util.RegexMatchUtils;

import widget.ButtonTints;

/**
 * Compound button whose tint comes either from the styled attributes or from a set of theme colors
 * that is built lazily and then cached.
 */
public final class ThemeTintButton extends CompatCompoundButton {
   // enabled/checked state combinations, matched by index to the tint colors
   public static final int[][] checkedStates = new int[][]{{android.R.attr.state_enabled, android.R.attr.state_checked}, {android.R.attr.state_enabled, -android.R.attr.state_checked}, {-android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled, -android.R.attr.state_checked}};
   public ColorStateList materialTintList;
   public boolean useMaterialThemeColors;

   public ThemeTintButton(Context ctx, AttributeSet attrs) {
      // The theme overlay wraps the context before super runs, so getContext() below returns the
      // wrapped context and attributes resolve against the overlay.
      super(ThemeOverlays.wrap(ctx, attrs, 2130969672, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs, 0);
      Context context = this.getContext();
      TypedArray attributes = StyledAttributes.obtain(context, attrs, Styleables.TINT_BUTTON, 2130969672, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
      // An explicit tint is applied only when index 0 actually holds a value, so an absent
      // attribute leaves the existing tint alone.
      if (attributes.hasValue(0)) {
         ButtonTints.setButtonTintList(this, RandomUtil.getColorStateList(context, attributes, 0));
      }

      this.useMaterialThemeColors = attributes.getBoolean(1, false);
      // Recycle only after the last read from the array.
      attributes.recycle();
   }

   /**
    * Built once and cached in materialTintList, so later theme changes do not rebuild it. The
    * colors must line up by index with the checkedStates rows: enabled+checked, enabled+unchecked,
    * disabled+checked, disabled+unchecked.
    */
   private ColorStateList getMaterialThemeColorsTintList() {
      if (this.materialTintList == null) {
         int[] colors = new int[4];
         int primaryContainerColor = RegexMatchUtils.resolveColor(2130968870, this);
         int onSurfaceColor = RegexMatchUtils.resolveColor(2130968889, this);
         int surfaceColor = RegexMatchUtils.resolveColor(2130968921, this);
         colors[0] = RegexMatchUtils.layerColor(1.0F, surfaceColor, primaryContainerColor);
         colors[1] = RegexMatchUtils.layerColor(0.54F, surfaceColor, onSurfaceColor);
         colors[2] = RegexMatchUtils.layerColor(0.38F, surfaceColor, onSurfaceColor);
         colors[3] = RegexMatchUtils.layerColor(0.38F, surfaceColor, onSurfaceColor);
         this.materialTintList = new ColorStateList(checkedStates, colors);
      }

      return this.materialTintList;
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      // Theme colors are applied only when no tint is set yet, so a tint given in attributes is
      // not overwritten.
      if (this.useMaterialThemeColors && ButtonTints.getButtonTintList(this) == null) {
         this.setUseMaterialThemeColors(true);
      }

   }

   public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
      this.useMaterialThemeColors = useMaterialThemeColors;
      if (useMaterialThemeColors) {
         ButtonTints.setButtonTintList(this, this.getMaterialThemeColorsTintList());
      } else {
         // Passing false clears the tint entirely, including one that came from attributes.
         ButtonTints.setButtonTintList(this, null);
      }

   }
}
