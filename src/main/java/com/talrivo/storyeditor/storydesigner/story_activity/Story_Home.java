/*
 * Runs the main home screen of five pages. onCreate wires a ViewPager to HomePagerAdapter and
 * keeps it in step with a bubble navigation bar, binds the banner AdView, and creates a
 * LogoManager that reports purchases back through the PurchaseListener callbacks.
 * onPurchasesUpdated loads the banner only when no active purchase is found, so it relies on
 * onCreate having bound adView first. Back never closes the screen directly: it goes through
 * onExitRequested to showRatingDialog, which either shows the dialog or finishes the activity.
 * onDestroy releases the LogoManager before the framework teardown.
 */
package com.talrivo.storyeditor.storydesigner.story_activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.Purchase;
import com.gauravk.bubblenavigation.BubbleNavigationLinearView;
import com.google.android.gms.ads.AdView;
import com.talrivo.storyeditor.storydesigner.AdManager;
import com.talrivo.storyeditor.storydesigner.R;
import com.talrivo.storyeditor.storydesigner.billing.LogoManager;
import com.talrivo.storyeditor.storydesigner.billing.PurchaseListener;
import com.talrivo.storyeditor.storydesigner.fragment.PageFragment;
import com.talrivo.storyeditor.storydesigner.fragment.ProgressFragment;
import com.talrivo.storyeditor.storydesigner.fragment.ReviewFragment;
import com.talrivo.storyeditor.storydesigner.fragment.TutorialFragment;
import com.talrivo.storyeditor.storydesigner.fragment.WelcomeFragment;
import com.talrivo.storyeditor.storydesigner.listener.BubbleSyncPageListener;
import com.talrivo.storyeditor.storydesigner.listener.PagerNavigationListener;
import com.talrivo.storyeditor.storydesigner.listener.RatingDialogCallback;
import com.talrivo.storyeditor.storydesigner.rating.RatingAnimationListener;
import com.talrivo.storyeditor.storydesigner.rating.RatingDialog;
import com.talrivo.storyeditor.storydesigner.util.BillingManager;
import com.talrivo.storyeditor.storydesigner.util.PurchaseUtils;

import g.b.b.g_2;

import java.util.List;

public final class Story_Home extends AppCompatActivity implements PurchaseListener {
    /**
     * Bound in onCreate; onPurchasesUpdated loads ads into it and stops if it is still null.
     */
    public AdView adView;
    /**
     * Created in onCreate with this activity as both context and listener, and destroyed in
     * onDestroy.
     */
    public LogoManager logoManager;

    /**
     * The dialog appears only while the "enb" preference is true, and it defaults to true when
     * unset. Once false is stored, this method finishes the activity.
     */
    public final void showRatingDialog() {
        RatingDialog ratingDialog = new RatingDialog(this);
        ratingDialog.callback = new RatingDialogCallback(this);
        ratingDialog.enabled = ratingDialog.preferences.getBoolean("enb", true);
        if (ratingDialog.enabled) {
            ratingDialog.dialog.show();
            // The rating bar is reset to the dialog's stored rating and its actions are enabled
            // before the icon animates in.
            ratingDialog.ratingBar.clearAnimation();
            ratingDialog.ratingBar.setRating(ratingDialog.rating);
            ratingDialog.setActionsEnabled(true);
            // The icon spins to rotation 1800, which is five full turns of 360 degrees, so it ends
            // upright while it grows to full scale and opacity over 600 ms.
            // RatingAnimationListener is handed the dialog for the animation's callbacks.
            ratingDialog.iconView.animate().scaleY(1.0F).scaleX(1.0F).rotation(1800.0F).alpha(1.0F).setDuration(600L)
                    .setListener(new RatingAnimationListener(ratingDialog)).start();
        } else {
            finish();
        }
    }

