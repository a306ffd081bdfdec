package app.base;

import androidx.fragment.app.DialogFragment;

/** Base of the app's full-screen dialogs. */
public class BaseDialog extends DialogFragment {
}
