/*
 * Reads the purchase screen's LogoManager and, unless setup returned OK, leaves the outcome to
 * Story_Purchase.updateBillingStatus. After OK it requests the SKU details. Only an OK answer with
 * a non-null, non-empty list fills the adapter, hides progress and shows Continue, and any other
 * answer also goes to the status update.
 */
package com.talrivo.storyeditor.storydesigner.listener;

import com.android.billingclient.api.BillingClient.BillingResponse;
import com.talrivo.storyeditor.storydesigner.billing.LogoManager;
import com.talrivo.storyeditor.storydesigner.story_activity.Story_Purchase;

/** Once billing is set up, lists the subscriptions and shows Continue, or shows why there are none. */
public final class BillingConnectRunnable implements Runnable {
  private final Story_Purchase purchase;

  public BillingConnectRunnable(Story_Purchase purchase) {
    this.purchase = purchase;
  }

  @Override
  public void run() {
    LogoManager logoManager = Story_Purchase.logoManagerProviderOf(purchase).getLogoManager();
    if (logoManager.getBillingClientResponseCode() != BillingResponse.OK) {
      Story_Purchase.updateBillingStatus(purchase);
      return;
    }
    logoManager.querySkuDetails((responseCode, skuDetailsList) -> {
      if (responseCode == BillingResponse.OK && skuDetailsList != null && !skuDetailsList.isEmpty()) {
        Story_Purchase.skuAdapterOf(purchase).setData(skuDetailsList);
        Story_Purchase.updateProgressVisibility(purchase, false);
        Story_Purchase.updateContinueVisibility(purchase, true);
      } else {
        Story_Purchase.updateBillingStatus(purchase);
      }
    });
  }
}
