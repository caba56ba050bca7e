package jsonconfig;

import com.google.gson.internal.Excluder;

/** The recovered code's name for com.google.gson.internal.Excluder: DEFAULT is Excluder.DEFAULT. */
public final class SerializationExclusions {
    private SerializationExclusions() {}

    public static final Excluder DEFAULT = Excluder.DEFAULT;
}
