/*
 * Each instance builds one billing client with itself as purchase listener and connects at once.
 * The setup answer arrives later, is stored in billingClientResponseCode and announced to the
 * PurchaseListener, and on OK the held subscriptions are reported straight after. Callers then
 * query details for SKU_IDS, launch a flow for the chosen details and call destroy to end the
 * connection.
 */
package com.talrivo.storyeditor.storydesigner.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponse;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.Arrays;
import java.util.List;

/** The app's billing manager: reports the setup and the owned subscriptions, lists and buys SKUs. */
public final class LogoManager implements PurchasesUpdatedListener {
  public static final List<String> SKU_IDS = Arrays.asList("pro_monthly", "pro_yearly");

  /** The setup's response code, -1 until setup has answered. */
  public int billingClientResponseCode = -1;
  private final Activity activity;
  private final PurchaseListener listener;
  private final BillingClient billingClient;

  public LogoManager(Activity activity, PurchaseListener listener) {
    this.activity = activity;
    this.listener = listener;
    billingClient = BillingClient.newBuilder(activity).setListener(this).build();
    billingClient.startConnection(responseCode -> {
      // Stored before the listener hears of setup, so a listener reading
      // getBillingClientResponseCode sees the real code rather than -1.
      billingClientResponseCode = responseCode;
      listener.onBillingClientSetupFinished();
      if (responseCode == BillingResponse.OK) {
        queryPurchases();
      }
    });
  }

  public int getBillingClientResponseCode() {
    return billingClientResponseCode;
  }

  public void queryPurchases() {
    // Reads subscriptions only and forwards the list as the client returns it.
    listener.onPurchasesUpdated(billingClient.queryPurchases(BillingClient.SkuType.SUBS).getPurchasesList());
  }

  public void querySkuDetails(SkuDetailsResponseListener responseListener) {
    billingClient.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(SKU_IDS).build(), responseListener);
  }

  public void initiatePurchaseFlow(SkuDetails skuDetails) {
    billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build());
  }

  public void destroy() {
    billingClient.endConnection();
  }

  @Override
  public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
    // Any code other than OK, such as a cancelled flow, is dropped without telling the listener,
    // and the purchases list itself is never forwarded.
    if (responseCode == BillingResponse.OK) {
      listener.onPurchaseFinished();
    }
  }
}
