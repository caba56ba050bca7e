package A1;

import kotlin.NoWhenBranchMatchedException;

/** The recovered code's name for kotlin.NoWhenBranchMatchedException (thrown by a `when` with no match). */
public final class a_2 extends NoWhenBranchMatchedException {
    public a_2() {
        super();
    }
}
