/*
 * Runs the subscription screen. onCreate binds the cancel and continue buttons, a horizontal SKU
 * list, an error text and a progress bar, creates a LogoManager with this activity as its
 * listener, and starts a sound. onBillingClientSetupFinished publishes this activity as the
 * LogoManagerProvider and runs BillingConnectRunnable on the main thread. updateBillingStatus
 * turns a response code into an on-screen error. A finished or active purchase restarts Story_Home
 * and closes this screen, and the static accessors give listener classes access to the adapter,
 * provider and visibility setters.
 */
package com.talrivo.storyeditor.storydesigner.story_activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.talrivo.storyeditor.storydesigner.R;
import com.talrivo.storyeditor.storydesigner.billing.LogoManager;
import com.talrivo.storyeditor.storydesigner.billing.LogoManagerProvider;
import com.talrivo.storyeditor.storydesigner.billing.PurchaseListener;
import com.talrivo.storyeditor.storydesigner.billing.SkuAdapter;
import com.talrivo.storyeditor.storydesigner.listener.BillingConnectRunnable;
import com.talrivo.storyeditor.storydesigner.listener.CancelClickListener;
import com.talrivo.storyeditor.storydesigner.listener.PurchaseClickListener;
import com.talrivo.storyeditor.storydesigner.util.Logger;
import com.talrivo.storyeditor.storydesigner.util.PurchaseUtils;

import g.b.b.g_2;

import java.util.List;

public final class Story_Purchase extends AppCompatActivity implements PurchaseListener, LogoManagerProvider {
  /**
   * The log tag used for every Logger call in this class.
   */
  public static String tag = "SubscriptionActivity";
  public ImageButton cancelButton;
  public Button continueButton;
  public TextView errorView;
  /**
   * Stays null until onBillingClientSetupFinished assigns it, so updateBillingStatus must not run
   * before that callback.
   */
  public LogoManagerProvider logoManagerProvider;
  public LogoManager mLogoManager;
  /**
   * Set only when creating the sound succeeds; it stays null otherwise, and onDestroy allows for
   * that.
   */
  public MediaPlayer mediaPlayer;
  public ProgressBar progressBar;
  public RecyclerView recyclerView;
  public SkuAdapter skuAdapter;

