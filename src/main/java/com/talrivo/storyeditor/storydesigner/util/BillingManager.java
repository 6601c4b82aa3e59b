package com.talrivo.storyeditor.storydesigner.util;

import android.app.Activity;

/** Keeps the activity that billing is attached to. There is one instance, made on the first call. */
public final class BillingManager {
  private static BillingManager instance;
  public Activity activity;

  public static synchronized BillingManager getInstance() {
    if (instance == null) {
      instance = new BillingManager();
    }
    return instance;
  }

  public final void attach(Activity activity) {
    this.activity = activity;
  }
}
