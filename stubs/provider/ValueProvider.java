package provider;

/** The recovered code's name for javax.inject.Provider: get(). */
public interface ValueProvider<T> extends javax.inject.Provider<T> {
}
