package matching;

import kotlin.text.MatchResult;

/**
 * The recovered code's name for kotlin.text.MatchResult, as the code's Regex helpers hand it back:
 * it holds the library's match, and getValue() and value() hand on to its getValue().
 */
public class MatchResultHolder {
    public final MatchResult result;

    public MatchResultHolder(MatchResult result) {
        this.result = result;
    }

    public String getValue() {
        return result.getValue();
    }

    public String value() {
        return result.getValue();
    }
}
