// Stand-in for Google Mobile Ads' banner: it keeps what it is given.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdSize adSize;
	public String adUnitId;
	public AdRequest request;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize size) {
		adSize = size;
	}

	public void setAdUnitId(String id) {
		adUnitId = id;
	}

	/**
	 * This only stores the request, unlike the real view, which fetches and displays an ad.
	 */
	public void loadAd(AdRequest request) {
		this.request = request;
	}
}
