// Stand-in for Baidu map's Overlay: the base of the 2.x overlay layers and of the 3.x map elements
// (Marker). Nothing is drawn.
package com.baidu.mapapi.map;

public abstract class Overlay {
}
