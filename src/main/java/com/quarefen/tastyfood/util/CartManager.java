package com.quarefen.tastyfood.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's copy of the cart's lines (product id -> quantity). The cart page hands it each cart
 * answer it loads; its quantity buttons and deletes change it in step with the server. A change
 * made elsewhere (an add from a goods list, a combo, a promotion) makes the copy out of date:
 * refresh drops it until the next cart answer arrives.
 */
public class CartManager {

    public static final CartManager INSTANCE = new CartManager();
    public static final CartManager instance = INSTANCE;

    private final Map<Integer, Integer> quantities = new LinkedHashMap<>();

    private CartManager() {
    }

    public static CartManager getInstance() {
        return INSTANCE;
    }

    /** Reads every cart line (an object with ProductId and Quantity) of the cart answer. */
    public synchronized void updateCart(String response) {
        quantities.clear();
        try {
            collect(new JSONTokener(response).nextValue());
        } catch (JSONException | NullPointerException e) {
            quantities.clear();
        }
    }

    private void collect(Object node) throws JSONException {
        if (node instanceof JSONArray) {
            JSONArray array = (JSONArray) node;
            for (int i = 0; i < array.length(); i++) {
                collect(array.get(i));
            }
        } else if (node instanceof JSONObject) {
            JSONObject object = (JSONObject) node;
            Object id = value(object, "ProductId");
            Object quantity = value(object, "Quantity");
            if (id instanceof Number && quantity instanceof Number) {
                Integer key = ((Number) id).intValue();
                Integer old = quantities.get(key);
                quantities.put(key, (old == null ? 0 : old) + ((Number) quantity).intValue());
                return;
            }
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                collect(object.get(keys.next()));
            }
        }
    }

    private static Object value(JSONObject object, String name) {
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (key.equalsIgnoreCase(name)) {
                return object.opt(key);
            }
        }
        return null;
    }

    public synchronized void updateQuantity(int productId, int quantity) {
        if (quantity > 0) {
            quantities.put(productId, quantity);
        } else {
            quantities.remove(productId);
        }
    }

    public synchronized void removeProducts(List<Integer> productIds) {
        for (Integer productId : productIds) {
            quantities.remove(productId);
        }
    }

    /** The server's cart was changed elsewhere: the copy no longer holds. */
    public synchronized void refresh() {
        quantities.clear();
    }

    public void refreshCart() {
        refresh();
    }

    public void notifyCartChanged() {
        refresh();
    }

    /** Number of goods in the copy of the cart (all quantities added up). */
    public synchronized int getCartGoodCount() {
        int count = 0;
        for (int quantity : quantities.values()) {
            count += quantity;
        }
        return count;
    }
}
