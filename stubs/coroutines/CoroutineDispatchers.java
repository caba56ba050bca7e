package coroutines;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** The recovered code's name for kotlinx.coroutines.Dispatchers: main is Dispatchers.getMain(). */
public final class CoroutineDispatchers {
    private CoroutineDispatchers() {}

    public static final MainCoroutineDispatcher main = Dispatchers.getMain();
}
