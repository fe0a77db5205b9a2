package unnamed;

import android.view.View;

/** Binds one page of a BannerViewPager: the page's layout, and its data put into the inflated view. */
public interface BannerHolder<T> {
    int getLayoutId();

    void onBind(View view, T data, int position, int size);
}
