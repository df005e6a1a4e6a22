// Stand-in for Unity's player activity (com.unity3d.player.UnityPlayerActivity): a plain Activity
// that the game's own activity extends.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
