package com.talrivo.storyeditor.storydesigner.listener;

import android.view.View;

import com.talrivo.storyeditor.storydesigner.story_activity.Story_Launch;

/** Hides the system bars again whenever the system shows them on the splash. */
public final class UiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
  private final Story_Launch launch;

  public UiVisibilityListener(Story_Launch launch) {
    this.launch = launch;
  }

  @Override
  public void onSystemUiVisibilityChange(int visibility) {
    if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
      Story_Launch.getDecorView(launch).setSystemUiVisibility(Story_Launch.hideSystemUi(launch));
    }
  }
}
