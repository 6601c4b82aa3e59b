/*
 * Robolectric tests drive the screens as a user would: the launcher start through the splash, the
 * splash's system bars, the purchase screen's errors, SKU list, Continue and Cancel, and home's
 * pager, bubble bar, banner and rating dialog. Billing is steered through static fields on
 * BillingClient, reset before each test, and its answers are posted to the main looper.
 * assertOpened checks both the next started screen and that its source is finishing.
 */
package com.talrivo.storyeditor.storydesigner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.*;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.*;

import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.*;
import com.talrivo.storyeditor.storydesigner.billing.LogoManager;
import com.talrivo.storyeditor.storydesigner.story_activity.*;
import com.talrivo.storyeditor.storydesigner.util.BillingManager;

import java.util.concurrent.TimeUnit;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class StoryDesignerTest {
  @Before
  public void setUpHost() {
    // The host's part: its media player knows every sound, and billing answers unpaid.
    ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(500, 0));
    BillingClient.setupResponseCode = BillingClient.BillingResponse.OK;
    // catalog and purchases are static and shared by every client, so they are emptied before each
    // test.
    BillingClient.catalog.clear();
    BillingClient.purchases.clear();
    BillingClient.purchaseGoesThrough = false;
    // The singleton outlives a test, so an activity attached earlier would break
    // activePurchaseGetsNoBanner's null check.
    BillingManager.getInstance().attach(null);
  }

  /** Starts the app as Android does and prints each screen that opens. */
  @Test
  public void start() throws Exception {
    String app = RuntimeEnvironment.getApplication().getPackageName();
    // Resolves the launcher intent through the manifest, as the system would, instead of naming
    // the splash class.
    Activity splash = open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app));
    idleMainLooper(1, TimeUnit.SECONDS);
    // Nothing has started after one second, but after two something has, which pins the splash
    // delay between them.
    assertNull(shadowOf(splash).peekNextStartedActivity());
    idleMainLooper(1, TimeUnit.SECONDS);
    Intent next = shadowOf(splash).peekNextStartedActivity();
    // assertOpened consumes the intent, so it was peeked beforehand for open to reuse.
    assertOpened(Story_Purchase.class, splash);
    open(next);
  }

  static Activity open(Intent intent) throws Exception {
    String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
    System.out.println("Screen opened: " + name);
    return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
  }

  static void assertOpened(Class<?> screen, Activity from) {
    assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    assertTrue(from.isFinishing());
  }

  @Test
  public void splashHidesSystemBarsAgain() {
    View decorView = Robolectric.buildActivity(Story_Launch.class).create().get().getWindow().getDecorView();
    // The flag value set on create; after the bars come back as 0, the listener must restore the
    // same value.
    assertEquals(5894, decorView.getSystemUiVisibility());
    decorView.setSystemUiVisibility(0);
    decorView.dispatchSystemUiVisibilityChanged(0);
    assertEquals(5894, decorView.getSystemUiVisibility());
  }

  static Story_Purchase purchase(int skus) {
    for (int i = 0; i < skus; i++) {
      // Uses the first skus ids, so skus above 2 throws; with 2, rows read Pro 0 at $0 and Pro 1
      // at $1.
      BillingClient.catalog.add(new SkuDetails(LogoManager.SKU_IDS.get(i), "Pro " + i, "$" + i));
    }
    return Robolectric.buildActivity(Story_Purchase.class).setup().get();
  }

  static void assertError(int message, Story_Purchase screen) {
    assertEquals(screen.getString(message), screen.errorView.getText().toString());
    assertEquals(View.GONE, screen.continueButton.getVisibility());
  }

  @Test
  public void setupErrorsAndNoSkusShowTheirText() {
    // Setup OK with an empty catalog gives an empty SKU list, which takes the no-SKU text.
    assertError(R.string.error_no_skus, purchase(0));
    BillingClient.setupResponseCode = BillingClient.BillingResponse.BILLING_UNAVAILABLE;
    assertError(R.string.error_billing_unavailable, purchase(0));
    BillingClient.setupResponseCode = 6;
    assertError(R.string.error_billing_default, purchase(0));
  }

  @Test
  public void skusListedFirstSelectedTapSelectsAnother() {
    Story_Purchase screen = purchase(2);
    assertEquals(View.VISIBLE, screen.continueButton.getVisibility());
    assertTrue(screen.recyclerView.getChildAt(0).isActivated());
    screen.recyclerView.getChildAt(1).performClick();
    // notifyDataSetChanged only requests a layout; idling lets the rows rebind so row 0 loses its
    // activated state.
    idleMainLooper();
    assertEquals(1, screen.skuAdapter.selected);
    assertFalse(screen.recyclerView.getChildAt(0).isActivated());
  }

  @Test
  public void continueStaysUnpaidAndGoesHomeOncePurchased() {
    Story_Purchase screen = purchase(2);
    screen.continueButton.performClick();
    // The flow posts USER_CANCELED, which LogoManager drops, so the screen stays.
    idleMainLooper();
    assertFalse(screen.isFinishing());
    // Now the flow records a PURCHASED purchase and posts OK, reaching onPurchaseFinished.
    BillingClient.purchaseGoesThrough = true;
    screen.continueButton.performClick();
    idleMainLooper();
    assertOpened(Story_Home.class, screen);
  }

  @Test
  public void activePurchaseOrCancelGoesHome() {
    Story_Purchase screen = purchase(0);
    screen.cancelButton.performClick();
    assertOpened(Story_Home.class, screen);
    BillingClient.purchases.add(new Purchase(Purchase.PurchaseState.PURCHASED));
    // A held PURCHASED purchase alone sends a newly built screen straight home.
    assertOpened(Story_Home.class, purchase(0));
    ShadowMediaPlayer.setMediaInfoProvider(dataSource -> null);
    // With no media info for any source, the screen must still set up and destroy without
    // throwing.
    Robolectric.buildActivity(Story_Purchase.class).setup().destroy();
  }

  static Story_Home home(int purchaseState) {
    BillingClient.purchases.add(new Purchase(purchaseState));
    return Robolectric.buildActivity(Story_Home.class).setup().get();
  }

  @Test
  public void fivePagesInStepWithBubbleBar() {
    Story_Home home = home(Purchase.PurchaseState.PENDING);
    ViewPager pager = home.findViewById(R.id.view_pager);
    ViewGroup bar = home.findViewById(R.id.bottom_navigation_view_linear);
    assertEquals(5, pager.getAdapter().getCount());
    // Bar child 3 leads to page 3 because items and pages share indexes.
    bar.getChildAt(3).performClick();
    assertEquals(3, pager.getCurrentItem());
    pager.setCurrentItem(1);
    assertTrue(bar.getChildAt(1).isActivated());
    assertFalse(bar.getChildAt(3).isActivated());
    assertNotNull(home.adView.request);
    assertSame(home, BillingManager.getInstance().activity);
  }

  @Test
  public void activePurchaseGetsNoBanner() {
    Story_Home home = home(Purchase.PurchaseState.PURCHASED);
    assertNull(home.adView.request);
    assertNull(BillingManager.getInstance().activity);
  }

  @Test
  public void backOffersRatingDialogAndExitLeaves() {
    Story_Home home = home(Purchase.PurchaseState.PENDING);
    home.onBackPressed();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertTrue(dialog.findViewById(R.id.actionRate).isEnabled() && dialog.findViewById(R.id.actionExit).isEnabled());
    // The pulse starts when an animator ends, so a second of looper time must pass before it
    // exists.
    idleMainLooper(1, TimeUnit.SECONDS);
    assertNotNull(dialog.findViewById(R.id.ratingBar).getAnimation());
    dialog.findViewById(R.id.actionExit).performClick();
    assertTrue(home.isFinishing());
  }

  @Test
  public void rateOpensStorePageAndIsNotOfferedAgain() {
    Story_Home home = home(Purchase.PurchaseState.PENDING);
    home.onBackPressed();
    ShadowDialog.getLatestDialog().findViewById(R.id.actionRate).performClick();
    Intent store = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, store.getAction());
    assertEquals("market://details?id=" + home.getPackageName(), store.getDataString());
    assertFalse(PreferenceManager.getDefaultSharedPreferences(home).getBoolean("enb", true));
    home.onBackPressed();
    // With enb false, a second Back shows no new dialog and finishes home directly.
    assertFalse(ShadowDialog.getLatestDialog().isShowing());
    assertTrue(home.isFinishing());
  }
}
