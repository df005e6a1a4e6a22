/*
 * Wraps one SoundPool behind a lazily created shared instance. initSoundPool must run before
 * loadSound or playSoundWithSoundId, which would otherwise use a null pool. The listener given
 * there is told when each load finishes.
 */
package com.gardeto.android.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

public class NemoSound {
	private Context _context;
	private SoundPool _soundPool;
	private static final int MAX_STREAM = 5;
	private static NemoSound _instance;
	
	public static NemoSound getCurrentInstance(Context _context) {
		// The first caller's Context is kept; contexts passed later are ignored, and the check is
		// not synchronized.
		if (_instance == null) {
			_instance = new NemoSound(_context);
		}
		return _instance;
	}
	
	public NemoSound(Context _context) {
		this._context = _context;
	}
	
	public void initSoundPool(SoundPool.OnLoadCompleteListener listener) {
		_soundPool = new SoundPool(MAX_STREAM, AudioManager.STREAM_MUSIC, 0);
		_soundPool.setOnLoadCompleteListener(listener);
	}
	
	public int loadSound(int resourceId) {
		int soundId = _soundPool.load(_context, resourceId, 1);
		return soundId;
	}
	
	public void playSoundWithSoundId(int soundId) {
		// Plays at full volume on both channels, priority 0, no loop, normal rate.
		_soundPool.play(soundId, 1, 1, 0, 0, 1);  
	}

}
