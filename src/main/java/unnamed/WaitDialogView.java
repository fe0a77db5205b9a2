package unnamed;

/**
 * A screen that shows a waiting dialog while a request runs.
 */
public interface WaitDialogView {

    void showWaitDialog();

    void hideWaitDialog();
}
