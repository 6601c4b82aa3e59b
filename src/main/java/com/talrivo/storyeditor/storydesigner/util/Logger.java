package com.talrivo.storyeditor.storydesigner.util;

import android.util.Log;

/** Writes the app's messages to the Android log. */
public final class Logger {
  public static final Logger instance = new Logger();

  public final void log(String tag, String msg) {
    Log.d(tag, msg);
  }
}
