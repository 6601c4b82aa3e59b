package com.talrivo.storyeditor.storydesigner.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.talrivo.storyeditor.storydesigner.R;

/** A page of the home screen showing its own layout; the other pages pass theirs. */
public class PageFragment extends Fragment {
  private final int layout;

  public PageFragment() {
    this(R.layout.story_page_page);
  }

  PageFragment(int layout) {
    this.layout = layout;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(layout, container, false);
  }
}
