// Stand-in for the Google Mobile Ads SDK's AdView: the ad service is not rebuilt, so no banner ever fills.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Does nothing here; the SDK's AdView requests and shows a banner.
	 */
	public void loadAd(AdRequest request) {
	}
}
