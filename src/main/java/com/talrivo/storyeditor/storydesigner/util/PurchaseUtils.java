package com.talrivo.storyeditor.storydesigner.util;

import com.android.billingclient.api.Purchase;

import java.util.List;

public final class PurchaseUtils {
  /** True when the list holds a purchase in the purchased state. */
  public static boolean hasActivePurchase(List<? extends Purchase> list) {
    for (Purchase purchase : list) {
      if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
        return true;
      }
    }
    return false;
  }
}
