/*
 * Checks data signed with SHA1withRSA against an embedded Base64 X.509 public key. It also keeps a
 * timeout taken from a comma-separated record and reports whether it has passed. recoverData sets
 * the timeout that checkTimeOut reads. Before recoverData runs, or with a timeout of -1,
 * checkTimeOut reports expired.
 */
package com.gardeto.android.util;

import android.content.Context;

import com.gardeto.common.Base64;
import com.gardeto.common.Base64DecoderException;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public class NemoChecker {
	private static NemoChecker instance = null;
	
	private static String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCXvtHu0IhdQdpw13xDd/ipsmndw3MjcyhgLbKsJ32zIS+36anKdydkVFgQvWe0UBXYwoPoZo95gjyOwhtwNUYdRHh7E22Vc4+3yZnV72JvwKIW00/tte7O0ozgkaK8PO7sL8D6lC4AYCX+TpL40OC+w7sOe2UJZCgUoZbFb5J6YwIDAQAB";
	/**
	 * -1 means no timeout is set. Any other value is compared with System.currentTimeMillis, so it
	 * is in epoch milliseconds.
	 */
	private long TimeOut = -1;
	
	/**
	 * The context is used only on the first call.
	 */
	public static NemoChecker getInstance (Context context) {
		if (instance == null) {
			instance = new NemoChecker(context);
		}
		return instance;
	}
	
	public NemoChecker (Context context) {
	}
	
	/**
	 * Decoding and key-spec errors become unchecked exceptions, so a malformed key makes verifySig
	 * throw rather than return false.
	 */
	private PublicKey generatePublicKey(String encodedPublicKey) {
        try {
            byte[] decodedKey = Base64.decode(encodedPublicKey);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            return keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException e) {
            // "RSA" is guaranteed to be available.
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException e) {
            throw new IllegalArgumentException(e);
        } catch (Base64DecoderException e) {
            throw new IllegalArgumentException(e);
        }
    }
	
	public void recoverData (byte[] data) {
		// The bytes decode with the platform default charset, and the third comma field is the
		// timeout: "a,b,5000" sets TimeOut to 5000. Fewer than three fields throws
		// ArrayIndexOutOfBoundsException. A non-numeric field throws NumberFormatException. Both
		// reach the caller.
		String [] token = new String(data).split(",");
		if (token[2] != null) {
			TimeOut = Long.parseLong(token[2]);
		} else {
			TimeOut = -1;			
		}
	}
	
	public boolean verifySig (byte [] data, byte[] sig) throws Exception {
		Signature signature = Signature.getInstance("SHA1withRSA");
		signature.initVerify(generatePublicKey(PUBLIC_KEY));

		signature.update(data);
		// Returns false when the signature does not match. Improperly encoded signature bytes
		// throw SignatureException instead.
		return signature.verify(sig);
	}
	
	public boolean checkTimeOut () {
		// With TimeOut at 5000, a clock reading of 4999 returns false, and 5000 or later returns
		// true.
		if (TimeOut == -1 || System.currentTimeMillis() >= TimeOut) {
			return true;
		} else {
			return false;
		}
	}
}
