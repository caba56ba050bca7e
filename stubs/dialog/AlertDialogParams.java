package dialog;

import android.content.DialogInterface;

/**
 * The recovered code's name for AlertDialog.Builder's parameter holder
 * (androidx.appcompat.app.AlertController.AlertParams), with the fields the code writes.
 */
public final class AlertDialogParams {
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveText;
    public DialogInterface.OnClickListener positiveListener;
    public boolean cancelable = true;
}
