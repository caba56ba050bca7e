package app.regex;

import kotlin.text.MatchResult;

/** Another of the recovered code's names for kotlin.text.MatchResult: matching.MatchResultHolder. */
public final class RegexMatchResult extends matching.MatchResultHolder {
    public RegexMatchResult(MatchResult result) {
        super(result);
    }
}
