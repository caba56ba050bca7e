package alert;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import dialog.AlertDialogParams;

/**
 * The recovered code's name for androidx.appcompat.app.AlertDialog.Builder, whose inlined calls
 * write its (private) parameter holder P directly; create() hands those parameters on to the
 * builder's own setters.
 */
public final class AlertDialogBuilder extends AlertDialog.Builder {
    public final AlertDialogParams P = new AlertDialogParams();

    public AlertDialogBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        setTitle(P.title);
        setMessage(P.message);
        setPositiveButton(P.positiveText, P.positiveListener);
        setCancelable(P.cancelable);
        return super.create();
    }
}
