/*
 * A radio button that can take its button tint from theme colors. The constructor wraps the
 * context in a theme overlay, reads two styled attributes and applies an XML tint if one is given.
 * Otherwise, when the flag is set, onAttachedToWindow builds a four-state tint from three theme
 * colors once and caches it in materialTintList.
 */
package app.ui.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;
import com.talrevio.tech.roomtemperature.R;

public final class ThemeTintButton extends AppCompatRadioButton {
   // enabled/checked state combinations, matched by index to the tint colors
   public static final int[][] checkedStates = new int[][]{{android.R.attr.state_enabled, android.R.attr.state_checked}, {android.R.attr.state_enabled, -android.R.attr.state_checked}, {-android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled, -android.R.attr.state_checked}};
   public ColorStateList materialTintList;
   public boolean useMaterialThemeColors;

   public ThemeTintButton(Context ctx, AttributeSet attrs) {
      // The overlay wrap happens in the super call, so getContext() below returns the wrapped
      // context and the styled attributes resolve against it.
      super(MaterialThemeOverlay.wrap(ctx, attrs, 2130969672, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs, 0);
      Context context = this.getContext();
      TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(context, attrs, com.google.android.material.R.styleable.MaterialRadioButton, 2130969672, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
      if (attributes.hasValue(0)) {
         CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(context, attributes, 0));
      }

      // Read before recycle(), after which the TypedArray must not be used.
      this.useMaterialThemeColors = attributes.getBoolean(1, false);
      attributes.recycle();
   }

   private ColorStateList getMaterialThemeColorsTintList() {
      // Built on first use and then reused, so the colors come from the theme in effect at that
      // first call.
      if (this.materialTintList == null) {
         int[] colors = new int[4];
         int primaryContainerColor = MaterialColors.getColor(this, 2130968870);
         int onSurfaceColor = MaterialColors.getColor(this, 2130968889);
         int surfaceColor = MaterialColors.getColor(this, 2130968921);
         // Entries line up with checkedStates: enabled+checked gets primaryContainerColor opaque
         // over surfaceColor, enabled+unchecked gets onSurfaceColor at 0.54, and both disabled
         // states get onSurfaceColor at 0.38.
         colors[0] = MaterialColors.layer(surfaceColor, primaryContainerColor, 1.0F);
         colors[1] = MaterialColors.layer(surfaceColor, onSurfaceColor, 0.54F);
         colors[2] = MaterialColors.layer(surfaceColor, onSurfaceColor, 0.38F);
         colors[3] = MaterialColors.layer(surfaceColor, onSurfaceColor, 0.38F);
         this.materialTintList = new ColorStateList(checkedStates, colors);
      }

      return this.materialTintList;
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      // An explicit tint, such as one from XML, takes precedence; the theme tint is applied only
      // when none is set.
      if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
         this.setUseMaterialThemeColors(true);
      }

   }

   public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
      this.useMaterialThemeColors = useMaterialThemeColors;
      if (useMaterialThemeColors) {
         CompoundButtonCompat.setButtonTintList(this, this.getMaterialThemeColorsTintList());
      } else {
         // Passing false clears any tint, including one set from XML.
         CompoundButtonCompat.setButtonTintList(this, null);
      }

   }
}
