/*
 * Loads a banner into the given ad view with a fresh default request on every call, reached
 * through the static instance.
 */
package com.talrivo.storyeditor.storydesigner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/** Asks ad views for their banners. */
public final class AdManager {
  public static final AdManager instance = new AdManager();

  public final void loadBanner(AdView adView) {
    adView.loadAd(new AdRequest.Builder().build());
  }
}
