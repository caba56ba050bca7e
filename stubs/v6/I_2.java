package v6;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The recovered code's name for kotlinx.coroutines.Dispatchers: b is Dispatchers.getIO(). */
public final class I_2 {
    private I_2() {}

    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
