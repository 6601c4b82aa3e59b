/*
 * Starts the purchase screen from the splash and finishes the splash so it leaves the back stack;
 * the test expects this between one and two seconds after launch.
 */
package com.talrivo.storyeditor.storydesigner.listener;

import android.content.Intent;

import com.talrivo.storyeditor.storydesigner.story_activity.Story_Launch;
import com.talrivo.storyeditor.storydesigner.story_activity.Story_Purchase;

public final class SplashDelayRunnable implements Runnable {
  private final Story_Launch launch;

  public SplashDelayRunnable(Story_Launch launch) {
    this.launch = launch;
  }

  @Override
  public void run() {
    launch.startActivity(new Intent(launch, Story_Purchase.class));
    launch.finish();
  }
}
