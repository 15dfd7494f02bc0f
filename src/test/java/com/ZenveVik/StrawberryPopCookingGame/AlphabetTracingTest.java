/*
 * Robolectric tests drive AlphabetTracing through its static entry points and check the results by
 * reading back started intents, shadowed dialogs, the "appopen" preferences and files on disk. The
 * @Before method builds a fresh activity for each test, and many assertions read the static adview
 * and interstitial fields that this activity sets up. The promote and answer helpers work as a
 * pair to walk the promotion dialog through its stored "open" counter. writePng and assertPng
 * create and verify the PNG files used by the save, copy and delete tests.
 */
package com.ZenveVik.StrawberryPopCookingGame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Robolectric runs these tests on the JVM with shadowed Android classes, so started activities and
 * shown dialogs are recorded for inspection rather than displayed.
 */
@RunWith(RobolectricTestRunner.class)
public class AlphabetTracingTest {

	/**
	 * Set by start() before each test; assertions read this activity's started intents and
	 * preferences.
	 */
	private AlphabetTracing activity;

	/** Starts the app as Android does: the launcher intent of its package creates the activity. */
	@Before
	public void start() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// setup() runs create, start and resume, so the banner is already added and the
		// interstitial already loaded before any test body runs.
		activity = Robolectric.buildActivity(AlphabetTracing.class, launcher).setup().get();
	}

	@Test
	public void startLaysBannerOverGameViewAndLoadsInterstitial() {
		Context app = RuntimeEnvironment.getApplication();
		// Resolving the launcher intent proves the manifest maps the launcher entry to
		// AlphabetTracing, which is the same intent start() used.
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		assertEquals(AlphabetTracing.class.getName(),
				app.getPackageManager().resolveActivity(main, 0).activityInfo.name);

		ViewGroup content = activity.findViewById(android.R.id.content);
		// Child 0 is the game view set by the engine activity's onCreate, and child 1 is the
		// overlay layout that holds the banner.
		assertEquals(2, content.getChildCount());
		ViewGroup overlay = (ViewGroup) content.getChildAt(1);
		assertSame(AlphabetTracing.adview, overlay.getChildAt(0));
		assertEquals(View.VISIBLE, AlphabetTracing.adview.getVisibility());
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) AlphabetTracing.adview.getLayoutParams();
		// At startup the banner is pinned to the top edge of the overlay.
		assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_TOP]);
		// activity.ad is the request used for loading, and it must carry a "G" max content rating
		// in its AdMob network extras.
		assertEquals("G", activity.ad.getNetworkExtrasBundle(AdMobAdapter.class).getString("max_ad_content_rating"));
		assertTrue(AlphabetTracing.interstitial.isLoaded());
	}

	@Test
	public void inAppRotatesPromotionsThroughTheStoredCounter() {
		// With no stored counter, the first promotion is the cleaning game; accepting it opens
		// that game's market page and stores "2".
		answer(promote(null, "Baby Girl Cleaning Home"), AlertDialog.BUTTON_POSITIVE,
				"com.ZenveVik.babykeepyourhouseclean", "2");
		answer(promote("2", "Chinese Street Food"), AlertDialog.BUTTON_POSITIVE,
				"com.CookingGame.ChineseStreetFoodMaker", "3");
		// Declining advances the counter just as accepting does, from "2" to "3", but starts no
		// activity.
		answer(promote("2", "Chinese Street Food"), AlertDialog.BUTTON_NEGATIVE, null, "3");
		answer(promote("3", "Food Truck Mania"), AlertDialog.BUTTON_POSITIVE, "com.rscookstudio.FoodTruckMania", "4");
		answer(promote("3", "Food Truck Mania"), AlertDialog.BUTTON_NEGATIVE, null, "4");
		answer(promote("4", "My Sweet Baby Girl"), AlertDialog.BUTTON_POSITIVE, "com.ZenveVik.BabyDayCareActivity", "5");
		answer(promote("4", "My Sweet Baby Girl"), AlertDialog.BUTTON_NEGATIVE, null, "5");

		// For "5" and for an unrecognised value, the dialog names the same game as "2", and the
		// counter already reads "2" right after InApp, before any button is pressed.
		promote("5", "Chinese Street Food");
		assertEquals("2", preferences().getString("open", null));
		promote("unknown", "Chinese Street Food");
		assertEquals("2", preferences().getString("open", null));
	}

	@Test
	public void interstitialIsShownAndTheNextOneLoadedAfterClose() {
		// The interstitial loaded at startup is shown, which records a dialog. isLoaded is still
		// true afterwards because closing the ad loads the next one.
		AlphabetTracing.IntertialCall();
		assertNotNull(ShadowDialog.getLatestDialog());
		assertTrue(AlphabetTracing.interstitial.isLoaded());

		final AdRequest[] reloaded = new AdRequest[1];
		InterstitialAd shown = AlphabetTracing.interstitial;
		// The close listener of the shown ad reloads through the static field, so swapping in this
		// recorder captures the request it sends.
		AlphabetTracing.interstitial = new InterstitialAd(activity) {
			@Override
			public void loadAd(AdRequest request) {
				reloaded[0] = request;
			}
		};
		shown.show();
		assertEquals("G", reloaded[0].getNetworkExtrasBundle(AdMobAdapter.class).getString("max_ad_content_rating"));

		ShadowDialog.reset();
		// A fresh ad whose loadAd was never called leads to no dialog at all.
		AlphabetTracing.interstitial = new InterstitialAd(activity);
		AlphabetTracing.IntertialCall();
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void bannerIsShownAndHidden() {
		// Hiding sets INVISIBLE rather than GONE, and both show variants make the banner visible
		// again.
		AlphabetTracing.BannerHide();
		assertEquals(View.INVISIBLE, AlphabetTracing.adview.getVisibility());
		AlphabetTracing.BannerShow_Header();
		assertEquals(View.VISIBLE, AlphabetTracing.adview.getVisibility());
		AlphabetTracing.BannerHide();
		AlphabetTracing.BannerShow_Footer();
		assertEquals(View.VISIBLE, AlphabetTracing.adview.getVisibility());
	}

	@Test
	public void shareOffersTheStoreLinkAsHtml() {
		AlphabetTracing.Share();
		// getNextStartedActivity pops the oldest recorded start, so each check consumes exactly
		// one intent.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/html", send.getType());
		assertTrue(send.getCharSequenceExtra(Intent.EXTRA_TEXT).toString()
				.contains("https://play.google.com/store/apps/details?id=com.ZenveVik.StrawberryPopCookingGame"));
	}

	@Test
	public void moreGameAndRateGameOpenStorePages() {
		AlphabetTracing.MoreGame();
		assertStarted(Intent.ACTION_VIEW, "https://play.google.com/store/apps/developer?id=rsapps");
		AlphabetTracing.RateGame();
		assertStarted(Intent.ACTION_VIEW,
				"https://play.google.com/store/apps/details?id=com.ZenveVik.StrawberryPopCookingGame");
	}

	@Test
	public void postSharesThePictureWithTheNamedAppOnly() throws IOException {
		File pictures = new File(Environment.getExternalStorageDirectory(), "Pictures");
		// mkdirs returning true proves Pictures did not exist yet, so the later byte comparison
		// can only pass if the post calls wrote Share.png there.
		assertTrue(pictures.mkdirs());
		registerImageSharer("com.example.photos");
		AlphabetTracing.PostOnFaceBook();
		assertNull(shadowOf(activity).getNextStartedActivity());

		registerImageSharer("com.facebook.share");
		registerImageSharer("com.twitter.share");
		registerImageSharer("com.gmail.share");
		// Each post attaches the saved Image.png under BornBabyCare, not the Share.png copied into
		// Pictures.
		Uri picture = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "BornBabyCare/Image.png"));
		AlphabetTracing.PostOnFaceBook();
		assertPosted("com.facebook.share", "Alphabet Tracing..", picture);
		AlphabetTracing.PostOnTwitter();
		assertPosted("com.twitter.share", "Alphabet Tracing", picture);
		AlphabetTracing.PostOnEmail();
		assertPosted("com.gmail.share", "Alphabet Tracing", picture);

		try (InputStream asset = activity.getAssets().open("Files/Share.png")) {
			// The copy in Pictures must match the Share.png asset byte for byte.
			assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(new File(pictures, "Share.png").toPath()));
		}
	}

	@Test
	public void imageIsSavedToExternalStorage() throws IOException {
		// Image.png is read from the engine's writable path and copied under BornBabyCare with its
		// 30x20 size intact.
		writePng(new File(Cocos2dxHelper.getCocos2dxWritablePath(), "Image.png"), 30, 20);
		AlphabetTracing.ImageAddInJava();
		assertPng(new File(Environment.getExternalStorageDirectory(), "BornBabyCare/Image.png"), 30, 20);
	}

	@Test
	public void posterIsSavedToExternalStorage() throws IOException {
		writePng(new File(Cocos2dxHelper.getCocos2dxWritablePath(), "PosterShare.png"), 40, 25);
		AlphabetTracing.ShareImageToGallery();
		// The poster goes to "Born Baby Care" (with spaces), a different folder from the one
		// Image.png is copied to.
		assertPng(new File(Environment.getExternalStorageDirectory(), "Born Baby Care/PosterShare.png"), 40, 25);
	}

	@Test
	public void deleteRemovesTheImageAndIgnoresAMissingOne() throws IOException {
		File image = new File(Cocos2dxHelper.getCocos2dxWritablePath(), "Image.png");
		writePng(image, 10, 10);
		AlphabetTracing.DeleteImageToGallery();
		assertFalse(image.exists());
		// The second delete runs with the file already gone and must not throw.
		AlphabetTracing.DeleteImageToGallery();
		assertFalse(image.exists());
	}

	private SharedPreferences preferences() {
		return activity.getSharedPreferences("appopen", Context.MODE_PRIVATE);
	}

	/**
	 * Seeds the counter, or clears it when open is null, and uses commit so the value is written
	 * before InApp reads it. It then returns the dialog InApp showed, after checking that its
	 * message names the expected game.
	 */
	private AlertDialog promote(String open, String game) {
		SharedPreferences.Editor editor = preferences().edit();
		(open == null ? editor.remove("open") : editor.putString("open", open)).commit();
		AlphabetTracing.InApp();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertTrue(shadowOf(dialog).getMessage().toString().contains(game));
		return dialog;
	}

	private void answer(AlertDialog dialog, int button, String marketId, String stored) {
		// After the click, idling the main looper runs any posted work before the dialog state,
		// the started intent and the counter are checked. A null marketId means no activity may
		// start.
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		if (marketId == null) {
			assertNull(shadowOf(activity).getNextStartedActivity());
		} else {
			assertStarted(Intent.ACTION_VIEW, "market://details?id=" + marketId);
		}
		assertEquals(stored, preferences().getString("open", null));
	}

	private void assertStarted(String action, String uri) {
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(action, started.getAction());
		assertEquals(uri, started.getDataString());
	}

	private void registerImageSharer(String packageName) {
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = packageName;
		info.activityInfo.name = packageName + ".ShareActivity";
		shadowOf(activity.getPackageManager())
				.addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/*"), info);
	}

	private void assertPosted(String packageName, String title, Uri picture) {
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser's initial intents must be present but empty, so it offers only the one
		// intent aimed at the named package.
		assertEquals(0, chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS).length);
		Intent post = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(packageName, post.getPackage());
		assertEquals(title, post.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("This Game Is Very Nice !!! Download It !!!", post.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals(picture, post.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	private static void writePng(File file, int width, int height) throws IOException {
		try (FileOutputStream out = new FileOutputStream(file)) {
			// Writes a blank ARGB_8888 bitmap of the given size as a PNG. PNG is lossless, so the
			// quality value 100 has no effect.
			Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	private static void assertPng(File file, int width, int height) throws IOException {
		byte[] bytes = Files.readAllBytes(file.toPath());
		// Bytes 1 to 3 of a PNG signature read "PNG". Checking them proves the file is still PNG,
		// and decoding it confirms that the width and height survived.
		assertEquals("PNG", new String(bytes, 1, 3, "US-ASCII"));
		Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
		assertEquals(width, bitmap.getWidth());
		assertEquals(height, bitmap.getHeight());
	}
}
