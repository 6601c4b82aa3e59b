/*
 * Serves as an animator listener; when that animator ends it starts an endless scale on the rating
 * bar, reached through RatingDialog's public field.
 */
package com.talrivo.storyeditor.storydesigner.rating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/** Once the icon has grown in, the stars pulse until their animation is cleared. */
public final class RatingAnimationListener extends AnimatorListenerAdapter {
  private final RatingDialog ratingDialog;

  public RatingAnimationListener(RatingDialog ratingDialog) {
    this.ratingDialog = ratingDialog;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Scales from 1 to 1.1 about the bar's centre; with REVERSE and INFINITE, each 500 ms grow is
    // followed by a 500 ms shrink, endlessly.
    Animation pulse = new ScaleAnimation(1, 1.1F, 1, 1.1F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
    pulse.setDuration(500);
    pulse.setRepeatMode(Animation.REVERSE);
    pulse.setRepeatCount(Animation.INFINITE);
    ratingDialog.ratingBar.startAnimation(pulse);
  }
}
