/*
 * Drives the model gallery under Robolectric the way the game reaches it. Some gallery images are
 * marked revealed, MainActivity starts the gallery, and the started intent builds the activity,
 * which gets window focus before the main looper is drained. The helpers then build grid cells
 * from the adapter, tap them, press buttons and read bitmaps and the page label; each one that
 * acts idles the main looper so posted work has run before the assertions. The tests cover the
 * thumbnail grid with locked placeholders, full-view paging including auto paging, and the
 * hand-off to a model's profile.
 */
package com.nordalin.android.swappuzzle;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.util.LruCache;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardeto.android.viewer.ImageExtraInfoUtils;
import com.nordalin.android.swappuzzle.google.R;
import com.nordalin.image.ImageIndexMapImageFolderIndexForClient;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ModelGalleryViewerActivityTest {
	// Colours of tools/make-placeholders.py: profile red, gallery blue, thumbnail green.
	private static final int PROFILE = 0xffc82828, GALLERY = 0xff2828c8, THUMBNAIL = 0xff28a028;

	/**
	 * Set only by open, and every helper reads it, so each test must call open first.
	 */
	private ModelGalleryViewerActivity activity;

	/** Reveals the first images as MainActivity.unlockMainImage does, then opens the gallery as the game does: MainActivity.startActivity(0). */
	private void open(int revealed) {
		Application app = RuntimeEnvironment.getApplication();
		for (int i = 0; i < revealed; i++) {
			// Goes through PuzzleModel.getGalleryImageIndex so the reveal flag lands on the image
			// index the gallery looks up for position i, not on i itself.
			ImageExtraInfoUtils.setImageReveal(app, PuzzleModel.getGalleryImageIndex(i), true);
		}
		// Gives every media source a 250 ms duration and no preparation delay, so the sound
		// players MainActivity sets up have media info under the shadow player.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(250, 0)); // MainActivity's sounds
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.startActivity(0);
		Intent intent = shadowOf(main).getNextStartedActivity();
		ActivityController<ModelGalleryViewerActivity> controller = Robolectric.buildActivity(ModelGalleryViewerActivity.class, intent).setup();
		controller.windowFocusChanged(true);
		// Runs the work posted during setup and the focus change, such as image loads, before the
		// activity is handed to the tests.
		shadowOf(getMainLooper()).idle();
		activity = controller.get();
	}

	private View cell(int position) {
		GridView grid = activity.findViewById(R.id.GridView);
		// Passing null as the convert view makes the adapter build a new cell, so any position can
		// be read even if it is not on screen.
		return grid.getAdapter().getView(position, null, grid);
	}

	private void tap(int position) {
		GridView grid = activity.findViewById(R.id.GridView);
		// Calls the grid's item click listener with that cell, its position and id 0, as a tap
		// would.
		grid.performItemClick(cell(position), position, 0);
		shadowOf(getMainLooper()).idle();
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
		shadowOf(getMainLooper()).idle();
	}

	private static Bitmap bitmapOf(View view) {
		// Expects an ImageView showing a BitmapDrawable; any other view or drawable fails with a
		// ClassCastException.
		return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
	}

	private static int centre(Bitmap bitmap) {
		// The centre pixel tells the placeholder sets apart by colour; a 100 x 100 bitmap is read
		// at (50, 50).
		return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
	}

	private String page() {
		return ((TextView) activity.findViewById(R.id.fullView_navi_page)).getText().toString();
	}

	@Test
	public void gridShowsThirtyNineThumbnailsWithLockedOnesAsNoimage() {
		open(3);
		GridView grid = activity.findViewById(R.id.GridView);
		// The count stays 39 whatever the number revealed; locked positions still get a cell.
		assertEquals(39, grid.getAdapter().getCount());
		long bytes = 0;
		for (int i = 0; i < 39; i++) {
			Bitmap bitmap = bitmapOf(cell(i));
			if (i < 3) {
				assertEquals(THUMBNAIL, centre(bitmap));
				// Only the three revealed thumbnails are summed, since the locked cells show the
				// noimage resource instead.
				bytes += bitmap.getByteCount();
			} else {
				assertEquals(R.drawable.noimage, shadowOf(bitmap).getCreatedFromResId());
			}
		}
		// The thumbnail cache's limit is in bytes, so each entry counts all of its rows.
		assertEquals(bytes, ReflectionHelpers.<LruCache<Integer, Bitmap>>getField(activity, "_thumbnailBitmapCache").size());
	}

	@Test
	public void revealedOneOpensFullViewPagesAndGoesBackToTheGrid() throws InterruptedException {
		open(3);
		// Position 0 is revealed, so the tap opens the full view rather than being ignored.
		tap(0);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.FullViewLayout).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.GridViewLayout).getVisibility());
		// The label is position plus one over the count: position 0 reads 1/39.
		assertEquals("1/39", page());
		assertEquals(GALLERY, centre(bitmapOf(activity.findViewById(R.id.main_image_view))));

		click(R.id.fullView_tab_next);
		assertEquals("2/39", page());
		Thread.sleep(com.gardeto.android.viewer.activity.TiledGalleryViewerActivity.IMAGE_REQUEST_MINIMUM_INTERVAL); // requests closer than this to the last load are dropped
		click(R.id.fullView_tab_before);
		assertEquals("1/39", page());

		// Auto paging turns at once, then every 3 s, and stops before the first locked image.
		ImageView auto = activity.findViewById(R.id.fullView_tab_auto);
		click(R.id.fullView_tab_auto);
		// The first turn happens at the click itself, before any delay passes.
		assertEquals("2/39", page());
		assertEquals(R.drawable.btn_pause, shadowOf(auto.getDrawable()).getCreatedFromResId());
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals("3/39", page());
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
		// With three revealed, page 4 is the first locked one, so the second 3 s step stays on
		// 3/39 and paging ends.
		assertEquals("3/39", page());
		assertEquals(R.drawable.btn_play, shadowOf(auto.getDrawable()).getCreatedFromResId());

		click(R.id.fullView_navi_back);
		assertEquals(View.GONE, activity.findViewById(R.id.FullViewLayout).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.GridViewLayout).getVisibility());
	}

	@Test
	public void moreOpensTheProfileOfThatModel() {
		open(3);
		tap(2);
		click(R.id.fullView_navi_more);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
		// The selected card is looked up through the folder index map for the tapped position, 2,
		// not the position itself.
		assertEquals(ImageIndexMapImageFolderIndexForClient.FOLDER_INDEX_MAP[2], DataManager.getInstance().getSelectCardNum());
		// The gallery's images and the profile's decode alike, whichever loaded first.
		assertEquals(THUMBNAIL, centre(bitmapOf(cell(0))));
		// Built from the intent the more button started, so the profile gets the same extras the
		// game would pass.
		ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, next).setup().get();
		assertEquals(PROFILE, centre(bitmapOf(profile.findViewById(R.id.ModelImageView0))));
	}
}
