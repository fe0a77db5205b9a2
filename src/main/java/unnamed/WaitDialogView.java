package unnamed;

/**
 * A screen that shows a waiting dialog while a request runs; handed to ApiCallback as its
 * DialogControl.
 */
public interface WaitDialogView extends DialogControl {

    @Override
    void showWaitDialog();

    @Override
    void hideWaitDialog();
}
