package X6;

import java.util.regex.Matcher;

import o2.a_2;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * The recovered code's name for kotlin.text.RegexKt's findNext(matcher, from, input), which is
 * private: b hands on to its public form, Regex(pattern).find(input, from), and gives the match
 * back under the code's name for MatchResult (a_2), or null.
 */
public final class l_2 {
    private l_2() {}

    public static a_2 b(Matcher matcher, int from, CharSequence input) {
        MatchResult match = new Regex(matcher.pattern()).find(input, from);
        return match == null ? null : new a_2(match);
    }
}
