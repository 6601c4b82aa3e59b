/*
 * The dialog inflates its layout and wires both buttons to dismiss first and then hand off to
 * callback, with Rate passing the bar's current stars. callback must be set before any tap, or the
 * click throws NullPointerException. enabled, rating and iconView are not read in this class, and
 * setActionsEnabled switches both buttons together.
 */
package com.talrivo.storyeditor.storydesigner.rating;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.talrivo.storyeditor.storydesigner.R;
import com.talrivo.storyeditor.storydesigner.listener.RatingDialogCallback;

/** Asks for stars on the way out. Rate stores "enb" false, so the dialog is not offered again. */
public final class RatingDialog {
  public RatingDialogCallback callback;
  public boolean enabled;
  public final SharedPreferences preferences;
  public final Dialog dialog;
  public final RatingBar ratingBar;
  public float rating = 5;
  public final ImageView iconView;
  private final Button rateButton;
  private final Button exitButton;

  public RatingDialog(Activity activity) {
    preferences = PreferenceManager.getDefaultSharedPreferences(activity);
    dialog = new Dialog(activity);
    dialog.setContentView(R.layout.story_rating_dialog);
    ratingBar = dialog.findViewById(R.id.ratingBar);
    iconView = dialog.findViewById(R.id.ratingIcon);
    rateButton = dialog.findViewById(R.id.actionRate);
    exitButton = dialog.findViewById(R.id.actionExit);
    rateButton.setOnClickListener(view -> {
      // apply updates the in-memory preferences at once and writes to disk later, so a read right
      // after the tap already sees false.
      preferences.edit().putBoolean("enb", false).apply();
      dialog.dismiss();
      callback.onRate(ratingBar.getRating());
    });
    exitButton.setOnClickListener(view -> {
      dialog.dismiss();
      callback.onExit();
    });
  }

  public void setActionsEnabled(boolean enabled) {
    rateButton.setEnabled(enabled);
    exitButton.setEnabled(enabled);
  }
}
