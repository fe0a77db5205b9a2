/*
 * A single callback with no arguments, for implementers to react to.
 */
package unnamed;

public interface TearDownListener {
    void onTearDown();
}
