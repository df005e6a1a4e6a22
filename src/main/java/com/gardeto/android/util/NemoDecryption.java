package com.gardeto.android.util;

import java.util.HashMap;

/**
 * Decryption with the key set per level (e.g. the data key that BillingCertificator receives),
 * on NemoAESDecryption. The key set last is the current one for decryptionStream.
 */
public class NemoDecryption extends NemoAESDecryption {

	private static NemoDecryption _instance;

	public static NemoDecryption getInstance() {
		if (_instance == null) {
			_instance = new NemoDecryption();
		}
		return _instance;
	}

	private HashMap<Integer, String> _keys = new HashMap<Integer, String>();

	public NemoDecryption() {
		super(null);
	}

	public void setDecryptionKey(int level, String key) {
		_keys.put(level, key);
		setCurrentCipher(key);
	}

	@Override
	public String getDecryptionKey(int decryptionLevel) {
		return _keys.get(decryptionLevel);
	}
}
