package A6;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** The recovered code's name for kotlinx.coroutines.Dispatchers: a is Dispatchers.getMain(). */
public final class p_2 {
    private p_2() {}

    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
