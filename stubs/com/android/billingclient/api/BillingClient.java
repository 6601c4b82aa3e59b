// Stand-in for Play billing, which can't run here: the app's calls under the library's names,
// answered on the main looper after the call returns. Unpaid unless a test sets the static fields:
// setup answers OK, the catalog is empty, no purchase is held and a purchase flow is cancelled.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
  public static int setupResponseCode = BillingResponse.OK;
  public static final List<SkuDetails> catalog = new ArrayList<>();
  public static final List<Purchase> purchases = new ArrayList<>();
  public static boolean purchaseGoesThrough;

  private final Handler handler = new Handler(Looper.getMainLooper());
  private final PurchasesUpdatedListener listener;

  public interface BillingResponse {
    int OK = 0;
    int USER_CANCELED = 1;
    int BILLING_UNAVAILABLE = 3;
  }

  public interface SkuType {
    String SUBS = "subs";
  }

  private BillingClient(PurchasesUpdatedListener listener) {
    this.listener = listener;
  }

  /**
   * Ignores the context, unlike the library's builder.
   */
  public static Builder newBuilder(Context context) {
    return new Builder();
  }

  public void startConnection(BillingClientStateListener stateListener) {
    handler.post(() -> stateListener.onBillingSetupFinished(setupResponseCode));
  }

  public Purchase.PurchasesResult queryPurchases(String skuType) {
    return new Purchase.PurchasesResult(new ArrayList<>(purchases));
  }

  public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
    List<SkuDetails> found = new ArrayList<>();
    for (SkuDetails skuDetails : catalog) {
      if (params.skusList.contains(skuDetails.getSku())) {
        found.add(skuDetails);
      }
    }
    handler.post(() -> responseListener.onSkuDetailsResponse(BillingResponse.OK, found));
  }

  /**
   * No purchase screen, unlike the library: params are ignored and USER_CANCELED, or OK with an
   * added PURCHASED purchase, is posted.
   */
  public int launchBillingFlow(Activity activity, BillingFlowParams params) {
    if (!purchaseGoesThrough) {
      handler.post(() -> listener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null));
      return BillingResponse.OK;
    }
    purchases.add(new Purchase(Purchase.PurchaseState.PURCHASED));
    List<Purchase> held = new ArrayList<>(purchases);
    handler.post(() -> listener.onPurchasesUpdated(BillingResponse.OK, held));
    return BillingResponse.OK;
  }

  /**
   * Only drops posted answers; the library closes its connection.
   */
  public void endConnection() {
    handler.removeCallbacksAndMessages(null);
  }

  public static final class Builder {
    private PurchasesUpdatedListener listener;

    public Builder setListener(PurchasesUpdatedListener listener) {
      this.listener = listener;
      return this;
    }

    public BillingClient build() {
      return new BillingClient(listener);
    }
  }
}
