package unnamed;

import android.view.View;

/**
 * A screen that sets up its views (initView) and then loads its data (initData).
 */
public interface ViewInitializer {

    void initView(View view);

    void initData();
}
