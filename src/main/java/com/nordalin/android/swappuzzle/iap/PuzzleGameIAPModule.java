package com.nordalin.android.swappuzzle.iap;

import com.gardeto.android.purchase.module.DefaultIAPModule;

/**
 * The game's purchase screen: the default item list (layouts iap_list_view, iap_item_view).
 */
public class PuzzleGameIAPModule extends DefaultIAPModule {

	public PuzzleGameIAPModule() {
		super();
	}
}
