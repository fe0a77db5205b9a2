package unnamed;

/** Told which tab of the goods sections was picked in the tab popup. */
public interface OnChangeListener {
    void change(int position);
}
