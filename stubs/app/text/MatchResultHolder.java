package app.text;

import kotlin.text.MatchResult;

/** Another of the recovered code's names for kotlin.text.MatchResult: matching.MatchResultHolder. */
public final class MatchResultHolder extends matching.MatchResultHolder {
    public MatchResultHolder(MatchResult result) {
        super(result);
    }
}
