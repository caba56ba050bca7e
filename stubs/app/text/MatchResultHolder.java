package app.text;

import kotlin.text.MatchResult;

/** Names kotlin.text.MatchResult: getValue() is its getValue(). */
public final class MatchResultHolder {
    public final MatchResult result;

    public MatchResultHolder(MatchResult result) {
        this.result = result;
    }

    public String getValue() {
        return result.getValue();
    }
}
