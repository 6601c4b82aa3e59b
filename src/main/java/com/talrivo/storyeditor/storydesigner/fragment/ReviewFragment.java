/*
 * A home-screen page that only supplies PageFragment with the review layout.
 */
package com.talrivo.storyeditor.storydesigner.fragment;

import com.talrivo.storyeditor.storydesigner.R;

public class ReviewFragment extends PageFragment {
  public ReviewFragment() {
    super(R.layout.story_page_review);
  }
}
