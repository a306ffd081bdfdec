package actions;

/** What the plain confirm buttons of the permission dialogs do: nothing besides closing. */
public final class DialogActions {
    private DialogActions() {
    }

    public static void onConfirm() {
    }
}
