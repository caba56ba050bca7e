package contract;

/**
 * The recovered code's other name for contracts.PermissionRequestContract: kind 0
 * RequestPermission, kind 1 StartIntentSenderForResult.
 */
public final class MultiPermissionContract extends contracts.PermissionRequestContract {
    public MultiPermissionContract(int kind) {
        super(kind);
    }
}
