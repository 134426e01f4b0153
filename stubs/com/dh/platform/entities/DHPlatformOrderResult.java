// Stand-in for the platform SDK (see README): an order that the platform created; price in fen.
package com.dh.platform.entities;

public class DHPlatformOrderResult {

    private final String dh_order;
    private final String proId;
    private final String proName;
    private final int price;

    public DHPlatformOrderResult(String dh_order, String proId, String proName, int price) {
        this.dh_order = dh_order;
        this.proId = proId;
        this.proName = proName;
        this.price = price;
    }

    public String getDh_order() {
        return dh_order;
    }

    public String getProId() {
        return proId;
    }

    public String getProName() {
        return proName;
    }

    public int getPrice() {
        return price;
    }
}
