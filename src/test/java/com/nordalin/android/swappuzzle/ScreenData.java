package com.nordalin.android.swappuzzle;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Scanner;

import org.json.gardeto.JSONArray;

import android.content.Context;

/** Fills a fresh DataManager from the assets the way MainActivity.onCreate does. */
final class ScreenData {

	static DataManager reset(Context context, boolean sellMode) throws Exception {
		Field f = DataManager.class.getDeclaredField("_dataManager");
		f.setAccessible(true);
		f.set(null, null);
		BitmapListLoader.getInstance().get_bmpList().clear();
		DataManager dm = DataManager.getInstance();
		dm.setBgmEffect(true);
		dm.setSellMode(sellMode);
		dm.setJson_gameList(asset(context, "gamelist.json"));
		dm.setModelListData(asset(context, "japan-model.json"));
		return dm;
	}

	static JSONArray asset(Context context, String name) throws Exception {
		try (InputStream in = context.getAssets().open(name); Scanner s = new Scanner(in, "UTF-8")) {
			return new JSONArray(s.useDelimiter("\\A").next());
		}
	}
}
