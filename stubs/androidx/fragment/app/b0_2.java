package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The recovered code's name for two androidx.activity ActivityResultContracts: kind 1
 * RequestMultiplePermissions, kind 2 StartActivityForResult; each member hands on to it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class b0_2 extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract contract;

    public b0_2(int kind) {
        contract = kind == 1 ? new ActivityResultContracts.RequestMultiplePermissions()
                : new ActivityResultContracts.StartActivityForResult();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }
}
