// Stand-in for the bubble-bar library, which no registry serves: a row whose children are the items;
// a tapped item becomes active (activated state) and is reported.
package com.gauravk.bubblenavigation;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BubbleNavigationLinearView extends LinearLayout {
  private BubbleNavigationChangeListener listener;

  public BubbleNavigationLinearView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    for (int i = 0; i < getChildCount(); i++) {
      int position = i;
      getChildAt(i).setOnClickListener(view -> {
        setCurrentActiveItem(position);
        if (listener != null) {
          listener.onNavigationChanged(view, position);
        }
      });
    }
    setCurrentActiveItem(0);
  }

  public void setNavigationChangeListener(BubbleNavigationChangeListener listener) {
    this.listener = listener;
  }

  /** Marks the item active without telling the listener. */
  public void setCurrentActiveItem(int position) {
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).setActivated(i == position);
    }
  }

  public void setTypeface(Typeface typeface) {
    for (int i = 0; i < getChildCount(); i++) {
      ((TextView) getChildAt(i)).setTypeface(typeface);
    }
  }
}
