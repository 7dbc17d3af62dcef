/*
 * Hosts a ready-made Dialog inside a DialogFragment. newInstance strips the dialog's own cancel
 * and dismiss listeners so the fragment handles those callbacks, and it keeps an optional cancel
 * listener that onCancel forwards to.
 */
package playservices;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

public class GmsErrorDialogFragment extends DialogFragment {
    private Dialog dialog;

    public static GmsErrorDialogFragment newInstance(Dialog dialog, DialogInterface.OnCancelListener onCancelListener) {
        GmsErrorDialogFragment errorDialogFragment = new GmsErrorDialogFragment();
        Dialog checkedDialog = Preconditions.checkNotNull(dialog, "Cannot display null dialog");
        // Clears these listeners before handing the dialog over, so cancel and dismiss reach the
        // fragment's callbacks rather than earlier listeners.
        checkedDialog.setOnCancelListener(null);
        checkedDialog.setOnDismissListener(null);
        errorDialogFragment.dialog = checkedDialog;
        if (onCancelListener != null) {
            errorDialogFragment.cancelListener = onCancelListener;
        }
        return errorDialogFragment;
    }

    private DialogInterface.OnCancelListener cancelListener;

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }

    @Override // android.app.DialogFragment
    public Dialog onCreateDialog(Bundle bundle) {
        // The dialog is set only through newInstance, so an instance created any other way has
        // none; switching off showsDialog stops the fragment from trying to show a null dialog.
        if (dialog == null) {
            setShowsDialog(false);
        }
        return dialog;
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        super.show(fragmentManager, tag);
    }
}
