package o2;

import kotlin.text.MatchResult;

/** Names kotlin.text.MatchResult: b() is its getValue(). */
public final class a_2 {
    public final MatchResult result;

    public a_2(MatchResult result) {
        this.result = result;
    }

    public String b() {
        return result.getValue();
    }
}
