package cache;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

import provider.ValueProvider;

/**
 * The recovered code's name for dagger.internal.DoubleCheck: of(p) is DoubleCheck.provider(p),
 * handed back under the code's name for Provider (ValueProvider).
 */
public final class CachedProvider {
    private CachedProvider() {}

    public static <T> ValueProvider<T> of(Provider<T> delegate) {
        Provider<T> doubleCheck = DoubleCheck.provider(delegate);
        return doubleCheck::get;
    }
}
