/*
 * Checks under Robolectric that MApplication reads its static display settings from shared
 * preferences when created, hands out one database helper that opens, and places ads through
 * loadAds. Banners go into the view given, or else into the activity's adBannerView. The
 * interstitial test relies on the stub ad counting as loaded as soon as it is requested. Static
 * fields and the stub's show counter persist across tests, so tests reset them or compare against
 * their earlier values.
 */
package com.common;

import static com.common.MApplication.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.ckea.recpse.R;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MApplicationTest {
	private final MApplication app = (MApplication) RuntimeEnvironment.getApplication();
	private final Activity activity = Robolectric.setupActivity(Activity.class);

	@Test
	public void startLoadsDefaults() {
		assertEquals(24, FONT_SIZE, 0);
		assertEquals(2, FONT_ID);
		assertFalse(NIGHTMODE);
	}

	@Test
	public void settingsAreLoadedAtNextStart() {
		// commit() writes synchronously, so the onCreate call below reads these values.
		app.getEditor().putFloat(SP_FONTSIZE, 30).putInt(SP_FONTID, 5).putBoolean(SP_NIGHTMODE, true).commit();
		app.onCreate();
		assertEquals(30, FONT_SIZE, 0);
		assertEquals(5, FONT_ID);
		assertTrue(NIGHTMODE);
		// The static fields outlive the test.
		FONT_SIZE = 24;
		FONT_ID = 2;
		NIGHTMODE = false;
	}

	@Test
	public void databaseIsOneAndOpens() {
		assertSame(app.getDb(), app.getDb());
		assertTrue(app.getDb().getWritableDatabase().isOpen());
	}

	@Test
	public void bannerGoesIntoGivenViewElseActivity() {
		View v = View.inflate(activity, R.layout.ad_banner, null);
		app.loadAds(activity, v, true, false);
		// This must come before the null call, because with no view given the banner goes into
		// this layout's adBannerView.
		activity.setContentView(R.layout.ad_banner);
		app.loadAds(activity, null, true, false);
		for (ViewGroup container : new ViewGroup[] { (ViewGroup) v, activity.findViewById(R.id.adBannerView) }) {
			assertEquals(1, container.getChildCount());
			AdView ad = (AdView) container.getChildAt(0);
			assertSame(AdSize.SMART_BANNER, ad.adSize);
			assertEquals("ca-app-pub-0000000000000000/0000000000", ad.adUnitId);
			assertNotNull(ad.request);
		}
	}

	@Test
	public void interstitialFromStartIsShownThenRequestedAgain() {
		// The counter is static and shared with other tests, so only its increase is checked.
		int shown = InterstitialAd.shown;
		app.loadAds(activity, null, false, true);
		app.loadAds(activity, null, false, true);
		assertEquals(shown + 2, InterstitialAd.shown);
	}
}
