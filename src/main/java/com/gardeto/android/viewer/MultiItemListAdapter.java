/*
 * Adapts a Bitmap array to a list in which each row shows one bitmap rotated by 90 degrees. Each
 * row is as wide as the parent and one numOfItem-th of its height. getView reuses or inflates
 * _layout and finds the ImageView by IMAGE_VIEW_TAG. It then builds a matrix that scales, rotates
 * and shifts the bitmap into the row.
 */
package com.gardeto.android.viewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class MultiItemListAdapter extends BaseAdapter {
	
	public static final String IMAGE_VIEW_TAG = "ImageView";

	/**
	 * Rows per parent height. As a float, it keeps the height division fractional.
	 */
	private float numOfItem = 3;

	// 画像データを持つcontainer
	private Bitmap[] _profiles;

	private LayoutInflater _inflater;

	private int _layout;

	public MultiItemListAdapter(Context context, int layout, Bitmap[] profiles) {
		_inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this._profiles = profiles;
		this._layout = layout;
	}

	@Override
	public int getCount() {
		return _profiles.length;
	}

	@Override
	public Object getItem(int arg0) {
		return _profiles[arg0];
	}

	@Override
	public long getItemId(int arg0) {
		// Every item reports ID 0.
		return 0;
	}

	/**
	 * Nulls the entries, so getView skips them. The array length and getCount are unchanged.
	 */
	public void clearList() {
		for (int i = 0; i < _profiles.length; i++) {
			_profiles[i] = null;
		}
		System.gc();
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		Bitmap profile = _profiles[pos];

		if (convertView == null) {
			convertView = _inflater.inflate(_layout, parent, false);
		}

		// For a null or recycled bitmap, the row view is returned without setting an image.
		if (null != profile) {
			if (!profile.isRecycled()) {

				ImageView imageView = (ImageView) convertView
						.findViewWithTag(IMAGE_VIEW_TAG);
				imageView.setImageBitmap(profile);
				imageView.setAdjustViewBounds(true);
				imageView.setScaleType(ImageView.ScaleType.MATRIX);

				float parentW = parent.getWidth();
				float parentH = parent.getHeight() / numOfItem;
				float profileW = profile.getWidth();
				float profileH = profile.getHeight();

				float scale = 0;
				float t = 0;

				FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
						parent.getWidth(),
						(int) (parent.getHeight() / numOfItem));

				Matrix matrix;

				// 縦画像
				if (profileW < profileH) {

					// For a portrait image, scale is the parent width over the image height. After
					// the 90-degree rotation, the image height lies across the row. Example:
					// parent 480x900 with a 200x400 bitmap gives scale 1.2, so 400 becomes 480
					// wide.
					if (parentW > profileH) {
						scale = parentW / profileH;
					} else if (parentW < profileH) {
						scale = parentW / profileH;
					} else {
						scale = 1;
					}

					// 縮小・拡大して横幅に合わせる
					matrix = new Matrix();
					// The pre-calls apply in reverse. A point (x,y) is scaled, rotated to (-y,x),
					// then shifted by the width, giving (width - y*scale, x*scale).
					matrix.preTranslate(parent.getWidth(), 0);
					matrix.preRotate(90, 0, 0);
					matrix.preScale(scale, scale);

					// Centres the rotated image vertically. Example: a row of 300 and 200*1.2 =
					// 240 tall gives t = 150 - 120 = 30.
					t = (parent.getHeight() / numOfItem) / 2
							+ ((profile.getWidth() / 2f) * (scale)) * -1;

					matrix.postTranslate(0, t);

				}
				// 横画像
				else {

					// For a landscape or square image, scale is the parent width over the image
					// width. t uses the image height in the same centring formula.
					if (parentW > profileW) {
						scale = parentW / profileW;
					} else if (parentW < profileW) {
						scale = parentW / profileW;
					} else {
						scale = 1;
					}

					// 縮小・拡大して横幅に合わせる
					matrix = new Matrix();
					matrix.preTranslate(parent.getWidth(), 0);
					matrix.preRotate(90, 0, 0);
					matrix.preScale(scale, scale);

					t = (parent.getHeight() / numOfItem) / 2
							+ ((profile.getHeight() / 2f) * (scale)) * -1;

					matrix.postTranslate(0, t);
				}

				imageView.setImageMatrix(matrix);
				imageView.setLayoutParams(layoutParams);
				imageView.invalidate();
			}
		}

		return convertView;
	}
}
