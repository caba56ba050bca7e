package C3;

import com.google.common.collect.ForwardingMap;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * The recovered code's name for Guava's ImmutableMap (a(n, keysAndValues, null) is
 * RegularImmutableMap.create): it holds the ImmutableMap built from the first n key/value pairs
 * of the alternating array and answers as that map.
 */
public final class o_2<K, V> extends ForwardingMap<K, V> {
    public final ImmutableMap<K, V> map;

    private o_2(ImmutableMap<K, V> map) {
        this.map = map;
    }

    @Override
    protected Map<K, V> delegate() {
        return map;
    }

    @SuppressWarnings("unchecked")
    public static <K, V> o_2<K, V> a(int size, Object[] alternatingKeysAndValues, Object builder) {
        ImmutableMap.Builder<K, V> entries = ImmutableMap.builderWithExpectedSize(size);
        for (int i = 0; i < size; i++) {
            entries.put((K) alternatingKeysAndValues[2 * i], (V) alternatingKeysAndValues[2 * i + 1]);
        }
        return new o_2<>(entries.buildOrThrow());
    }
}
