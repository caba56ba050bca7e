package util;

import java.util.regex.Matcher;

import matching.MatchResultHolder;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * Names kotlin.text.RegexKt's findNext (private; what Regex.find inlines): the first match of the
 * matcher's pattern in input from start, or null. It hands on to Regex.find.
 */
public final class RegexMatchUtils {
    private RegexMatchUtils() {}

    public static MatchResultHolder findNext(Matcher matcher, int start, CharSequence input) {
        MatchResult result = new Regex(matcher.pattern().pattern()).find(input, start);
        return result == null ? null : new MatchResultHolder(result);
    }
}
