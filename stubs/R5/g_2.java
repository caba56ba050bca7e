package R5;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * The recovered code's name for Hilt's ApplicationComponentManager (a final class, so held here);
 * b() is its generatedComponent().
 */
public final class g_2 {
    public final ApplicationComponentManager manager;

    public g_2(ComponentSupplier componentCreator) {
        this.manager = new ApplicationComponentManager(componentCreator);
    }

    public Object b() {
        return manager.generatedComponent();
    }
}
