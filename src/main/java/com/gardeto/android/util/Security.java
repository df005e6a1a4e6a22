package com.gardeto.android.util;

import android.text.TextUtils;

import com.gardeto.common.Base64;
import com.gardeto.common.Base64DecoderException;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * Security-related methods for verifying signed purchase data on the device.
 */
public class Security {
    
    private static String keyFactoryAlgorithmName;
    /**
     * The constant is computed during class initialization, so it calls the getter while the
     * static cache field is still null. The cache field must stay declared above this constant
     * without an initializer.
     */
    private static final String KEY_FACTORY_ALGORITHM = getKeyFactoryAlgorithmName();
    private static String signatureAlgorithmName;
    /**
     * Same construction as KEY_FACTORY_ALGORITHM, cached in signatureAlgorithmName on first use.
     */
    private static final String SIGNATURE_ALGORITHM = getSignatureAlgorithmName();

    private static String getKeyFactoryAlgorithmName() {
        if (keyFactoryAlgorithmName == null) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append('R');
            stringBuffer.append('S');
            stringBuffer.append('A');
            
            keyFactoryAlgorithmName = stringBuffer.toString();
        }
        return keyFactoryAlgorithmName;
    }

    private static String getSignatureAlgorithmName() {
        if (signatureAlgorithmName == null) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append('S');
            stringBuffer.append('H');
            stringBuffer.append("A1");
            stringBuffer.append("wi");
            stringBuffer.append("th");
            stringBuffer.append("RS");
            stringBuffer.append('A');
            
            signatureAlgorithmName = stringBuffer.toString();
        }
        return signatureAlgorithmName;
    }

    /**
     * Verifies that the data was signed with the given signature. Returns
     * false if the data is null, the signature is empty or the signature
     * does not match.
     * 
     * @param base64PublicKey
     *            the base64-encoded public key to use for verifying.
     * @param signedData
     *            the signed JSON string (signed, not encrypted)
     * @param signature
     *            the signature for the data, signed with the private key
     */
    public static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) {
        // These checks return false before any key parsing, so a null key is never decoded for
        // null or empty input.
        if (signedData == null) {
            return false;
        }
        if (TextUtils.isEmpty(signature)) {
            return false;
        }
        // An invalid key makes generatePublicKey throw IllegalArgumentException. That exception is
        // not caught here, so it reaches the caller instead of becoming false.
        PublicKey key = Security.generatePublicKey(base64PublicKey);
        boolean verified = Security.verify(key, signedData, signature);
        if (!verified) {
            return false;
        }
        return true;
    }

    /**
     * Generates a PublicKey instance from a string containing the
     * Base64-encoded public key.
     * 
     * @param encodedPublicKey
     *            Base64-encoded public key
     * @throws IllegalArgumentException
     *             if encodedPublicKey is invalid
     */
    public static PublicKey generatePublicKey(String encodedPublicKey) {
        try {
            byte[] decodedKey = Base64.decode(encodedPublicKey);
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_FACTORY_ALGORITHM);
            // The decoded bytes must be an X.509 SubjectPublicKeyInfo encoding of the key.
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

    /**
     * Verifies that the signature matches the computed signature on the data.
     * Returns true if the data is correctly signed.
     * 
     * @param publicKey
     *            public key to verify with
     * @param signedData
     *            signed data
     * @param signature
     *            Base64-encoded signature
     * @return true if the data and signature match
     */
    public static boolean verify(PublicKey publicKey, String signedData, String signature) {
        Signature sig;
        try {
            sig = Signature.getInstance(SIGNATURE_ALGORITHM);
            sig.initVerify(publicKey);
            // getBytes() uses the platform default charset, which is UTF-8 on Android. The bytes
            // must match what the signer hashed.
            sig.update(signedData.getBytes());
            if (!sig.verify(Base64.decode(signature))) {
                return false;
            }
            return true;
        } catch (NoSuchAlgorithmException e) {
        } catch (InvalidKeyException e) {
        } catch (SignatureException e) {
        } catch (Base64DecoderException e) {
        }
        // Every verification failure, including a bad algorithm, key or signature encoding, ends
        // up as false rather than an exception.
        return false;
    }

}
