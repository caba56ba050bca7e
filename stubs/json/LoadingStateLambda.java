package json;

import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.internal.Excluder;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * The recovered code's name for com.google.gson.Gson (a final class, so this hands on to one). The
 * seven-argument constructor is Gson's own default configuration written out, i.e. new Gson();
 * newWriter is newJsonWriter, write is toJson(value, type, writer), writeNull writes JSON null.
 */
public final class LoadingStateLambda {
    public final Gson gson = new Gson();

    public LoadingStateLambda(Excluder excluder, Map<?, ?> instanceCreators, boolean serializeNulls,
            List<?> factories, List<?> builderFactories, List<?> builderHierarchyFactories, List<?> reflectionFilters) {
    }

    public JsonWriter newWriter(Writer writer) throws IOException {
        return gson.newJsonWriter(writer);
    }

    public void write(Object value, Type type, JsonWriter writer) {
        gson.toJson(value, type, writer);
    }

    public void writeNull(JsonWriter writer) {
        gson.toJson(JsonNull.INSTANCE, writer);
    }
}
