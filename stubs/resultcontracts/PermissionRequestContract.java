package resultcontracts;

/**
 * The recovered code's other name for contracts.PermissionRequestContract: kind 0
 * RequestPermission, kind 1 StartIntentSenderForResult.
 */
public final class PermissionRequestContract extends contracts.PermissionRequestContract {
    public PermissionRequestContract(int kind) {
        super(kind);
    }
}
