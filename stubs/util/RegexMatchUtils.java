package util;

import android.view.View;

import com.google.android.material.color.MaterialColors;

/**
 * The recovered code's name for Material's MaterialColors: resolveColor(attr, view) is
 * getColor(view, attr) and layerColor(alpha, background, overlay) is layer(background, overlay, alpha).
 */
public final class RegexMatchUtils {
    private RegexMatchUtils() {}

    public static int resolveColor(int colorAttributeResId, View view) {
        return MaterialColors.getColor(view, colorAttributeResId);
    }

    public static int layerColor(float overlayAlpha, int backgroundColor, int overlayColor) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }
}
