package jsonconfig;

import com.google.gson.internal.Excluder;

/** The recovered code's name for com.google.gson.internal.Excluder. */
public final class SerializationExclusions {
    private SerializationExclusions() {}

    public static final Excluder DEFAULT = Excluder.DEFAULT;
}
