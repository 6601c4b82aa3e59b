package com.talrivo.storyeditor.storydesigner.listener;

import android.content.Intent;
import android.net.Uri;

import com.talrivo.storyeditor.storydesigner.story_activity.Story_Home;

/** The rating dialog's answers on the home screen: Rate opens the app's store page, Exit leaves. */
public final class RatingDialogCallback {
  private final Story_Home home;

  public RatingDialogCallback(Story_Home home) {
    this.home = home;
  }

  public void onRate(float stars) {
    home.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + home.getPackageName())));
  }

  public void onExit() {
    home.finish();
  }
}
