/*
 * A single callback carrying a state value and a height.
 */
package unnamed;

/**
 * 菜单栏撕起
 */
public interface TearOverListener {
    void tearOver(int state,int height);
}
