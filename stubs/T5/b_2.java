package T5;

/**
 * The recovered code's name for dagger.hilt.internal.GeneratedComponentManager; b() is its
 * generatedComponent(), which the Hilt runtime calls.
 */
public interface b_2 extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    Object b();

    @Override
    default Object generatedComponent() {
        return b();
    }
}
