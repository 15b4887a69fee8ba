// Stand-in for the Google Mobile Ads SDK's InterstitialAd: the ad service is not rebuilt, so no ad ever
// fills; isLoaded() always answers false and show() has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener adListener) {
	}

	public void loadAd(AdRequest request) {
	}

	public boolean isLoaded() {
		// Always false here; the SDK answers true once an ad has loaded.
		return false;
	}

	public void show() {
	}
}
