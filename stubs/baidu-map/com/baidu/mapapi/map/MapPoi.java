// Stand-in for Baidu map's MapPoi (a point of interest tapped on the map; the app does not read it).
package com.baidu.mapapi.map;

public class MapPoi {
}
