/*
 * Turns a tap on a bubble bar item into the pager page of the same index, so items and pages must
 * be listed in the same order.
 */
package com.talrivo.storyeditor.storydesigner.listener;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.gauravk.bubblenavigation.BubbleNavigationChangeListener;

public final class PagerNavigationListener implements BubbleNavigationChangeListener {
  private final ViewPager viewPager;

  public PagerNavigationListener(ViewPager viewPager) {
    this.viewPager = viewPager;
  }

  @Override
  public void onNavigationChanged(View view, int position) {
    viewPager.setCurrentItem(position);
  }
}
