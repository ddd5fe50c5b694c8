// Stand-in only (no such class in Google Play Billing): the test hook of the billing stand-in. The store holds no
// purchase; only a test's own call here adds one (owned, or returned by the next billing flow for its product).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PlayStoreTestHook {
    private static final Map<String, List<Purchase>> owned = new HashMap<>();
    private static final Map<String, Purchase> flowPurchases = new HashMap<>();
    private static final Map<String, String> flowTypes = new HashMap<>();

    private PlayStoreTestHook() { }

    /** Adds a purchase the user already owns, of the given product type ("inapp" or "subs"). */
    public static synchronized void addOwnedPurchase(String skuType, Purchase purchase) {
        owned.computeIfAbsent(skuType, k -> new ArrayList<>()).add(purchase);
    }

    /** Makes the next billing flow for the purchase's first product end with this purchase (then owned). */
    public static synchronized void queueFlowPurchase(String skuType, Purchase purchase) {
        flowPurchases.put(purchase.getSkus().get(0), purchase);
        flowTypes.put(purchase.getSkus().get(0), skuType);
    }

    public static synchronized void reset() {
        owned.clear();
        flowPurchases.clear();
        flowTypes.clear();
    }

    static synchronized List<Purchase> owned(String skuType) {
        List<Purchase> list = owned.get(skuType);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    static synchronized Purchase takeFlowPurchase(String sku) {
        Purchase purchase = flowPurchases.remove(sku);
        if (purchase != null) addOwnedPurchase(flowTypes.remove(sku), purchase);
        return purchase;
    }

    static synchronized boolean consume(String token) {
        for (List<Purchase> list : owned.values()) {
            for (Iterator<Purchase> it = list.iterator(); it.hasNext(); ) {
                if (it.next().getPurchaseToken().equals(token)) {
                    it.remove();
                    return true;
                }
            }
        }
        return false;
    }
}