    @Override
    public void onPurchasesUpdated(List<? extends Purchase> list) {
        // A null list is rejected before any purchase check, so only a real list decides whether
        // ads load.
        if (list == null) {
            g_2.a("purchaseList");
            throw null;
        }
        // Loading the banner and attaching to the BillingManager happen only when no purchase is
        // active; when one is active, the method does nothing.
        if (!PurchaseUtils.hasActivePurchase(list)) {
            AdManager adManager = AdManager.instance;
            AdView adView = this.adView;
            // adView is bound in onCreate, so a callback that arrives before then stops here.
            if (adView == null) {
                g_2.b("adView");
                throw null;
            }
            adManager.loadBanner(adView);
            BillingManager billingManager = BillingManager.getInstance();
            if (billingManager == null) {
                g_2.a();
                throw null;
            }
            billingManager.attach(this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, passed as both the value and the
        // mask, so the status bar is hidden.
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.story_home);
        FragmentManager fragmentManager = getSupportFragmentManager();
        g_2.a(fragmentManager, "supportFragmentManager");
        HomePagerAdapter pagerAdapter = new HomePagerAdapter(fragmentManager);
        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        g_2.a(viewPager, "viewPager");
        viewPager.setAdapter(pagerAdapter);
        View findViewById = findViewById(R.id.adView);
        g_2.a(findViewById, "findViewById(R.id.adView)");
        this.adView = (AdView) findViewById;
        this.logoManager = new LogoManager(this, this);
        BubbleNavigationLinearView bubbleNavigationLinearView = (BubbleNavigationLinearView) findViewById(R.id.bottom_navigation_view_linear);
        Typeface createFromAsset = Typeface.createFromAsset(getAssets(), "font/cabin.ttf");
        bubbleNavigationLinearView.setTypeface(createFromAsset);
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            g_2.a(adapter, "viewPager.adapter!!");
            // The limit equals the page count of 5, so the fragment for every page stays alive and
            // is not destroyed when it goes off screen.
            viewPager.setOffscreenPageLimit(adapter.getCount());
            // Page swipes go to a listener that holds the bubble bar, and bubble taps go to a
            // listener that holds the pager, so each side can follow the other.
            viewPager.addOnPageChangeListener(new BubbleSyncPageListener(bubbleNavigationLinearView));
            bubbleNavigationLinearView.setNavigationChangeListener(new PagerNavigationListener(viewPager));
            return;
        }
        g_2.a();
        throw null;
    }

    @Override
    public void onBillingClientSetupFinished() {
    }

    @Override
    public void onPurchaseFinished() {
    }

    @Override
    public void onDestroy() {
        // A null logoManager means onCreate never created it, and then nothing is destroyed;
        // otherwise it is destroyed before super.onDestroy.
        LogoManager logoManager2 = this.logoManager;
        if (logoManager2 != null) {
            if (logoManager2 != null) {
                if (logoManager2 != null) {
                    logoManager2.destroy();
                } else {
                    g_2.a();
                    throw null;
                }
            } else {
                g_2.a();
                throw null;
            }
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called: Back offers the rating dialog, or leaves once it is
        // off.
        onExitRequested();
    }

    /**
     * The shared exit path for Back. It only opens the rating flow, which decides between showing
     * the dialog and finishing.
     */
    public final void onExitRequested() {
        showRatingDialog();
    }

    /**
     * PAGE_COUNT and the switch in getItem must change together, because getCount returns
     * PAGE_COUNT as the number of pages.
     */
    public static final class HomePagerAdapter extends FragmentPagerAdapter {
        public static final int PAGE_COUNT = 5;

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }

        public HomePagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            // The null check comes after super because the superclass constructor call must come
            // first.
            if (fragmentManager == null) {
                g_2.a("fragmentManager");
                throw null;
            }
        }

        @Override
        public Fragment getItem(int i) {
            // Positions map to pages as 0 Welcome, 1 Page, 2 Progress, 3 Tutorial and 4 Review,
            // and any other index falls back to a PageFragment. FragmentPagerAdapter calls getItem
            // only when it holds no fragment for that position yet.
            if (i == 0) {
                return new WelcomeFragment();
            }
            if (i != 1) {
                // Tracing the nested ternary for i = 3: i != 2 is true and i != 3 is false, so a
                // TutorialFragment is returned.
                return i != 2 ? i != 3 ? i != 4 ? new PageFragment() : new ReviewFragment() : new TutorialFragment() : new ProgressFragment();
            }
            return new PageFragment();
        }

        @Override
        public CharSequence getPageTitle(int i) {
            // Titles use the zero-based index, so the first page is titled "Page 0".
            return "Page " + i;
        }
    }
}
