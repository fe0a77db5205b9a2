/*
 * Supplies the pages of a banner: subclasses report the page count and build each page view, and
 * notifyDataSetChanged tells one package-set observer and then every registered observer that the
 * data changed.
 */
package com.quarefen.tastyfood.widget.banner;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;

/**
 * banner适配器
 */
public abstract class BannerAdapter {

	/**
	 * Returned by getItemPosition when a page's position is not known.
	 */
	public static final int POSITION_NONE = -1;
	public static final int POSITION_UNCHANGED = -2;

    private final DataSetObservable dataSetObservable = new DataSetObservable();
    /**
     * Single observer set only through the package-private setter and kept apart from the
     * observable's list; it is read and written under this object's lock.
     */
    private DataSetObserver observer;

    /**
     * 获取item数量
     * @return item数量
     */
    public abstract int getCount();

    /**
     * 创建viewItem
     * @param position item下表
     * @return view
     */
	public abstract View createItemView(int position);

    /**
     * 通过View来获取下标
     * @param object View
     * @return 小标
     */
	public int getItemPosition(Object object) {
		// By default every view is reported as having no known position.
		return POSITION_NONE;
	}

    /**
     * 销毁position位置的item view，从banner中移除
     * @param container Banner
     * @param position 下表
     * @param object view
     */
    public void destroyItem(BannerView container, int position, View object) {
		container.removeView(object);
	}
	
	public void notifyDataSetChanged() {
	    synchronized (this) {
	    	if(observer!=null){
	    		observer.onChanged();
	    	}
		}
		// Registered observers are notified after the single observer, outside the lock.
		dataSetObservable.notifyChanged();
	}	
	
    public void registerDataSetObserver(DataSetObserver observer) {
        dataSetObservable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        dataSetObservable.unregisterObserver(observer);
    }

    void setDataSetObserver(DataSetObserver observer){
    	synchronized (this) {
    		this.observer = observer;
		}
    }
}
