/*
 * Application subclass that keeps a user-chosen locale in the default SharedPreferences under
 * "locale_override". It pushes that locale into the resources configuration at startup and after
 * every configuration change. An empty or absent override falls back to Locale.getDefault().
 * Locale strings use the resource-qualifier form and are parsed by parseLocale.
 */
package com.gardeto.android.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;
import java.util.StringTokenizer;

public class NemoApplication extends Application {
	@Override	
	public void onCreate() {
		Log.e("NemoApplication.onCreate()", "called");
		loadLocale (this);
		super.onCreate();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		Log.e("NemoApplication.onConfigurationChanged()", "called" + newConfig);
		// A system change, such as rotation or a new device language, replaces the configuration,
		// so the override is applied again here.
		loadLocale(this);
	}

	public static void setLocale(Context ctx, String localeString) {
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(ctx);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString("locale_override", localeString);
		// commit writes synchronously, so the value is stored before the locale is applied.
		editor.commit();
		updateLocale(ctx, localeString);
	}
	
	public static String getSavedLocaleString(Context ctx) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ctx);
		// The default is "", which updateLocale treats as "use the device locale".
		String lang = preferences.getString("locale_override", "");
		return lang;
	}
	
	public static void loadLocale(Context ctx) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(ctx);
		String lang = preferences.getString("locale_override", "");
		Log.e("NemoApplication.loadLocale()", "called lang:" + lang);
		updateLocale(ctx, lang);
	}
	
	// parses resource-style locale strings such as "en", "en-rUS" or "en-rUS-variant"
	public static Locale parseLocale(String localeValue) {
		// Splits on hyphens. "en-rUS" gives Locale("en", "US", ""). "de-POSIX" gives variant
		// "POSIX" because that token lacks the leading r. "en-rUS-x" fills all three parts. A
		// value with no tokens makes nextToken throw, which updateLocale avoids by checking for
		// emptiness first.
		StringTokenizer st = new StringTokenizer(localeValue, "-");
		String localeLanguage = st.nextToken();
		String localeCountry = "";
		String localeVariant = "";
		if (st.hasMoreTokens()) {
			String value = st.nextToken();
			if (value.startsWith("r")) {
				localeCountry = value.substring(1);
				if (st.hasMoreTokens()) {
					localeVariant = st.nextToken();
				}
			} else {
				localeVariant = value;
			}
		}
		return new Locale (localeLanguage, localeCountry, localeVariant);
	}
		
	public static void updateLocale(Context ctx, String localeString) {
		// A fresh Configuration that carries only the locale. Passing null metrics to
		// updateConfiguration leaves the display metrics as they are.
		Configuration cfg = new Configuration();
		if (!TextUtils.isEmpty(localeString)) {
			cfg.locale = parseLocale(localeString);
		} else {
			cfg.locale = Locale.getDefault();
		}
		Log.e("NemoApplication.updateLocale()", "cfg.locale language" + cfg.locale.getLanguage() + " updateConfiguration cfg:" + cfg);
		ctx.getResources().updateConfiguration(cfg, null);
	}
}
