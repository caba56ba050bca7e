package androidx.fragment.app;

import androidx.activity.result.contract.ActivityResultContracts;

import contracts.PermissionRequestContract;

/**
 * The recovered code's name for two androidx.activity ActivityResultContracts: kind 1
 * RequestMultiplePermissions, kind 2 StartActivityForResult; contracts.PermissionRequestContract
 * hands each member on to it.
 */
public final class b0_2 extends PermissionRequestContract {
    public b0_2(int kind) {
        super(kind == 1 ? new ActivityResultContracts.RequestMultiplePermissions()
                : new ActivityResultContracts.StartActivityForResult());
    }
}
