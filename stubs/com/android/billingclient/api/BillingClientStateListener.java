// Play billing stand-in (see BillingClient).
package com.android.billingclient.api;

public interface BillingClientStateListener {
  void onBillingSetupFinished(int responseCode);
}
