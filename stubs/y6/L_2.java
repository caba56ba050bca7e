package y6;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The recovered code's name for kotlinx.coroutines.flow.StateFlowKt: a is MutableStateFlow(value). */
public final class L_2 {
    private L_2() {}

    public static <T> MutableStateFlow<T> a(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
