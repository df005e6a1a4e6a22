/*
 * Holds a fixed table of short lowercase letter-and-digit strings that client code can look up by
 * row number. The class has no methods or other state beyond this one static array.
 */
package com.nordalin.image;

/**
 * 클라이언트 에서만 쓰는 APP에 내장할 이미지 인덱스 매핑 번호
 */
public class ImageIndexMapIndexForClient {
	/**
	 * Each of the 88 rows is a one-element array, so a lookup reads INDEX_FILE_MAP[i][0] for i
	 * from 0 to 87, and any other i throws ArrayIndexOutOfBoundsException.
	 */
	public static String[][] INDEX_FILE_MAP = { { "qfcy" }, { "rd9v" },
			{ "h17cx" }, { "x1rxn" }, { "e1clc" }, { "l21c1" }, { "e13iw" },
			{ "z9ep" }, { "cmo6" }, { "w24po" }, { "w22q6" }, { "m1546" },
			{ "o1qxa" }, { "a1p62" }, { "h1c8f" }, { "e1bl8" }, { "i16jc" },
			{ "y12gg" }, { "jypp" }, { "t1dwp" }, { "c1l5o" }, { "g1axg" },
			{ "l1b95" }, { "u18qe" }, { "l1ddp" }, { "we3m" }, { "m140g" },
			{ "x9dx" }, { "r1rwr" }, { "gwiw" }, { "p2433" }, { "i1aum" },
			{ "o13ni" }, { "qe72" }, { "l1kd1" }, { "t1m9v" }, { "mjj2" },
			{ "o16d0" }, { "c20qu" }, { "k1cea" }, { "z1do7" }, { "cry4" },
			{ "vdzz" }, { "ittg" }, { "xkk7" }, { "yi4u" }, { "c1x8g" },
			{ "u1w0w" }, { "dll7" }, { "gatg" }, { "s16hg" }, { "ksu4" },
			{ "wgzm" }, { "k1c0k" }, { "tlef" }, { "u1hcy" }, { "y1aze" },
			{ "o19e2" }, { "m1bmw" }, { "eos2" }, { "g1gem" }, { "c1ie0" },
			{ "bis1" }, { "h1a5b" }, { "o1kbo" }, { "u1kfg" }, { "f22ld" },
			{ "vsxb" }, { "gbx6" }, { "j1xxx" }, { "n137l" }, { "ouxc" },
			{ "v1o0r" }, { "n244h" }, { "qhjo" }, { "a8v8" }, { "l1nmr" },
			{ "gtcs" }, { "d1b61" }, { "vpxp" }, { "hs1v" }, { "m1afk" },
			{ "ccx6" }, { "g20jq" }, { "zfyv" }, { "yd76" }, { "eip8" },
			{ "hxj1" } };
}
