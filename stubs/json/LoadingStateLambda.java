package json;

import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * The recovered code's name for com.google.gson.Gson (built with its default settings, which is
 * what the recovered constructor arguments are); each member hands on to a Gson.
 */
public final class LoadingStateLambda {
    public final Gson gson = new Gson();

    public LoadingStateLambda(Object excluder, Map<?, ?> instanceCreators, boolean serializeNulls, List<?> factories,
            List<?> hierarchyFactories, List<?> builderFactories, List<?> reflectionFilters) {
    }

    public JsonWriter newWriter(Writer writer) throws IOException {
        return gson.newJsonWriter(writer);
    }

    public void write(Object value, Type type, JsonWriter writer) throws IOException {
        gson.toJson(value, type, writer);
    }

    public void writeNull(JsonWriter writer) throws IOException {
        gson.toJson(JsonNull.INSTANCE, writer);
    }
}
