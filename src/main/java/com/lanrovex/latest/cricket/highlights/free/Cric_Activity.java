/*
 * Shows a three-button home screen that opens the video playlist screen, opens a store listing
 * page in a viewer, or shares the app's store link. Each click first shows the interstitial ad
 * when one is loaded. onCreate loads the banner, then creates the interstitial and starts loading
 * it, then wires the buttons. Closing the interstitial triggers a fresh load, so later clicks can
 * show another.
 */
package com.lanrovex.latest.cricket.highlights.free;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Cric_Activity extends Activity implements View.OnClickListener{
    private InterstitialAd mInterstitialAd;
	private ImageView football_video,football_moreapps,football_shareapp;
	private Intent intent;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.drznaik_activity_crice);
		
		// InterstitialAdmob has to run before initialized, because initialized calls isLoaded on
		// mInterstitialAd, which is null until InterstitialAdmob assigns it.
		BannerAdmob();
		InterstitialAdmob();
		initialized();

	}
	private void initialized() {
		if (mInterstitialAd.isLoaded())
		{
			mInterstitialAd.show();
		}
		football_video = findViewById(R.id.football_videos_crice);
		football_moreapps = findViewById(R.id.football_morea_crice);
		football_shareapp = findViewById(R.id.football_share_crice);	
		football_video.setOnClickListener(this);
		football_moreapps.setOnClickListener(this);
		football_shareapp.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId())
		{
		case R.id.football_videos_crice:
			if (mInterstitialAd.isLoaded())
			{
				mInterstitialAd.show();
			}
			intent = new Intent(Cric_Activity.this,Cric_VideoPlayList.class);
			startActivity(intent);
			break;
		case R.id.football_morea_crice:
			if (mInterstitialAd.isLoaded())
			{
				mInterstitialAd.show();
			}
			// If no installed app handles ACTION_VIEW for this link, startActivity throws
			// ActivityNotFoundException, which is caught below and shown as a toast instead of
			// crashing.
			Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper");
			try {
				intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
				} 
				catch (ActivityNotFoundException e) 
				{
					Toast.makeText(this, "Couldn't launch the market", Toast.LENGTH_SHORT).show();
				}	
			break;
		case R.id.football_share_crice:
			
			if (mInterstitialAd.isLoaded())
			{
				mInterstitialAd.show();
			}
			intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			// FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET marks the share target for removal when the task
			// is reset from the launcher.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			intent.putExtra(Intent.EXTRA_SUBJECT, "Foot Ball Videos");
			// The shared text is the store details link built from this app's own package name.
			String path = "https://play.google.com/store/apps/details?id="+getPackageName();
			intent.putExtra(Intent.EXTRA_TEXT, path);
			startActivity(Intent.createChooser(intent, "Dr Zakir Naik Speeches Videos Link"));
		break;
		}
	}
	
	public void BannerAdmob()
	{
		// Look up the AdView as a resource and load a request.
		AdView mAdView = findViewById(R.id.adView_crice);
		AdRequest adRequest = new AdRequest.Builder().
				build();
		mAdView.loadAd(adRequest);	
	}
	
	public void InterstitialAdmob()
	{
		// Create the interstitial.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(Cric_AdIds.AD_INTERSTITIAL);

		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Loading a new ad on close lets later isLoaded checks pass again.
				requestNewInterstitial();
			}
		});
		// Begin loading your interstitial.
		requestNewInterstitial();
	}

	protected void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder()
		.build();

		mInterstitialAd.loadAd(adRequest);
	}
}
