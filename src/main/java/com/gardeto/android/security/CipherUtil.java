package com.gardeto.android.security;

import com.gardeto.common.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA: text the server encrypted with its private key, opened with its public key.
 */
public class CipherUtil {

	/**
	 * @param encrypted Base64 of the RSA-encrypted bytes
	 * @param base64RsaPublicKey Base64 of the X.509 public key
	 * @return the decrypted text (UTF-8), or null when it can't be decrypted
	 */
	public static String decrypt(String encrypted, String base64RsaPublicKey) {
		try {
			byte[] keyBytes = Base64.decode(base64RsaPublicKey);
			PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.DECRYPT_MODE, key);
			byte[] plain = cipher.doFinal(Base64.decode(encrypted));
			return new String(plain, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
