/*
 * Integer codes for distribution stores; the values equal the first six MODE_MARKET_ constants in
 * NemoRequestConstants.
 */
package com.gardeto.common;

/**
 * 해당 어플리케이션의 유통사
 *
 */
public class MarketType
{
	public static final int GOOGLE = 0;
	public static final int TSTORE = 1;
	public static final int OLLEHMARKET = 2;
	public static final int OZSTORE = 3;
	public static final int NSTORE = 4;
	public static final int AMAZON = 5;
}
