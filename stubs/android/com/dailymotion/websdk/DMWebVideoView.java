// Stand-in for the Dailymotion web SDK's DMWebVideoView, which no registry here serves. The video player is
// not rebuilt: this WebView loads Dailymotion's embed page for the video id, with autoplay as set.
package com.dailymotion.websdk;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class DMWebVideoView extends WebView {
	private String videoId;
	private boolean autoPlay;

	public DMWebVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setVideoId(String videoId) {
		this.videoId = videoId;
		loadVideo();
	}

	public void setAutoPlay(boolean autoPlay) {
		this.autoPlay = autoPlay;
		loadVideo();
	}

	private void loadVideo() {
		if (videoId != null) {
			loadUrl("https://www.dailymotion.com/embed/video/" + videoId + "?autoplay=" + (autoPlay ? 1 : 0));
		}
	}

	// Leaves the player: the activity that holds it is closed.
	public void handleBackPress(Activity activity) {
		activity.finish();
	}
}
