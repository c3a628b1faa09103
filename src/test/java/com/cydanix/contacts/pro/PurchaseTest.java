/*
 * Sends billing results straight to the app's BillingManager via onPurchasesUpdated and counts how
 * often the purchase callback runs. Acknowledged purchases complete; unacknowledged ones,
 * cancelled results and null lists do not.
 */
package com.cydanix.contacts.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public class PurchaseTest extends AppTest {
    private final AtomicInteger completed = new AtomicInteger();

    @Before
    public void listen() {
        app.setPurchaseCallback(completed::incrementAndGet);
    }

    /** What the store would report through the billing client. */
    private void report(int responseCode, Purchase... purchases) {
        BillingResult result = BillingResult.newBuilder().setResponseCode(responseCode).build();
        // A null varargs array is passed on as a null purchase list.
        app.getBillingManager().onPurchasesUpdated(result, purchases == null ? null : Arrays.asList(purchases));
        // One second of idling runs any work the update posted to the main looper.
        idle(1);
    }

    private static Purchase purchase(String token, boolean acknowledged) throws Exception {
        // The purchase is built from JSON plus a signature; only the token and the acknowledged
        // flag change between tests.
        return new Purchase("{\"orderId\":\"GPA." + token + "\",\"packageName\":\"contacts.contact.mycontacts\","
                + "\"productId\":\"remove_ads\",\"purchaseState\":0,\"purchaseToken\":\"" + token + "\","
                + "\"acknowledged\":" + acknowledged + "}", "signature");
    }

    @Test
    public void eachAcknowledgedPurchaseCompletes() throws Exception {
        report(0, purchase("one", true), purchase("two", true));
        // Two acknowledged purchases in one update complete twice.
        assertEquals(2, completed.get());
    }

    @Test
    public void unacknowledgedPurchaseWaitsForTheStore() throws Exception {
        report(0, purchase("three", false));
        assertEquals(0, completed.get());
    }

    @Test
    public void cancelledOrEmptyUpdatesCompleteNothing() throws Exception {
        // Code 1 is the billing library's user-cancelled response, which the app logs as User
        // Canceled under ContactsApp.
        report(1, purchase("four", true));
        // Code 0 with a null list completes nothing.
        report(0, (Purchase[]) null);
        assertEquals(0, completed.get());
        assertTrue(ShadowLog.getLogsForTag("ContactsApp").stream().anyMatch(log -> log.msg.contains("User Canceled")));
    }
}
