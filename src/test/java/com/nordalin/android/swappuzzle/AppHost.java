package com.nordalin.android.swappuzzle;

import static org.robolectric.Shadows.shadowOf;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import com.gardeto.network.server.NemoBackendServer;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The program's start under Robolectric, its host here (not a test: surefire runs it only when named,
 * see README). It starts the stand-in backend (stubs/), launches the manifest's MAIN/LAUNCHER activity, or the one named by -Dapp.activity with
 * extras from -Dapp.extras ("key=s:text;key=i:3;key=b:true"), lets the main looper run for
 * -Dapp.seconds, follows the activities the app starts, prints the text of the visible views and of
 * any dialog shown, and writes a PNG of the last screen to -Dapp.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

	@Test
	public void start() throws Exception {
		NemoBackendServer.start();
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0)); // the device plays sounds
		android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
		String name = System.getProperty("app.activity", "");
		Intent intent = name.isEmpty()
				? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
				: new Intent().setClassName(context, name);
		for (String extra : System.getProperty("app.extras", "").split(";")) {
			String[] kv = extra.split("=", 2);
			if (kv.length < 2) continue;
			String type = kv[1].substring(0, 2), value = kv[1].substring(2);
			if (type.equals("i:")) intent.putExtra(kv[0], Integer.parseInt(value));
			else if (type.equals("b:")) intent.putExtra(kv[0], Boolean.parseBoolean(value));
			else intent.putExtra(kv[0], value);
		}
		long seconds = Long.parseLong(System.getProperty("app.seconds", "3"));
		Activity activity = null;
		for (int hop = 0; intent != null && hop < 5; hop++) {
			Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			System.out.println("== " + cls.getName());
			activity = Robolectric.buildActivity(cls, intent).setup().windowFocusChanged(true).get();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
			intent = shadowOf(activity).getNextStartedActivity();
			if (intent != null && intent.getComponent() == null) {
				System.out.println("-> " + intent);
				intent = null;
			}
		}
		View root = activity.getWindow().getDecorView();
		print(root);
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("-- dialog");
			print(dialog.getWindow().getDecorView());
		}
		String png = System.getProperty("app.png", "");
		if (!png.isEmpty()) {
			View shot = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : root;
			Bitmap bitmap = Bitmap.createBitmap(Math.max(1, shot.getWidth()), Math.max(1, shot.getHeight()), Bitmap.Config.ARGB_8888);
			shot.draw(new Canvas(bitmap));
			try (FileOutputStream out = new FileOutputStream(png)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("screen written to " + png);
		}
		NemoBackendServer.stop();
	}

	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE) return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			System.out.println(((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
