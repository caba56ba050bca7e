package activityresult;

/**
 * The recovered code's name for androidx.activity.result.ActivityResultCallback: the app's callbacks
 * write onResult, which the library's onActivityResult hands on to.
 */
public interface ActivityResultCallback<O> extends androidx.activity.result.ActivityResultCallback<O> {
    void onResult(O result);

    @Override
    default void onActivityResult(O result) {
        onResult(result);
    }
}
