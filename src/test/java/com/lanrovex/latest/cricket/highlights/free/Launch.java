/*
 * The app is driven step by step: each -Dtap entry taps either a named view or a numbered list
 * row. Any started activity of the app replaces the current screen, while any other started intent
 * is only printed. After each step the test lets loads settle and prints the visible view tree.
 */
package com.lanrovex.latest.cricket.highlights.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.dailymotion.api.DailymotionApiStandIn;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The README's start (mvn -q test -Dtest=Launch; surefire's default run leaves it out): the API stand-in on
// loopback, the app pointed at it and Cric_Activity in Robolectric, printing the screen's views after each -Dtap=.
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() throws Exception {
		DailymotionApiStandIn api = new DailymotionApiStandIn(0);
		System.setProperty("dailymotion.api.url", api.url());
		Activity screen = Robolectric.setupActivity(Cric_Activity.class);
		// The leading comma adds an empty first entry, so the first screen prints before any tap,
		// and -1 keeps empty entries. For example, -Dtap=football_videos_crice,2 gives "",
		// "football_videos_crice" and "2".
		for (String tap : ("," + System.getProperty("tap", "")).split(",", -1)) {
			if (tap.matches("\\d+")) {
				((ListView) screen.findViewById(R.id.listView_crice)).performItemClick(null, Integer.parseInt(tap), 0);
			} else if (!tap.isEmpty()) {
				// Non-numeric entries are looked up as id resource names of the app's own package.
				screen.findViewById(screen.getResources().getIdentifier(tap, "id", screen.getPackageName())).performClick();
			}
			Intent next = shadowOf(screen).getNextStartedActivity();
			// An intent with a component names an activity, which is built with that intent so it
			// sees its extras. A component-less intent, such as a view or chooser intent, is
			// printed, with a chooser unwrapped to the intent it carries.
			if (next != null && next.getComponent() != null) {
				Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
				screen = Robolectric.buildActivity(type, next).setup().get();
			} else if (next != null) {
				Intent sent = next.hasExtra(Intent.EXTRA_INTENT) ? next.getParcelableExtra(Intent.EXTRA_INTENT) : next;
				System.out.println("Sent " + sent.toUri(0));
			}
			// 40 rounds of 50 ms real sleep and 250 ms of looper time give background loads about
			// 2 s to finish before printing.
			for (int i = 0; i < 40; i++) {
				Thread.sleep(50);
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
			}
			System.out.println("== " + screen.getLocalClassName() + (screen.isFinishing() ? " (closed)" : ""));
			print(screen.findViewById(android.R.id.content), "");
		}
		api.stop();
	}

	private static void print(View view, String indent) {
		if (!view.isShown()) {
			return;
		}
		String line = indent + view.getClass().getSimpleName();
		// Ids above 0xFFFFFF come from resources and have entry names. Ids from generateViewId
		// stay below that bound, and views without an id have -1.
		if (view.getId() > 0xFFFFFF) {
			line += " " + view.getResources().getResourceEntryName(view.getId());
		}
		if (view instanceof TextView) {
			line += " \"" + ((TextView) view).getText() + "\"";
		} else if (view instanceof WebView) {
			line += " " + ((WebView) view).getUrl();
		}
		System.out.println(line);
		// The tree is walked depth-first, indenting two spaces per level, and hidden views return
		// early with their children.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			print(((ViewGroup) view).getChildAt(i), indent + "  ");
		}
	}
}
