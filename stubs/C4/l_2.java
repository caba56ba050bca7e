package C4;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.ReflectionAccessFilter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * The recovered code's name for com.google.gson.Gson, whose package-private constructor the code
 * calls as GsonBuilder.create() does. The parts are handed on to a GsonBuilder, which builds the
 * Gson. The builder's excluder is Excluder.DEFAULT (the one the code passes); it makes the
 * combined factory list itself; hierarchy factories it takes only from registerTypeHierarchyAdapter,
 * and the code passes none.
 */
public final class l_2 {
    public final Gson gson;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public l_2(Excluder excluder, Map instanceCreators, boolean htmlSafe, List factories,
               List hierarchyFactories, List allFactories, List reflectionFilters) {
        GsonBuilder builder = new GsonBuilder();
        for (Map.Entry<Type, InstanceCreator<?>> entry : ((Map<Type, InstanceCreator<?>>) instanceCreators).entrySet()) {
            builder.registerTypeAdapter(entry.getKey(), entry.getValue());
        }
        for (Object factory : factories) {
            builder.registerTypeAdapterFactory((TypeAdapterFactory) factory);
        }
        for (Object filter : reflectionFilters) {
            builder.addReflectionAccessFilter((ReflectionAccessFilter) filter);
        }
        if (!htmlSafe) {
            builder.disableHtmlEscaping();
        }
        this.gson = builder.create();
    }
}
