package o2;

import kotlin.text.MatchResult;

/**
 * The recovered code's name for kotlin.text.MatchResult, as the code's Regex helpers hand it back:
 * it holds the library's match, and b() hand on to its getValue().
 */
public final class a_2 {
    public final MatchResult result;

    public a_2(MatchResult result) {
        this.result = result;
    }

    public String b() {
        return result.getValue();
    }
}
