package d.f.a.a;

import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * Stand-in for the maker's billing manager (not served), over the real Play Billing client: it
 * hands the client's purchase updates on to the listener. No store runs here, so the client never
 * connects and nothing is ever paid.
 */
public class a implements PurchasesUpdatedListener {
    private final BillingClient billingClient;
    private final PurchasesUpdatedListener listener;

    public a(Context context, List<String> skus, PurchasesUpdatedListener listener) {
        this.listener = listener;
        billingClient = BillingClient.newBuilder(context).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        listener.onPurchasesUpdated(billingResult, purchases);
    }

    /** Acknowledges the purchase if it is not yet, and calls back once it is acknowledged. */
    public void f(Purchase purchase, a_2 callback) {
        if (purchase.isAcknowledged()) {
            callback.a();
            return;
        }
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken()).build();
        billingClient.acknowledgePurchase(params, billingResult -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                callback.a();
            }
        });
    }

    public interface a_2 {
        void a();
    }
}
