/*
 * Shows a fullscreen splash. onCreate sets the tagline font, keeps the window's decor view,
 * briefly creates and releases the intro sound, and posts SplashDelayRunnable to run after 2000
 * ms. The decor view is shared with helper classes through getDecorView and receives a
 * UiVisibilityListener. It also gets the fixed flags from getUiFlags each time the window regains
 * focus. decorView must be set in onCreate before the listener or onWindowFocusChanged uses it.
 */
package com.talrivo.storyeditor.storydesigner.story_activity;

import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.talrivo.storyeditor.storydesigner.R;
import com.talrivo.storyeditor.storydesigner.listener.SplashDelayRunnable;
import com.talrivo.storyeditor.storydesigner.listener.UiVisibilityListener;
import com.talrivo.storyeditor.storydesigner.splash.SplashHelper;

import g.b.b.g_2;

public final class Story_Launch extends AppCompatActivity {
    public TextView tvTagline;
    public View decorView;

    /**
     * A static accessor that lets classes outside this activity reach decorView; it returns null
     * until onCreate has stored the view.
     */
    public static final View getDecorView(Story_Launch launch) {
        return launch.decorView;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Uses the same fullscreen window flag as the home screen.
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.story_activity_launch);
        // The helper is built with this activity and is not kept.
        new SplashHelper(this);
        View findViewById = findViewById(R.id.tvTagline);
        g_2.a(findViewById, "findViewById(R.id.tvTagline)");
        this.tvTagline = (TextView) findViewById;
        Typeface createFromAsset = Typeface.createFromAsset(getAssets(), "font/cabin.ttf");
        TextView textView = this.tvTagline;
        if (textView != null) {
            textView.setTypeface(createFromAsset);
            View findViewById2 = findViewById(R.id.imgLogo);
            g_2.a(findViewById2, "findViewById(R.id.imgLogo)");
            ImageView imgLogo = (ImageView) findViewById2;
            Window window = getWindow();
            g_2.a(window, "window");
            this.decorView = window.getDecorView();
            try {
                // This only checks that the player was created, then releases it. A failure to
                // create it is caught and logged, and the splash continues.
                MediaPlayer intro = MediaPlayer.create(this, R.raw.story_intro);
                g_2.a(intro, "MediaPlayer.create(this, R.raw.story_intro)");
                intro.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The no-argument Handler uses the looper of the current thread, here the main thread,
            // so the runnable runs on it about two seconds after onCreate.
            new Handler().postDelayed(new SplashDelayRunnable(this), 2000);
            View view = this.decorView;
            if (view != null) {
                view.setOnSystemUiVisibilityChangeListener(new UiVisibilityListener(this));
            } else {
                g_2.a();
                throw null;
            }
        } else {
            g_2.b("tvTagline");
            throw null;
        }
    }

    /**
     * Returns the same value as getUiFlags. The call's result is discarded, and the constant 5894
     * is returned directly.
     */
    public static final int hideSystemUi(Story_Launch launch) {
        launch.getUiFlags();
        return 5894;
    }

    /**
     * One fixed set of system UI visibility flags is shared by onWindowFocusChanged and
     * hideSystemUi, so changing it here changes both.
     */
    public final int getUiFlags() {
        return 5894;
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Flags are reapplied only when focus is gained; losing focus leaves the decor view as it
        // is.
        if (z) {
            View view = this.decorView;
            if (view != null) {
                view.setSystemUiVisibility(getUiFlags());
            } else {
                g_2.a();
                throw null;
            }
        }
    }
}
