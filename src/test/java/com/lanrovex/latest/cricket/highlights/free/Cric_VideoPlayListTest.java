package com.lanrovex.latest.cricket.highlights.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dailymotion.api.DailymotionApiStandIn;
import com.dailymotion.websdk.DMWebVideoView;
import com.paging.listview.PagingListView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Cric_VideoPlayListTest {
	private DailymotionApiStandIn api;
	private Cric_VideoPlayList playList;

	@Before
	public void startApi() throws Exception {
		// Port 0 lets the server take any free port, and url() reports the port it got.
		api = new DailymotionApiStandIn(0);
		System.setProperty("dailymotion.api.url", api.url());
	}

	@After
	public void stopApi() {
		api.stop();
		System.clearProperty("dailymotion.api.url");
	}

	/**
	 * Polls up to 400 rounds. Each round sleeps 25 ms of real time so the server and loading
	 * threads can run, then idles the main looper 250 ms of virtual time so posted results are
	 * delivered. If done is still false after the last round, the final assert fails the test.
	 */
	private static void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
		}
		assertTrue(done.getAsBoolean());
	}

	private void open() {
		playList = Robolectric.setupActivity(Cric_VideoPlayList.class);
	}

	private void openAndLoad() throws InterruptedException {
		open();
		waitFor(() -> playList.r_list.size() == 10);
	}

	private View view(int id) {
		return playList.findViewById(id);
	}

	static ConnectivityManager connectivity() {
		return (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	@Test
	public void listsTheFirstPageWithItsThumbnails() throws Exception {
		openAndLoad();
		PagingListView list = (PagingListView) view(R.id.listView_crice);
		View row = list.getChildAt(0);
		assertEquals("India v Australia 1st Test Day 1", ((TextView) row.findViewById(R.id.tv_title_crice)).getText());
		waitFor(() -> ((ImageView) row.findViewById(R.id.iv_video_crice)).getDrawable() != null);
	}

	@Test
	public void theEndOfTheListLoadsTheNextPageUntilThereIsNoMore() throws Exception {
		openAndLoad();
		PagingListView list = (PagingListView) view(R.id.listView_crice);
		// The list holds 10 video rows plus the loading footer, which the PagingListView stub adds
		// while more items are expected: 10 + 1 = 11.
		assertEquals(11, list.getCount());
		// Selecting position 10, the footer, brings the list's end on screen, and onScroll then
		// asks the Pagingable for more.
		list.setSelection(10);
		waitFor(() -> playList.r_list.size() == 11);
		assertEquals("New Zealand v Australia Final", playList.r_list.get(10).title);
		// The 11th video comes alone on page 2, whose has_more is false. The footer is removed, so
		// 11 videos with no footer still count 11.
		assertEquals(11, list.getCount());
	}

	@Test
	public void anEmptyPlayListStopsLoading() throws Exception {
		while (api.videos.size() > 0) api.videos.remove(0);
		open();
		PagingListView list = (PagingListView) view(R.id.listView_crice);
		// The stub drops the footer only through setHasMoreItems(false).
		waitFor(() -> list.getFooterViewsCount() == 0);
	}

	@Test
	public void withoutANetworkItSaysSoAndRefreshLoads() throws Exception {
		// The original network info is kept so it can be restored before the refresh.
		NetworkInfo network = connectivity().getActiveNetworkInfo();
		shadowOf(connectivity()).setActiveNetworkInfo(null);
		open();
		assertEquals(View.VISIBLE, view(R.id.internetLayout_crice).getVisibility());
		assertEquals(View.GONE, view(R.id.listView_crice).getVisibility());
		assertEquals(playList.getString(R.string.no_network), ((TextView) view(R.id.tv_errorn_crice)).getText());

		shadowOf(connectivity()).setActiveNetworkInfo(network);
		view(R.id.btn_refresh_crice).performClick();
		waitFor(() -> playList.r_list.size() == 10);
		assertEquals(View.VISIBLE, view(R.id.listView_crice).getVisibility());
		assertEquals(View.GONE, view(R.id.internetLayout_crice).getVisibility());
	}

	@Test
	public void whenTheServerFailsItSaysSoAndRefreshTriesAgain() throws Exception {
		String address = api.url();
		api.stop();
		open();
		waitFor(() -> view(R.id.internetLayout_crice).getVisibility() == View.VISIBLE);
		assertEquals(playList.getString(R.string.went_wrong), ((TextView) view(R.id.tv_errorn_crice)).getText());

		api = new DailymotionApiStandIn(Integer.parseInt(address.substring(address.lastIndexOf(':') + 1)));
		view(R.id.btn_refresh_crice).performClick();
		waitFor(() -> playList.r_list.size() == 10);
	}

	@Test
	public void tappingAVideoPlaysIt() throws Exception {
		openAndLoad();
		PagingListView list = (PagingListView) view(R.id.listView_crice);
		// Position 10 is the loading footer, not a video, so nothing is started.
		list.performItemClick(null, 10, 0);
		assertNull(shadowOf(playList).getNextStartedActivity());

		// Position 2 is the third video, x9cr003. Its id goes to the player in the "id" extra, and
		// the player loads the embed URL with autoplay=1.
		list.performItemClick(null, 2, 0);
		Intent started = shadowOf(playList).getNextStartedActivity();
		assertEquals("x9cr003", started.getStringExtra("id"));
		Cric_VideoPlayer player = Robolectric.buildActivity(Cric_VideoPlayer.class, started).setup().get();
		DMWebVideoView video = player.findViewById(R.id.dmWebVideoView_crice);
		assertEquals("https://www.dailymotion.com/embed/video/x9cr003?autoplay=1", shadowOf(video).getLastLoadedUrl());
	}

	@Test
	public void backClosesThePlayList() throws Exception {
		openAndLoad();
		view(R.id.btn_back_crice).performClick();
		assertTrue(playList.isFinishing());
	}
}
