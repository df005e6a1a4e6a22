/*
 * Runs one gallery check against GalleryViewerActivity and SimpleGalleryViewerActivity. Both
 * implement ImageViewer and show the asset root's images in a grid. A tile opens the full image
 * only after ImageExtraInfoUtils marks that image as revealed. Back first returns from the full
 * image to the grid, and only a second back finishes the activity.
 */
package com.gardeto.android.viewer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import org.robolectric.RuntimeEnvironment;

import com.gardeto.android.viewer.ImageExtraInfoUtils;
import com.gardeto.android.viewer.ImageViewer;
import com.gardeto.android.viewer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryViewersTest {

	/** Grid of the asset root's images; a hidden one ignores taps, a revealed one opens full; back steps back. */
	private void checkGallery(Activity activity) {
		GridView grid = (GridView) activity.findViewById(R.id.TileView);
		ImageView full = (ImageView) activity.findViewById(R.id.GalleryImage);
		ListAdapter adapter = grid.getAdapter();
		assertTrue(adapter.getCount() > 0);
		// the plain image among the asset root's images
		ImageViewer viewer = (ImageViewer) activity;
		// Scans the viewer's paths for noimage.png, so the test does not depend on where that
		// image sorts among the assets.
		int index = 0;
		while (!viewer.getImagePath(index).equals("noimage.png")) index++;

		// a hidden image shows as the blind tile, sized by its width and aspect ratio
		ImageView tile = (ImageView) adapter.getView(index, null, grid);
		assertNotNull(((BitmapDrawable) tile.getDrawable()).getBitmap());
		// Width and height are both 120, so this tile is square.
		assertEquals(120, tile.getLayoutParams().width);
		assertEquals(120, tile.getLayoutParams().height);

		// Before the reveal the tap changes nothing: the grid stays visible and the full view
		// stays GONE.
		grid.performItemClick(tile, index, 0);
		assertEquals(View.VISIBLE, grid.getVisibility());
		assertEquals(View.GONE, full.getVisibility());

		// The reveal flag is stored through the application context, and the next tap reads it.
		ImageExtraInfoUtils.setImageReveal(RuntimeEnvironment.getApplication(), "noimage.png", true);
		grid.performItemClick(tile, index, 0);
		assertEquals(View.VISIBLE, full.getVisibility());
		assertEquals(View.GONE, grid.getVisibility());
		assertNotNull(((BitmapDrawable) full.getDrawable()).getBitmap());

		// The first back only switches from the full image back to the grid, so the activity stays
		// open.
		activity.onBackPressed();
		assertEquals(View.VISIBLE, grid.getVisibility());
		assertEquals(View.GONE, full.getVisibility());
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void galleryViewerShowsAssetImagesAndOpensRevealedOne() {
		GalleryViewerActivity activity = Robolectric.buildActivity(GalleryViewerActivity.class).setup().get();
		checkGallery(activity);
	}

	@Test
	public void simpleGalleryViewerShowsAssetImagesAndOpensRevealedOne() {
		SimpleGalleryViewerActivity activity = Robolectric.buildActivity(SimpleGalleryViewerActivity.class).setup().get();
		checkGallery(activity);
	}
}
