package X6;

import java.util.regex.Matcher;

import o2.a_2;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * Names kotlin.text.RegexKt's findNext (private; what Regex.find inlines): the first match of the
 * matcher's pattern in input from start, or null. It hands on to Regex.find.
 */
public final class l_2 {
    private l_2() {}

    public static a_2 b(Matcher matcher, int start, CharSequence input) {
        MatchResult result = new Regex(matcher.pattern().pattern()).find(input, start);
        return result == null ? null : new a_2(result);
    }
}
