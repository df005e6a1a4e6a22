/*
 * Represents one order line as sku, price and amount, serialized as the three-slot array [sku,
 * price, amount]. The static list helpers turn a product list into an array of such arrays and
 * back, and OrderData uses them for its second slot.
 */
package com.gardeto.network.abs.ext.memorypuzzle;

import com.gardeto.network.model.InterfaceJSONArray;
import com.gardeto.network.model.ParsableJSONArray;

import java.util.ArrayList;
import java.util.List;

import org.json.gardeto.JSONArray;

public class OrderDataProduct implements InterfaceJSONArray {
    String sku;
    int price;
    int amount;

    public OrderDataProduct(String sku, int price, int amount) {
        this.sku = sku;
        this.price = price;
        this.amount = amount;
    }

    public String getSku() {
        return sku;
    }
    public int getPrice() {
        return price;
    }
    public int getAmount() {
        return amount;
    }

    @Override
    public JSONArray toJSONArray() {
        JSONArray data = new JSONArray();
        data.put(sku);
        data.put(price);
        data.put(amount);
        return data;
    }
    public static JSONArray toJSONArrayArray(List<OrderDataProduct> data) {
        JSONArray list;
        if (null==data) {
            list = null;
        } else {
            list = new JSONArray();
            for (OrderDataProduct item : data) {
                // Null items are skipped, so a list [p, null, q] serializes to two entries and
                // parses back as a two-item list.
                if (null!=item) {
                    list.put(item.toJSONArray());
                }
            }
        }
        return list;
    }

    @ParsableJSONArray
    public static OrderDataProduct parseJSONArray(JSONArray data) {
        OrderDataProduct product = null;
        if (null!=data) {
            int index = 0;
            // sku gets a null fallback when missing, while price and amount are read with optInt's
            // default.
            String sku = data.optString(index++, null);
            int price = data.optInt(index++);
            int amount = data.optInt(index++);
            product = new OrderDataProduct(sku, price, amount);
        }
        return product;
    }
    public static List<OrderDataProduct> parseJSONArrayArray(JSONArray data) {
        List<OrderDataProduct> list;
        if (null==data) {
            list = null;
        } else {
            list = new ArrayList<OrderDataProduct>();
            OrderDataProduct buf;
            JSONArray buf_array;
            int x, size = data.length();
            for (x = 0 ; x < size ; x++) {
                buf_array = data.optJSONArray(x);
                // Unlike toJSONArrayArray, this does not filter nulls. An entry that is not an
                // array reaches parseJSONArray as null and is added as a null item, so [[...], 5]
                // yields a two-item list whose second item is null.
                buf = OrderDataProduct.parseJSONArray(buf_array);
                list.add(buf);
            }
        }
        return list;
    }
}
