/*
 * A home-screen page that only supplies PageFragment with the tutorial layout.
 */
package com.talrivo.storyeditor.storydesigner.fragment;

import com.talrivo.storyeditor.storydesigner.R;

public class TutorialFragment extends PageFragment {
  public TutorialFragment() {
    super(R.layout.story_page_tutorial);
  }
}
