/*
 * A home-screen page that only supplies PageFragment with the welcome layout.
 */
package com.talrivo.storyeditor.storydesigner.fragment;

import com.talrivo.storyeditor.storydesigner.R;

public class WelcomeFragment extends PageFragment {
  public WelcomeFragment() {
    super(R.layout.story_page_welcome);
  }
}
