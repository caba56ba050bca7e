package app.util;

import java.util.regex.Matcher;

import app.regex.RegexMatchResult;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * The recovered code's name for kotlin.text.RegexKt's findNext(matcher, from, input), which is
 * private: findNext hands on to its public form, Regex(pattern).find(input, from), and gives the match
 * back under the code's name for MatchResult (RegexMatchResult), or null.
 */
public final class RegexMatchUtils {
    private RegexMatchUtils() {}

    public static RegexMatchResult findNext(Matcher matcher, int from, CharSequence input) {
        MatchResult match = new Regex(matcher.pattern()).find(input, from);
        return match == null ? null : new RegexMatchResult(match);
    }
}
