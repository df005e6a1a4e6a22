package com.gardeto.android.ad;

public final class R {

	public static final class id {

		public static final int NemoAdLayout = 2131230723;

	}

}
