package unnamed;

/**
 * Shows and hides the waiting dialog of a screen while its request runs (ApiCallback calls it
 * at the start and the end of a request).
 */
public interface DialogControl {

    void showWaitDialog();

    void hideWaitDialog();
}
