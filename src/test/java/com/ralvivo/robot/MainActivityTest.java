/*
 * Launches the app's main activity under Robolectric and checks its list and taps. start resolves
 * the launcher intent, confirms it targets MainActivity and runs the activity through setup;
 * resource looks up generated ids by name so expected icons and clips follow from the row number.
 * One test checks all twenty rows' labels and icons; the other taps rows and follows the created
 * media players through their states.
 */
package com.ralvivo.robot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static final String PACKAGE = "com.ralvivo.robot";

	private static MainActivity start() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(PACKAGE);
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		// setup drives the activity through create, start and resume, so the list is filled before
		// the tests read it.
		return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
	}

	private static int resource(MainActivity activity, String name, String type) {
		// getIdentifier returns 0 when no resource of that name and type exists.
		return activity.getResources().getIdentifier(name, type, PACKAGE);
	}

	@Test
	public void startListsTwentyRowsInOrder() {
		MainActivity activity = start();
		ListAdapter adapter = activity.getListAdapter();
		assertEquals(20, adapter.getCount());
		for (int n = 1; n <= 20; n++) {
			View row = adapter.getView(n - 1, null, activity.getListView());
			TextView label = row.findViewById(R.id.description);
			ImageView icon = row.findViewById(R.id.icon);
			// The shadow records which resource id the drawable was loaded from.
			int iconId = shadowOf(icon.getDrawable()).getCreatedFromResId();
			System.out.println("row " + n + ": " + label.getText() + ", icon " + activity.getResources().getResourceEntryName(iconId));
			assertEquals("R O B O T - " + n, label.getText().toString());
			assertEquals(resource(activity, "s" + n, "drawable"), iconId);
		}
	}

	@Test
	public void tapPlaysThatRowsClipAndReleasesItWhenDone() {
		MainActivity activity = start();
		List<MediaPlayer> players = new ArrayList<>();
		// Every player created is recorded, so the last entry belongs to the latest tap.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		for (int n : new int[] {1, 10, 20}) {
			DataSource clip = DataSource.toDataSource("android.resource://" + PACKAGE + "/"
					+ resource(activity, "robotvoice" + n, "raw"));
			// Registers the clip as 400 ms long with no preparation delay, so it can start at
			// once.
			ShadowMediaPlayer.addMediaInfo(clip, new ShadowMediaPlayer.MediaInfo(400, 0));
			// Position and id are both the zero-based row index, so n = 10 clicks row 9.
			activity.getListView().performItemClick(null, n - 1, n - 1);
			ShadowMediaPlayer player = shadowOf(players.get(players.size() - 1));
			assertEquals(clip, player.getDataSource());
			assertEquals(State.STARTED, player.getState());
			// Idling 500 ms passes the 400 ms clip's end, letting completion run and the player
			// reach END.
			ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
			assertEquals(State.END, player.getState());
		}
		// row 2's clip has no media info, so it cannot be prepared: the tap is ignored
		players.clear();
		activity.getListView().performItemClick(null, 1, 1);
		// Only players started by this tap are counted, since earlier ones were cleared.
		assertEquals(0, players.stream().filter(p -> shadowOf(p).getState() == State.STARTED).count());
	}
}
