package app.regex;

import kotlin.text.MatchResult;

/** Names kotlin.text.MatchResult: getValue() is its getValue(). */
public final class RegexMatchResult {
    public final MatchResult result;

    public RegexMatchResult(MatchResult result) {
        this.result = result;
    }

    public String getValue() {
        return result.getValue();
    }
}
