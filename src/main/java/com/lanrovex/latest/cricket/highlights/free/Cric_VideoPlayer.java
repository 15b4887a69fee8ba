/*
 * Plays one video, whose id arrives in the "id" intent extra, in a DMWebVideoView, or shows an
 * error panel with a refresh button when there is no network. onCreate loads the banner and
 * creates the interstitial. initialized then reads the views and either shows the panel or calls
 * requestVideoToPlay, which sets the video id and turns on autoplay. Back presses go to the video
 * view, and both buttons show the interstitial first when one is loaded.
 */
package com.lanrovex.latest.cricket.highlights.free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dailymotion.websdk.DMWebVideoView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Cric_VideoPlayer extends Activity implements View.OnClickListener {
	private DMWebVideoView mVideoView;
	Intent intent;
	String video_id;
	FrameLayout frame;
	ImageView btn_back, btn_refresh, iv_error;
	TextView tv_error;
	boolean isLoading = true;
	boolean showMenu = false;
	RelativeLayout r_network;
	String no_network = "";
	String went_wrong = "";
	   private InterstitialAd mInterstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.drznaik_videoplayer_crice);
		BannerAdmob();
		// Must run before initialized, which calls isLoaded on mInterstitialAd.
		InterstitialAdmob();
		initialized();
	}

	private void initialized() {
		if (mInterstitialAd.isLoaded())
		{
			mInterstitialAd.show();
		}
		intent = getIntent();
		no_network = getResources().getString(R.string.no_network);
		went_wrong = getResources().getString(R.string.went_wrong);
		frame = findViewById(R.id.frame);
		btn_back = findViewById(R.id.btn_back_crice);
		tv_error = findViewById(R.id.tv_error_crice);
		iv_error = findViewById(R.id.iv_error_crice);
		btn_refresh = findViewById(R.id.btn_refresh_crice);
		mVideoView = findViewById(R.id.dmWebVideoView_crice);
		r_network = findViewById(R.id.r_network_crice);
		// video_id is null if the starting intent carried no "id" extra.
		video_id = intent.getStringExtra("id");
		btn_back.setOnClickListener(this);
		btn_refresh.setOnClickListener(this);
		// Any exception from the network check or the player setup is caught and dropped, leaving
		// the screen as the layout set it.
		try{
		// On this first check, the offline path hides the player and frame but leaves the panel's
		// text and refresh button as laid out; the refresh path sets them explicitly.
		if (!Cric_Const.isNetworkConnected(Cric_VideoPlayer.this)) {
			mVideoView.setVisibility(View.GONE);
			r_network.setVisibility(View.VISIBLE);
			frame.setVisibility(View.GONE);
		} else {
			requestVideoToPlay();
			
		}
		}
		catch (Exception e){}
	}

	private void requestVideoToPlay() 
	{
		if (!Cric_Const.isNetworkConnected(Cric_VideoPlayer.this)) {

			showMenu = true;
			isLoading = false;
			tv_error.setText(no_network);
			iv_error.setImageResource(R.drawable.no_wifi_crice);
			r_network.setVisibility(View.VISIBLE);
			btn_refresh.setVisibility(View.VISIBLE);
		} else {
			// With network, the error panel and refresh button are hidden and the player is shown
			// before the id is set.
			showMenu = true;
			isLoading = false;
			tv_error.setVisibility(View.GONE);
			iv_error.setImageResource(R.drawable.no_wifi_crice);
			r_network.setVisibility(View.GONE);
			btn_refresh.setVisibility(View.INVISIBLE);
			mVideoView.setVisibility(View.VISIBLE);
			frame.setVisibility(View.VISIBLE);
			mVideoView.setVideoId(video_id);
			mVideoView.setAutoPlay(true);
	
		}
	}

	@Override
	public void onBackPressed() {
		// Super is not called, so the back key does not finish this activity here; the video
		// view's handleBackPress receives it instead.
		mVideoView.handleBackPress(this);
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back_crice:
			
			if (mInterstitialAd.isLoaded())
			{
				mInterstitialAd.show();
			}
			// The back button also calls handleBackPress, then finishes the activity itself.
			mVideoView.handleBackPress(this);
			finish();
			break;
		case R.id.btn_refresh_crice:
			if (mInterstitialAd.isLoaded())
			{
				mInterstitialAd.show();
			}
			// Refresh checks the network again on each press, so it can move from the error panel
			// to playback.
			requestVideoToPlay();
			break;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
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
				// Loads a fresh ad after each close so that isLoaded can be true again.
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
