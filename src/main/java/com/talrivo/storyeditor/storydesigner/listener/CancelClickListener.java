/*
 * Leaves the purchase screen for home: starts Story_Home, then finishes Story_Purchase so Back
 * from home does not return to the purchase offer.
 */
package com.talrivo.storyeditor.storydesigner.listener;

import android.content.Intent;
import android.view.View;

import com.talrivo.storyeditor.storydesigner.story_activity.Story_Home;
import com.talrivo.storyeditor.storydesigner.story_activity.Story_Purchase;

public final class CancelClickListener implements View.OnClickListener {
  private final Story_Purchase purchase;

  public CancelClickListener(Story_Purchase purchase) {
    this.purchase = purchase;
  }

  @Override
  public void onClick(View view) {
    purchase.startActivity(new Intent(purchase, Story_Home.class));
    purchase.finish();
  }
}
