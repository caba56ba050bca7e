package contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The recovered code's name for two androidx.activity ActivityResultContracts: kind 0
 * RequestPermission, kind 1 StartIntentSenderForResult; each member hands on to it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class PermissionRequestContract extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract contract;

    public PermissionRequestContract(int kind) {
        this(kind == 0 ? new ActivityResultContracts.RequestPermission()
                : new ActivityResultContracts.StartIntentSenderForResult());
    }

    /** For the other recovered names, whose kinds stand for other contracts. */
    protected PermissionRequestContract(ActivityResultContract contract) {
        this.contract = contract;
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
