package app.injection;

/**
 * Holds the app component and the SubComponent it was made from; self always points back to this
 * instance.
 */
public final class ActivityComponentImpl implements q5.f_2, Q5.a_2, R5.h_2, T5.a_2 {
    public final ActivityComponentImpl self = this;
    
    public final AppComponentImpl appComponent;
    
    public final SubComponent subComponent;
    
    public ActivityComponentImpl(AppComponentImpl appComponent, SubComponent subComponent) {
        this.appComponent = appComponent;
        this.subComponent = subComponent;
    }
}
