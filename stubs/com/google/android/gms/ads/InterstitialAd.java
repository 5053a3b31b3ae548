// Stand-in for Google Mobile Ads' interstitial: a request loads it, show() uses it up.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	public static int shown;
	private boolean loaded;

	/**
	 * The context and the ad unit id are ignored in this stub.
	 */
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String id) {
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
		shown++;
	}

	/**
	 * Marks the ad loaded at once, where the real ad loads asynchronously.
	 */
	public void loadAd(AdRequest request) {
		loaded = true;
	}
}
