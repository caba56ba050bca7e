package androidx.lifecycle;

import android.app.Application;

/** The recovered code's name for androidx.lifecycle.AndroidViewModel; d() is its onCleared(). */
public abstract class a_2 extends AndroidViewModel {
    public a_2(Application application) {
        super(application);
    }

    public void d() {
    }

    @Override
    protected final void onCleared() {
        d();
    }
}
