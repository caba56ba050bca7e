package U5;

/** The recovered code's name for dagger.internal.Provider (a javax.inject.Provider): get(). */
public interface c_2<T> extends dagger.internal.Provider<T> {
}
