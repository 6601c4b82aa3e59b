/*
 * On tap, launches the billing flow for the row selected in the purchase screen's SKU adapter; the
 * result comes back later through LogoManager's purchase listener.
 */
package com.talrivo.storyeditor.storydesigner.listener;

import android.view.View;

import com.talrivo.storyeditor.storydesigner.story_activity.Story_Purchase;

public final class PurchaseClickListener implements View.OnClickListener {
  private final Story_Purchase purchase;

  public PurchaseClickListener(Story_Purchase purchase) {
    this.purchase = purchase;
  }

  @Override
  public void onClick(View view) {
    purchase.getLogoManager().initiatePurchaseFlow(Story_Purchase.skuAdapterOf(purchase).getSelected());
  }
}
