package V5;

/** The recovered code's name for javax.inject.Provider: get(). */
public interface a_2<T> extends javax.inject.Provider<T> {
}
