package util;

import android.view.View;

import com.google.android.material.color.MaterialColors;

import java.util.regex.Matcher;

import matching.MatchResultHolder;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * The recovered code's name for kotlin.text.RegexKt's findNext(matcher, from, input), which is
 * private: findNext hands on to its public form, Regex(pattern).find(input, from), and gives the
 * match back under the code's name for MatchResult (MatchResultHolder), or null. Besides, Material's
 * MaterialColors: resolveColor(attr, view) is getColor(view, attr) and layerColor(alpha, background,
 * overlay) is layer(background, overlay, alpha).
 */
public final class RegexMatchUtils {
    private RegexMatchUtils() {}

    public static MatchResultHolder findNext(Matcher matcher, int from, CharSequence input) {
        MatchResult match = new Regex(matcher.pattern()).find(input, from);
        return match == null ? null : new MatchResultHolder(match);
    }

    public static int resolveColor(int colorAttributeResId, View view) {
        return MaterialColors.getColor(view, colorAttributeResId);
    }

    public static int layerColor(float overlayAlpha, int backgroundColor, int overlayColor) {
        return MaterialColors.layer(backgroundColor, overlayColor, overlayAlpha);
    }
}
