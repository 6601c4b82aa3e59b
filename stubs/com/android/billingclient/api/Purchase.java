// Play billing stand-in (see BillingClient).
package com.android.billingclient.api;

import java.util.List;

public class Purchase {
  private final int purchaseState;

  public interface PurchaseState {
    int PURCHASED = 1;
    int PENDING = 2;
  }

  /**
   * Only a state; the library's Purchase parses JSON and signature.
   */
  public Purchase(int purchaseState) {
    this.purchaseState = purchaseState;
  }

  public int getPurchaseState() {
    return purchaseState;
  }

  public static class PurchasesResult {
    private final List<Purchase> purchasesList;

    PurchasesResult(List<Purchase> purchasesList) {
      this.purchasesList = purchasesList;
    }

    public List<Purchase> getPurchasesList() {
      return purchasesList;
    }
  }
}
