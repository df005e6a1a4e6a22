package com.gardeto.android.util;

/**
 * Decryption with the key given by level (e.g. the data key that BillingCertificator receives),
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

	public NemoDecryption() {
		super(null);
	}

	public void setDecryptionKey(int level, String key) {
		setCurrentCipher(key);
	}
}