  @Override
  public void onPurchasesUpdated(List<? extends Purchase> list) {
    if (list != null) {
      boolean hasActivePurchase = PurchaseUtils.hasActivePurchase(list);
      // Only the boolean result is logged, not the list itself.
      Logger.instance.log(tag, "onPurchasesUpdated: " + hasActivePurchase);
      if (hasActivePurchase) {
        Intent intent = new Intent(this, Story_Home.class);
        // 32768 and 67108864 are Intent.FLAG_ACTIVITY_CLEAR_TASK and FLAG_ACTIVITY_CLEAR_TOP. This
        // activity also finishes itself so it does not stay behind the home screen.
        intent.addFlags(32768);
        intent.addFlags(67108864);
        startActivity(intent);
        finish();
        return;
      }
      // With no active purchase the screen stays open, and only the log line records the result.
      return;
    }
    g_2.a("purchaseList");
    throw null;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    getWindow().setFlags(1024, 1024);
    setContentView(R.layout.story_activity_pro);
    this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
    this.cancelButton = (ImageButton) findViewById(R.id.actionCancel);
    this.continueButton = (Button) findViewById(R.id.actionContinue);
    this.errorView = (TextView) findViewById(R.id.error);
    ImageButton imageButton = this.cancelButton;
    if (imageButton != null) {
      imageButton.setOnClickListener(new CancelClickListener(this));
      this.recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
      this.skuAdapter = new SkuAdapter();
      RecyclerView recyclerView2 = this.recyclerView;
      if (recyclerView2 != null) {
        // Orientation 0 is horizontal and reverseLayout is true, so SKU items are laid out
        // starting from the end edge.
        recyclerView2.setLayoutManager(new LinearLayoutManager(this, 0, true));
        RecyclerView recyclerView3 = this.recyclerView;
        if (recyclerView3 != null) {
          recyclerView3.setAdapter(this.skuAdapter);
          Button button = this.continueButton;
          if (button != null) {
            button.setOnClickListener(new PurchaseClickListener(this));
            // Gets this activity as context and as purchase listener. onResume, getLogoManager and
            // onDestroy all expect it to exist after this line.
            this.mLogoManager = new LogoManager(this, this);
            try {
              // Any exception while creating or starting the sound is caught and printed, and the
              // screen still opens.
              MediaPlayer create = MediaPlayer.create(this, R.raw.story_pro);
              g_2.a(create, "MediaPlayer.create(this, R.raw.story_pro)");
              this.mediaPlayer = create;
              MediaPlayer mediaPlayer2 = this.mediaPlayer;
              if (mediaPlayer2 != null) {
                mediaPlayer2.start();
              } else {
                g_2.b("mediaPlayer");
                throw null;
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
          } else {
            g_2.a();
            throw null;
          }
        } else {
          g_2.a();
          throw null;
        }
      } else {
        g_2.a();
        throw null;
      }
    } else {
      g_2.a();
      throw null;
    }
  }

  /**
   * 0 is View.VISIBLE and 8 is View.GONE, so a hidden bar takes up no layout space.
   */
  public final void setProgressVisible(boolean z) {
    ProgressBar progressBar2 = this.progressBar;
    if (progressBar2 != null) {
      progressBar2.setVisibility(z ? 0 : 8);
      return;
    }
    g_2.a();
    throw null;
  }

  /**
   * Uses the same visibility mapping as setProgressVisible, applied to the continue button.
   */
  public final void setContinueVisible(boolean z) {
    Button button = this.continueButton;
    if (button != null) {
      button.setVisibility(z ? 0 : 8);
      return;
    }
    g_2.a();
    throw null;
  }

  /**
   * Static accessors for listener classes that hold this activity; they read or change its state
   * with no further checks.
   */
  public static final SkuAdapter skuAdapterOf(Story_Purchase purchase) {
    return purchase.skuAdapter;
  }

  public static final void updateContinueVisibility(Story_Purchase purchase, boolean z) {
    purchase.setContinueVisible(z);
  }

  public static final LogoManagerProvider logoManagerProviderOf(Story_Purchase purchase) {
    return purchase.logoManagerProvider;
  }

  public static final void updateProgressVisibility(Story_Purchase purchase, boolean z) {
    purchase.setProgressVisible(z);
  }

  @Override
  public void onResume() {
    super.onResume();
    LogoManager logoManager = this.mLogoManager;
    if (logoManager != null) {
      // Purchases are re-queried on every resume, but only while the stored response code is 0,
      // the billing library's OK; before that nothing is queried.
      if (logoManager.billingClientResponseCode == 0) {
        if (logoManager != null) {
          logoManager.queryPurchases();
        } else {
          g_2.b("mLogoManager");
          throw null;
        }
      }
    } else {
      g_2.b("mLogoManager");
      throw null;
    }
  }

  @Override
  public void onDestroy() {
    // The player is released only if it was created. The LogoManager is then destroyed before
    // super.onDestroy.
    MediaPlayer mediaPlayer2 = this.mediaPlayer;
    if (mediaPlayer2 != null) {
      if (mediaPlayer2 != null) {
        if (mediaPlayer2 != null) {
          mediaPlayer2.release();
        }
      } else {
        g_2.b("mediaPlayer");
        throw null;
      }
    }
    LogoManager logoManager = this.mLogoManager;
    if (logoManager != null) {
      if (logoManager != null) {
        if (logoManager != null) {
          logoManager.destroy();
        } else {
          g_2.a();
          throw null;
        }
      } else {
        g_2.b("mLogoManager");
        throw null;
      }
    } else {
      g_2.b("mLogoManager");
      throw null;
    }
    super.onDestroy();
  }

  @Override
  public void onPurchaseFinished() {
    // Unlike onPurchasesUpdated, this goes to the home screen without checking any purchase list.
    Intent intent = new Intent(this, Story_Home.class);
    intent.addFlags(32768);
    intent.addFlags(67108864);
    startActivity(intent);
    finish();
  }

  @Override
  public void onBillingClientSetupFinished() {
    // getLogoManager returns mLogoManager, so from here on the provider leads to the same
    // LogoManager that onCreate built.
    this.logoManagerProvider = this;
    Runnable runnable = new BillingConnectRunnable(this);
    Thread currentThread = Thread.currentThread();
    Looper mainLooper = Looper.getMainLooper();
    g_2.a(mainLooper, "Looper.getMainLooper()");
    Thread thread = mainLooper.getThread();
    g_2.a(thread, "Looper.getMainLooper().thread");
    // Views may only be touched on the main thread
    if (currentThread != thread) {
      new Handler(Looper.getMainLooper()).post(runnable);
    } else {
      runnable.run();
    }
  }

  /**
   * Implements LogoManagerProvider; callers using the provider get the instance created in
   * onCreate.
   */
  @Override
  public LogoManager getLogoManager() {
    LogoManager logoManager = this.mLogoManager;
    if (logoManager != null) {
      return logoManager;
    }
    g_2.b("mLogoManager");
    throw null;
  }

  /**
   * Maps the response code to a message: 0 shows error_no_skus, 3 (BILLING_UNAVAILABLE) shows
   * error_billing_unavailable, and any other code, for example 7, shows error_billing_default.
   * Each message is logged and then made visible in errorView.
   */
  public static final void updateBillingStatus(Story_Purchase purchase) {
    LogoManagerProvider logoManagerProvider2 = purchase.logoManagerProvider;
    if (logoManagerProvider2 == null) {
      g_2.a();
      throw null;
    }
    int responseCode = logoManagerProvider2.getLogoManager().getBillingClientResponseCode();
    Logger.instance.log(tag, "updateBillingStatus: " + responseCode);
    if (responseCode != 0) {
      if (responseCode != 3) {
        String string0 = purchase.getString(R.string.error_billing_default);
        g_2.a(string0, "getString(R.string.error_billing_default)");
        Logger.instance.log(tag, string0);
        TextView textView = purchase.errorView;
        if (textView != null) {
          textView.setText(R.string.error_billing_default);
          TextView textView2 = purchase.errorView;
          if (textView2 != null) {
            textView2.setVisibility(0);
          } else {
            g_2.a();
            throw null;
          }
        } else {
          g_2.a();
          throw null;
        }
      } else {
        String string = purchase.getString(R.string.error_billing_unavailable);
        g_2.a(string, "getString(R.string.error_billing_unavailable)");
        Logger.instance.log(tag, string);
        TextView textView3 = purchase.errorView;
        if (textView3 != null) {
          textView3.setText(R.string.error_billing_unavailable);
          TextView textView4 = purchase.errorView;
          if (textView4 != null) {
            textView4.setVisibility(0);
          } else {
            g_2.a();
            throw null;
          }
        } else {
          g_2.a();
          throw null;
        }
      }
    } else {
      String string2 = purchase.getString(R.string.error_no_skus);
      g_2.a(string2, "getString(R.string.error_no_skus)");
      Logger.instance.log(tag, string2);
      TextView textView5 = purchase.errorView;
      if (textView5 != null) {
        textView5.setText(R.string.error_no_skus);
        TextView textView6 = purchase.errorView;
        if (textView6 != null) {
          textView6.setVisibility(0);
        } else {
          g_2.a();
          throw null;
        }
      } else {
        g_2.a();
        throw null;
      }
    }
    // Every branch ends here and hides both the continue button and the progress bar, so the
    // continue button cannot be pressed after an error is shown.
    purchase.setContinueVisible(false);
    purchase.setProgressVisible(false);
  }
}
