/*
 * A home-screen page that only supplies PageFragment with the progress layout.
 */
package com.talrivo.storyeditor.storydesigner.fragment;

import com.talrivo.storyeditor.storydesigner.R;

public class ProgressFragment extends PageFragment {
  public ProgressFragment() {
    super(R.layout.story_page_progress);
  }
}
