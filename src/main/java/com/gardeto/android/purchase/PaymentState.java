/*
 * Integer constants naming the steps of a payment, from NORMAL (0) through CANCELLED (8); nothing
 * here enforces which transitions between them are allowed.
 */
package com.gardeto.android.purchase;

public class PaymentState {
		public static final int NORMAL     = 0;
		public static final int ERROR      = 1;
		public static final int WAITING    = 2;

		public static final int REQUESTED = 3;
		public static final int RESPONSED = 4;
		public static final int PURCHASED = 5;
		public static final int VERIFYING = 6;
		public static final int VERIFIED = 7;
		public static final int CANCELLED = 8;


	}
