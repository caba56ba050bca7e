package o2;

import kotlin.text.MatchResult;

/** Another of the recovered code's names for kotlin.text.MatchResult: matching.MatchResultHolder, whose getValue() b() is. */
public final class a_2 extends matching.MatchResultHolder {
    public a_2(MatchResult result) {
        super(result);
    }

    public String b() {
        return getValue();
    }
}
