// Stand-in for the Google Play Billing 4.x BillingClient: connects at once, answers product queries for the
// products asked with plain prices, holds no purchase, and ends every billing flow with USER_CANCELED and no
// purchase. Only a test's own call (PlayStoreTestHook) can add a purchase. Callbacks arrive on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;

public class BillingClient {
    /** Price ladder of the stand-in store: the n-th product asked for in one query gets the n-th price. */
    private static final long[] PRICE_MICROS = {990_000L, 1_990_000L, 4_990_000L, 9_990_000L, 14_990_000L,
            19_990_000L, 39_990_000L, 59_990_000L};

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * ready turns true at once and setup always reports OK, whereas the library connects to Google
     * Play in the background and may fail.
     */
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        main.post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        if (!ready) {
            main.post(() -> listener.onSkuDetailsResponse(notReady(), null));
            return;
        }
        List<SkuDetails> details = new ArrayList<>();
        List<String> skus = params.getSkusList();
        for (int i = 0; i < skus.size(); i++) {
            // Prices come from PRICE_MICROS by position, not from a store: the third SKU gets
            // 4_990_000 micros, shown as "4.99 USD", and the ninth and later reuse the last price.
            // The title is the SKU after its last dot, with underscores turned into spaces.
            long micros = PRICE_MICROS[Math.min(i, PRICE_MICROS.length - 1)];
            String sku = skus.get(i);
            try {
                JSONObject json = new JSONObject()
                        .put("productId", sku)
                        .put("type", params.getSkuType())
                        .put("price", String.format(Locale.US, "%.2f USD", micros / 1_000_000.0))
                        .put("price_amount_micros", micros)
                        .put("price_currency_code", "USD")
                        .put("title", sku.substring(sku.lastIndexOf('.') + 1).replace('_', ' '))
                        .put("description", "");
                details.add(new SkuDetails(json.toString()));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        main.post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK, ""), details));
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        if (!ready) {
            main.post(() -> listener.onQueryPurchasesResponse(notReady(), new ArrayList<>()));
            return;
        }
        List<Purchase> owned = PlayStoreTestHook.owned(skuType);
        main.post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned));
    }

    /** Opens no purchase screen: the flow is reported as cancelled by the user unless a test queued a purchase. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return notReady();
        Purchase purchase = PlayStoreTestHook.takeFlowPurchase(params.getSkuDetails().getSku());
        main.post(() -> {
            if (purchase == null) {
                purchasesUpdatedListener.onPurchasesUpdated(
                        result(BillingResponseCode.USER_CANCELED, "No purchase in the stand-in store."), null);
            } else {
                List<Purchase> purchases = new ArrayList<>();
                purchases.add(purchase);
                purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.OK, ""), purchases);
            }
        });
        return result(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        // Any token is acknowledged with OK, whereas the library checks it with Google Play.
        BillingResult r = ready ? result(BillingResponseCode.OK, "") : notReady();
        main.post(() -> listener.onAcknowledgePurchaseResponse(r));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        BillingResult r;
        if (!ready) {
            r = notReady();
        } else if (PlayStoreTestHook.consume(params.getPurchaseToken())) {
            r = result(BillingResponseCode.OK, "");
        } else {
            r = result(BillingResponseCode.ITEM_NOT_OWNED, "No such purchase.");
        }
        main.post(() -> listener.onConsumeResponse(r, params.getPurchaseToken()));
    }

    private static BillingResult notReady() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Client is not ready.");
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder(Context context) { }

        public Builder setListener(PurchasesUpdatedListener listener) { this.listener = listener; return this; }

        /**
         * Does nothing here; in the library, build() throws unless this was called.
         */
        public Builder enablePendingPurchases() { return this; }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() { }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() { }
    }
}
