// Stand-in for ButterKnife's Unbinder: what the X_ViewBinding classes that butterknife-compiler
// writes for @BindView fields implement.
package butterknife;

public interface Unbinder {
    void unbind();
}
