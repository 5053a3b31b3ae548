/*
 * Application subclass that, at process start, copies font size, font id and night-mode settings
 * from the default shared preferences into static fields, opens a MyDatabase and starts loading an
 * interstitial ad. Screens reach the shared preferences, their single editor and the database
 * through getters. They call loadAds to attach a banner and, optionally, show or refresh the
 * interstitial. The static fields act as app-wide settings.
 */
package com.common;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.ckea.recpse.MyDatabase;
import com.ckea.recpse.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MApplication extends Application {
	public static final String PUBLISHER_NAME = "samplepublisher";
	public static final String SP_FONTSIZE = "fontsize";
	public static final String SP_FONTID = "fontid";
	public static final String SP_NIGHTMODE = "nightmode";

	/**
	 * Defaults used when no preference is stored; initPrefs replaces them in onCreate.
	 */
	public static float FONT_SIZE = 24;
	public static int FONT_ID = 2;
	public static boolean NIGHTMODE = false;

	private static final String banner_id = "ca-app-pub-0000000000000000/0000000000";
	private static final String fullpage_id = "ca-app-pub-0000000000000000/1111111111";

	private InterstitialAd interstitial;
	private final String[] device_test_id = { AdRequest.DEVICE_ID_EMULATOR };
	private SharedPreferences.Editor editor;
	private SharedPreferences prefs;
	private MyDatabase db;

	@Override
	public void onCreate() {
		super.onCreate();
		// Runs first so the static settings hold stored values before the database or ads are
		// touched.
		initPrefs();

		db = new MyDatabase(this);
		loadFullpage();
	}

	private void initPrefs() {
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// One editor is kept and handed out; changes persist only after a caller commits or
		// applies them.
		editor = prefs.edit();
		FONT_SIZE = prefs.getFloat(SP_FONTSIZE, FONT_SIZE);
		FONT_ID = prefs.getInt(SP_FONTID, FONT_ID);
		NIGHTMODE = prefs.getBoolean(SP_NIGHTMODE, NIGHTMODE);

		Log.e("fontsize", "-->" + FONT_SIZE);
	}

	public SharedPreferences.Editor getEditor() {
		return editor;
	}

	public SharedPreferences getPrefs() {
		return prefs;
	}

	public MyDatabase getDb() {
		// Created on demand if onCreate has not yet set it.
		if (db == null)
			db = new MyDatabase(this);
		return db;
	}

	private AdRequest requestAd() {
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
		for (int i = 0; i < device_test_id.length; i++) {
			adRequestBuilder.addTestDevice(device_test_id[i]);
		}
		return adRequestBuilder.build();
	}

	public void loadAds(Activity activity, View v, boolean banner,
			boolean fullPage) {
		AdView adView = new AdView(activity);
		if (banner) {
			adView.setAdSize(AdSize.SMART_BANNER);
			adView.setAdUnitId(banner_id);
			ViewGroup adViewContainer;
			// Searches v when given, otherwise the activity's layout; either must hold a ViewGroup
			// with id adBannerView.
			if (v != null)
				adViewContainer = v.findViewById(R.id.adBannerView);
			else
				adViewContainer = activity
						.findViewById(R.id.adBannerView);
			adViewContainer.addView(adView);
			adView.loadAd(requestAd());
		}
		if (fullPage) {
			loadFullpage();
		}
	}

	// Shows the interstitial if one is already loaded, then requests the next one.
	private void loadFullpage() {
		if (interstitial == null) {
			// Built once with the application context so it outlives any single activity.
			interstitial = new InterstitialAd(getApplicationContext());
			interstitial.setAdUnitId(fullpage_id);
		}
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
		// Requested after every call, so a later call with fullPage true has an ad ready to show.
		interstitial.loadAd(requestAd());
	}

}
