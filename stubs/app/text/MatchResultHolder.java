package app.text;

import kotlin.text.MatchResult;

/**
 * The recovered code's name for kotlin.text.MatchResult, as the code's Regex helpers hand it back:
 * it holds the library's match, and getValue() hand on to its getValue().
 */
public final class MatchResultHolder {
    public final MatchResult result;

    public MatchResultHolder(MatchResult result) {
        this.result = result;
    }

    public String getValue() {
        return result.getValue();
    }
}
