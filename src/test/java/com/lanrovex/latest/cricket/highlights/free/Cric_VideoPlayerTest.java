/*
 * Tests Cric_VideoPlayer opened with an intent whose "id" extra is x9cr001. With no active
 * network, the player shows its network panel and hides the DMWebVideoView. After the network is
 * restored, refresh hides the panel and loads the Dailymotion embed URL with autoplay. Both its
 * own back button and system back finish it. Network state is switched through the
 * ConnectivityManager helper shared with Cric_VideoPlayListTest.
 */
package com.lanrovex.latest.cricket.highlights.free;

import static com.lanrovex.latest.cricket.highlights.free.Cric_VideoPlayListTest.connectivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.NetworkInfo;
import android.view.View;

import com.dailymotion.websdk.DMWebVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Cric_VideoPlayerTest {
	private Cric_VideoPlayer open() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Cric_VideoPlayer.class).putExtra("id", "x9cr001");
		// setup() takes the activity through create, start and resume, with this intent as its
		// launching intent.
		return Robolectric.buildActivity(Cric_VideoPlayer.class, intent).setup().get();
	}

	@Test
	public void withoutANetworkItShowsThePanelAndRefreshPlays() {
		// Kept so the refresh step can restore it.
		NetworkInfo network = connectivity().getActiveNetworkInfo();
		shadowOf(connectivity()).setActiveNetworkInfo(null);
		Cric_VideoPlayer player = open();
		DMWebVideoView video = player.findViewById(R.id.dmWebVideoView_crice);
		assertEquals(View.VISIBLE, player.findViewById(R.id.r_network_crice).getVisibility());
		assertEquals(View.GONE, video.getVisibility());

		shadowOf(connectivity()).setActiveNetworkInfo(network);
		player.findViewById(R.id.btn_refresh_crice).performClick();
		assertEquals(View.GONE, player.findViewById(R.id.r_network_crice).getVisibility());
		assertTrue(video.isShown());
		assertEquals("https://www.dailymotion.com/embed/video/x9cr001?autoplay=1", shadowOf(video).getLastLoadedUrl());
	}

	@Test
	public void backButtonAndSystemBackCloseThePlayer() {
		Cric_VideoPlayer player = open();
		player.findViewById(R.id.btn_back_crice).performClick();
		assertTrue(player.isFinishing());

		// The first player is already finishing, so a fresh one is opened for the system back
		// check.
		player = open();
		player.onBackPressed();
		assertTrue(player.isFinishing());
	}
}
