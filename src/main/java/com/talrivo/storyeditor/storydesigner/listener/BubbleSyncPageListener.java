/*
 * Moves the bubble bar's active item to each page the pager selects, so a swipe or a page set in
 * code shows in the bar too.
 */
package com.talrivo.storyeditor.storydesigner.listener;

import androidx.viewpager.widget.ViewPager;

import com.gauravk.bubblenavigation.BubbleNavigationLinearView;

public final class BubbleSyncPageListener extends ViewPager.SimpleOnPageChangeListener {
  private final BubbleNavigationLinearView bar;

  public BubbleSyncPageListener(BubbleNavigationLinearView bar) {
    this.bar = bar;
  }

  @Override
  public void onPageSelected(int position) {
    bar.setCurrentActiveItem(position);
  }
}
