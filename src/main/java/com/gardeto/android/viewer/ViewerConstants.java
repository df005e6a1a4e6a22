package com.gardeto.android.viewer;

/**
 * ビューワの設定定数
 * 
 */
public class ViewerConstants {
	
	/**
	 * ギャラリーのスクリーンサイズに対すレシオ
	 */
	public final static float DEFAULT_SCREEN_IMAGE_RATIO = 0.5f;

	/**
	 * ズーム倍数
	 */
	public final static int DEFAULT_TAPPING_ZOOM_LEVELS = 3;

	/**
	 * ズームレベル
	 */
	public final static float[] DEFAULT_IMAGE_ZOOM_SCALE = { 0.5f, 0.75f, 1.0f };

	/**
	 * 高精細表示モード
	 */
	public final static boolean USE_HD_MODE = false;

}
