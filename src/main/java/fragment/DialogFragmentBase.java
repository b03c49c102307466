package fragment;

import androidx.fragment.app.DialogFragment;

/** AndroidX's DialogFragment under the name the services' error dialog extends. */
public class DialogFragmentBase extends DialogFragment {
}
