package com.nordalin.image;

/**
 * 클라이언트 에서만 쓰는 APP에 내장할 이미지 폴더 인덱스 매핑 번호
 */
public class ImageIndexMapImageFolderIndexForClient {
	/**
	 * Holds 39 entries with folder numbers between 0 and 9. Numbers 2 and 3 never appear, and most
	 * numbers repeat.
	 */
	public static int[] FOLDER_INDEX_MAP = new int[] { 0, 1, 1, 4, 5, 5, 5, 5,
			6, 6, 7, 7, 7, 8, 9, 0, 0, 1, 1, 1, 5, 5, 5, 5, 5, 5, 5, 6, 6, 7,
			7, 7, 7, 7, 7, 8, 8, 8, 8 };
}
