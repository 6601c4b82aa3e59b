package com.talrivo.storyeditor.storydesigner.splash;

import com.talrivo.storyeditor.storydesigner.story_activity.Story_Launch;

/** Hides the system bars as soon as the splash is created. */
public final class SplashHelper {
  public SplashHelper(Story_Launch launch) {
    launch.getWindow().getDecorView().setSystemUiVisibility(launch.getUiFlags());
  }
}
