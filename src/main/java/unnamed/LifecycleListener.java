package unnamed;

/**
 * The content hooks that ui.base.BaseActivity runs in onCreate, after the layout is set: first
 * initView, then initData.
 */
public interface LifecycleListener {

    void initView();

    void initData();
}
