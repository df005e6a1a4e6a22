package com.nordalin.image;

/**
 * 클라이언트 에서만 쓰는 APP에 내장할 이미지 개수
 * 프로필 이미지(10), 무료 이미지(15), 잠금 이미지(24)
 */
public class ImageIndexMapImageCountForClient {
	/**
	 * The three counts add up to 49 built-in images (10 + 15 + 24).
	 */
	public static final int COUNT_IMAGE_PROFILE = 10;
	public static final int COUNT_IMAGE_FREE = 15;
	public static final int COUNT_IMAGE_LOCKED = 24;
}
