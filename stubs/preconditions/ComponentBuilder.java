package preconditions;

import dagger.hilt.internal.Preconditions;

/** The recovered code's name for dagger.hilt.internal.Preconditions.checkState. */
public final class ComponentBuilder {
    private ComponentBuilder() {}

    public static void checkState(boolean expression, String errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }
}
