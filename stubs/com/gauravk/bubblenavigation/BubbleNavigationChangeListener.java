// Bubble-bar stand-in (see BubbleNavigationLinearView).
package com.gauravk.bubblenavigation;

import android.view.View;

public interface BubbleNavigationChangeListener {
  void onNavigationChanged(View view, int position);
}
