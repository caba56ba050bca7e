package checks;

import dagger.internal.Preconditions;

/**
 * The recovered code's name for dagger.internal.Preconditions: checkRequirement(cls, value) is
 * checkBuilderRequirement(value, cls).
 */
public final class Requirements {
    private Requirements() {}

    public static <T> void checkRequirement(Class<T> clazz, T requirement) {
        Preconditions.checkBuilderRequirement(requirement, clazz);
    }
}
