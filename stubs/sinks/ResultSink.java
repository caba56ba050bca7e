package sinks;

/** The recovered code's name for dagger.internal.Factory: a provider that builds with get(). */
public interface ResultSink<T> extends dagger.internal.Factory<T> {
}
