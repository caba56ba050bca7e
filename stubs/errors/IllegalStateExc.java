package errors;

import kotlin.NoWhenBranchMatchedException;

/** The recovered code's name for kotlin.NoWhenBranchMatchedException (thrown by a `when` with no match). */
public final class IllegalStateExc extends NoWhenBranchMatchedException {
    public IllegalStateExc() {
        super();
    }
}
