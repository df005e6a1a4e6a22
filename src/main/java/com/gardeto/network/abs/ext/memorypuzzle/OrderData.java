/*
 * Bundles one order's info and its product list and serializes them as the two-slot array [info
 * array, array of product arrays]. parseJSONArray reads slot 0 through OrderDataInfo and slot 1
 * through OrderDataProduct, in the same order that toJSONArray writes them.
 */
package com.gardeto.network.abs.ext.memorypuzzle;

import com.gardeto.network.model.InterfaceJSONArray;

import java.util.List;

import org.json.gardeto.JSONArray;

public class OrderData implements InterfaceJSONArray {
    private OrderDataInfo order_infos;
    private List<OrderDataProduct> order_items;

    public OrderData(OrderDataInfo order_info, List<OrderDataProduct> order_item) {
        this.order_infos = order_info;
        this.order_items = order_item;
    }

    public OrderDataInfo getOrderInfos() {
        return order_infos;
    }
    public List<OrderDataProduct> getOrderItems() {
        return order_items;
    }

    @Override
    public JSONArray toJSONArray() {
        JSONArray data = new JSONArray();
        // Calls order_infos directly, so order_infos must be non-null here. A null product list is
        // passed to toJSONArrayArray, which returns null for it.
        data.put(order_infos.toJSONArray());
        data.put(OrderDataProduct.toJSONArrayArray(order_items));
        return data;
    }
    public static OrderData parseJSONArray(JSONArray data) {
        OrderData order = null;
        if (null!=data) {
            int index = 0;
            OrderDataInfo order_infos = OrderDataInfo.parseJSONArray(data.optJSONArray(index++));
            List<OrderDataProduct> order_items = OrderDataProduct.parseJSONArrayArray(data.optJSONArray(index++));
            order = new OrderData(order_infos, order_items);
        }
        return order;
    }
}
