package unnamed;

/** A popup that the rows of its list can close once a row has been picked. */
public interface DismissCallback {
    void onDismissRequest();
}
