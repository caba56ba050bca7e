package generated;

/**
 * The recovered code's name for dagger.hilt.internal.GeneratedComponentManager, which the Hilt
 * fragments implement (generatedComponent()) so that the Hilt runtime finds their component.
 */
public interface GeneratedComponentOwner<T> extends dagger.hilt.internal.GeneratedComponentManager<T> {
}
