// Stand-in for Baidu map 2.x's search listener (the app implements it; the MKSearch stand-in finds
// nothing, so no callback is declared here).
package com.baidu.mapapi.search;

public interface MKSearchListener {
}
