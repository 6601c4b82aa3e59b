package com.talrivo.storyeditor.storydesigner.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** What LogoManager reports to the screen that made it. */
public interface PurchaseListener {
  void onPurchasesUpdated(List<? extends Purchase> list);

  void onBillingClientSetupFinished();

  void onPurchaseFinished();
}
