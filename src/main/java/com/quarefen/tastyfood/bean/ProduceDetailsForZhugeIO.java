/*
 * Bundles a product name, a station string and a boxed Long TimePage. TimePage stays null until
 * set, so unboxing it before then throws a NullPointerException.
 */
package com.quarefen.tastyfood.bean;

/**
 * @描述： 诸葛IO需要的参数
 */
public class ProduceDetailsForZhugeIO {
    /**
     * These fields have package access, so classes in the same package can read or write them
     * without going through the accessors.
     */
    String ProduceName;
    String Station;
    Long TimePage;

    public Long getTimePage() {
        return TimePage;
    }

    public void setTimePage(Long timePage) {
        TimePage = timePage;
    }



    public String getProduceName() {
        return ProduceName;
    }

    public void setProduceName(String produceName) {
        ProduceName = produceName;
    }

    public String getStation() {
        return Station;
    }

    public void setStation(String station) {
        Station = station;
    }
}
