/*
 * Shifts a longitude/latitude pair by a fixed translation plus a small perturbation of its polar
 * radius and angle. addOffset and removeOffset run the same steps with opposite signs, and the
 * translation comes at opposite ends in each. Both return a mutable CoordPoint whose x holds
 * longitude and y latitude.
 */
package com.quarefen.tastyfood.util;

/**
 * 坐标偏移转换
 *
 */
public class CoordinateConverter {
    public static double x_pi = 52.35987755982988;

    /**
     * 加偏移量
     */
    public static CoordPoint addOffset(double bd_lon, double bd_lat) {
        double x = bd_lon, y = bd_lat;
        // The radius is nudged by a sine of latitude and the angle by a cosine of longitude, both
        // scaled by x_pi, before converting back to Cartesian form.
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
        double gg_lng = z * Math.cos(theta) + 0.0065;
        double gg_lat = z * Math.sin(theta) + 0.006;
        return new CoordPoint(gg_lng, gg_lat);
    }


    /**
     * 减偏移量
     */
    public static CoordPoint removeOffset(double bd_lon, double bd_lat) {
        // The translation is subtracted before converting to polar form, whereas addOffset adds it
        // after.
        double x = bd_lon - 0.0065, y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        double gg_lng = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        return new CoordPoint(gg_lng, gg_lat);
    }


    public static class CoordPoint {
        public double x, y;

        public CoordPoint(double x, double y) {
            this.y = y;
            this.x = x;
        }

        public void print() {
            System.out.println(x + "," + y);
        }
    }
}
