package playservices;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

public class GmsErrorDialogFragment extends DialogFragment {
    private Dialog dialog;

    /**
     * Wraps an already built dialog. Its own cancel and dismiss listeners are cleared because
     * DialogFragment installs the fragment as those listeners.
     */
    public static GmsErrorDialogFragment newInstance(Dialog dialog_, DialogInterface.OnCancelListener onCancelListener_) {
        GmsErrorDialogFragment errorDialogFragment = new GmsErrorDialogFragment();
        Dialog dialog = Preconditions.checkNotNull(dialog_, "Cannot display null dialog");
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        errorDialogFragment.dialog = dialog;
        if (onCancelListener_ != null) {
            // A null listener leaves the field null, and onCancel then does nothing.
            errorDialogFragment.cancelListener = onCancelListener_;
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
        // The dialog lives only in a field, so a recreated fragment has none. It then stops acting
        // as a dialog.
        if (dialog == null) {
            setShowsDialog(false);
        }
        return dialog;
    }

    @Override
    public void show(FragmentManager fragmentManager, String str) {
        super.show(fragmentManager, str);
    }
}
