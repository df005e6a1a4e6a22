/*
 * Wraps streams and bitmap decoding in AES/CBC ciphers from the "BC" provider. The IV is built
 * once per instance from a candidate string. Keys arrive Base64-encoded, and each createCipher
 * call builds a fresh Cipher bound to that IV. setCurrentCipher stores a decrypt/encrypt pair in
 * static fields, which the key-less stream and bitmap overloads then use, so it must run before
 * them.
 */
package com.gardeto.android.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.gardeto.common.Base64;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class NemoAESDecryption {
    public static final String TRANSFORMATION = "AES/CBC/PKCS7Padding";

	private static String[] _decryptionKeys = null;
	
    /**
     * Static, so every instance shares the pair set by the most recent setCurrentCipher call.
     */
    private static Cipher _decryptionCipher = null;
    private static Cipher _encryptionCipher = null;
    
    private static NemoAESDecryption _instance;
    /**
     * Only the first call's ivCandidateString takes effect; later calls return the existing
     * instance unchanged.
     */
    public static NemoAESDecryption getInstance(String ivCandidateString) {
		if (_instance == null) {
			_instance = new NemoAESDecryption(ivCandidateString);
		}
		return _instance;
	}
    
    private Cipher _cipher;
    private String _transformation;
    private IvParameterSpec _ivParameterSpec;
    
    public NemoAESDecryption(String algorithm, String transformation, String ivCandidateString){
    	try {
			_transformation = transformation;
			
			// Used here only to learn the block size for the IV, 16 bytes for AES.
			_cipher = Cipher.getInstance(_transformation, "BC");
	    	
			byte[] iv = new byte[_cipher.getBlockSize()];
			// A null candidate gives an IV of zero bytes.
			if(ivCandidateString == null){
				Arrays.fill(iv, (byte)0);
			}else{
				byte[] ivCandidateBytes = ivCandidateString.getBytes("UTF-8");
				
				// fill the IV by cycling through the candidate bytes, starting at offset 2
				int ivLength = iv.length;
				int ivCandidateByteLength = ivCandidateBytes.length;
				int ivCandidateByteArrayIndex = 2;
				int ivArrayIndex = 0;
				// Copies runs of the candidate until the IV is full, wrapping to the candidate's
				// start. Trace for "abcdef" (6 bytes) and a 16-byte IV: "cdef" fills 0-3, the
				// index wraps to 0, "abcdef" fills 4-9, then "abcdef" fills 10-15. The result is
				// "cdefabcdefabcdef".
				while(ivArrayIndex < ivLength){
					if(ivCandidateByteArrayIndex >= ivCandidateByteLength){
						ivCandidateByteArrayIndex %= ivCandidateByteLength;
					}
					int length = Math.min(ivCandidateByteLength - ivCandidateByteArrayIndex, ivLength - ivArrayIndex); 
					System.arraycopy(ivCandidateBytes, ivCandidateByteArrayIndex, iv, ivArrayIndex, length);
					ivCandidateByteArrayIndex += length;
					ivArrayIndex += length; 
				}
			}
			_ivParameterSpec = new IvParameterSpec(iv);
		} catch (Exception e) {
			// Any failure above leaves _cipher or _ivParameterSpec null. One example is the modulo
			// by zero that an empty candidate causes.
			e.printStackTrace();
		}
    }    
    
    public NemoAESDecryption(String ivCandidateString){
    	this("AES", TRANSFORMATION, ivCandidateString);
    }    
    
    public Cipher createCipher(String decryptionKey){
    	return createCipher(decryptionKey, Cipher.DECRYPT_MODE);
    }
    
    public Cipher createCipher(String key, int mode){
    	Cipher cipher = null;
    	try {
    		// The key must Base64-decode to 16, 24 or 32 bytes for AES; otherwise init throws and
    		// null is returned.
    		byte[] keyArray = Base64.decode(key);
    		
    		SecretKeySpec skeySpec = new SecretKeySpec(keyArray, "AES");        
			// A fresh Cipher is built on each call, so the returned ciphers do not share state
			// with each other.
			Cipher newCipher = Cipher.getInstance(_transformation, "BC");
			newCipher.init(mode, skeySpec, _ivParameterSpec);
			cipher = newCipher;
			
		} catch (Exception e) {
			e.printStackTrace();
		}
    	return cipher;
    }
    
    
    
    public void setCurrentCipher(String key){
    	// A null key leaves the previously stored pair in place.
    	if(key != null){
    		_decryptionCipher = createCipher(key);
    		_encryptionCipher = createCipher(key, Cipher.ENCRYPT_MODE);
    	}
    }
    
    public Bitmap decryptionBitmap(InputStream is, boolean decodeBounds){
    	CipherInputStream cis = decryptionStream(is);
    	
    	Bitmap bitmap = BitmapFactory.decodeStream(cis);

		return bitmap;
    }
    
    public Bitmap decryptionBitmap(InputStream is, BitmapFactory.Options bitmapOptions){
    	CipherInputStream cis = decryptionStream(is);
    	Bitmap bitmap = BitmapFactory.decodeStream(cis, null, bitmapOptions);
		return bitmap;
    }
    
    public Bitmap decryptionBitmap(InputStream is, String key){
    	return decryptionBitmap(is, key, false);
    }
    
    public Bitmap decryptionBitmap(InputStream is, String key, boolean decodeBounds){
    	CipherInputStream decryptedInputStream = decryptionStream(is, key);
    	Bitmap bitmap = null;
    	try {
			int size = is.available();
			byte[] bs = new byte[size];
			BitmapFactory.Options opt = new BitmapFactory.Options();
    		opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
    		opt.inJustDecodeBounds = decodeBounds;
    		
			// Decoding goes through FlushedInputStream wrapped around the decrypting stream. Any
			// exception yields null.
			bitmap = BitmapFactory.decodeStream(new FlushedInputStream(decryptedInputStream));
			
		} catch (Exception e) {
			e.printStackTrace();
		}

		return bitmap;
    }
    
    public Bitmap decryptionBitmap(InputStream is, String key, BitmapFactory.Options bitmapOptions){
    	CipherInputStream cis = decryptionStream(is, key);
    	Bitmap bitmap = BitmapFactory.decodeStream(cis, null, bitmapOptions);
		return bitmap;
    }

    public OutputStream encryptionStream(OutputStream os){
    	return encryptionStream(os, _encryptionCipher);
    }
    
    public OutputStream encryptionStream(OutputStream os, String key){
    	Cipher cipher = null;
    	if(key != null){
    		cipher = createCipher(key, Cipher.ENCRYPT_MODE);
    	}
    	return encryptionStream(os, cipher);
    }
    
    public OutputStream encryptionStream(OutputStream os, Cipher cipher){
    	// CipherOutputStream writes the final padded block only on close, so callers must close
    	// the returned stream to complete the ciphertext.
    	CipherOutputStream cos = new CipherOutputStream(os, cipher);
		return cos;
    }
    
    public CipherInputStream decryptionStream(InputStream is){
    	// Uses the static decryption cipher, which stays null until setCurrentCipher succeeds.
    	return decryptionStream(is, _decryptionCipher);
    }
    
    public CipherInputStream decryptionStream(InputStream is, String key){
    	Cipher cipher = null;
    	if(key != null){
    		cipher = createCipher(key);
    	}
    	return decryptionStream(is, cipher);
    }
    
    public CipherInputStream decryptionStream(InputStream is, Cipher cipher){
    	CipherInputStream cis = new CipherInputStream(is, cipher);
		return cis;
    }
    
    public String getDecryptionKey(int decryptionLevel){
    	String key = null;
    	try{
    		// A null key array, or a level outside its range, raises an exception that is
    		// swallowed, so null is returned.
    		if(_decryptionKeys[decryptionLevel] != null){
    			key = _decryptionKeys[decryptionLevel];
    		}
    	}catch(Exception e){
    		
    	}
		return key;
    }
    
}
