package androidx.lifecycle;

/** The recovered code's name for androidx.lifecycle.ViewModelProvider.Factory. */
public interface h0_2 extends ViewModelProvider.Factory {
}
