/*
 * Robolectric tests for the main screen, Cric_Activity. Each test clicks one of its buttons and
 * checks the intent the activity started, read back from the shadow's queue of started activities.
 * The more-apps test also covers a store link that cannot be resolved, and the share test opens
 * the chooser wrapper to reach the sent text.
 */
package com.lanrovex.latest.cricket.highlights.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Cric_ActivityTest {
	/**
	 * JUnit makes a new test instance for each test method, so every test gets its own created,
	 * started and resumed activity.
	 */
	private final Cric_Activity activity = Robolectric.setupActivity(Cric_Activity.class);

	@Test
	public void startsWithItsThreeButtonsAndTheBanner() {
		assertTrue(activity.findViewById(R.id.football_videos_crice).isShown());
		assertTrue(activity.findViewById(R.id.football_morea_crice).isShown());
		assertTrue(activity.findViewById(R.id.football_share_crice).isShown());
		// The banner is the stubbed AdView, a plain View that never fills, so only its type is
		// checked.
		assertTrue(activity.findViewById(R.id.adView_crice) instanceof AdView);
	}

	@Test
	public void videosOpensThePlayList() {
		activity.findViewById(R.id.football_videos_crice).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Cric_VideoPlayList.class.getName(), started.getComponent().getClassName());
	}

	@Test
	public void moreAppsOpensTheDeveloperPageOrSaysItCouldNot() {
		activity.findViewById(R.id.football_morea_crice).performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"), started.getData());

		// With checkActivities(true), Robolectric throws ActivityNotFoundException for an intent
		// that no known activity resolves. The second click therefore reaches the activity's
		// failure path and its toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		activity.findViewById(R.id.football_morea_crice).performClick();
		assertEquals("Couldn't launch the market", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareSendsTheStoreLink() {
		activity.findViewById(R.id.football_share_crice).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		// The share is sent wrapped in a chooser, and the real send intent travels in the
		// chooser's EXTRA_INTENT extra.
		Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("text/plain", shared.getType());
		assertEquals("https://play.google.com/store/apps/details?id=com.lanrovex.latest.cricket.highlights.free",
				shared.getStringExtra(Intent.EXTRA_TEXT));
	}
}
