package app.extensions;

import java.util.regex.Matcher;

import app.text.MatchResultHolder;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * The recovered code's name for kotlin.text.RegexKt's findNext(matcher, from, input), which is
 * private: find hands on to its public form, Regex(pattern).find(input, from), and gives the match
 * back under the code's name for MatchResult (MatchResultHolder), or null.
 */
public final class RegexMatchUtils {
    private RegexMatchUtils() {}

    public static MatchResultHolder find(Matcher matcher, int from, CharSequence input) {
        MatchResult match = new Regex(matcher.pattern()).find(input, from);
        return match == null ? null : new MatchResultHolder(match);
    }
}
