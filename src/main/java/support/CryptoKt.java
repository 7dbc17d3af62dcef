/*
 * Builds an AES/CBC/PKCS5Padding cipher in decrypt mode. The key comes from deriveKey, which runs
 * PBKDF2 over CourseAssetsKt.buildKeyString and a fixed salt, and the IV is a fixed string. Each
 * call creates and initializes a new Cipher, so callers never share cipher state.
 */
package support;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.text.Charsets;

public final class CryptoKt {
    public static final Cipher createDecryptCipher() throws
            InvalidAlgorithmParameterException,
            InvalidKeyException,
            NoSuchAlgorithmException,
            NoSuchPaddingException {
        String salt = "SALT_PLACEHOLDER";

        byte[] key = deriveKey(CourseAssetsKt.buildKeyString(), salt);

        SecretKeySpec sks = new SecretKeySpec(key, "AES");
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Sixteen ASCII digits encode to 16 UTF-8 bytes, which is the IV length AES-CBC requires.
        // Any other length makes cipher.init throw InvalidAlgorithmParameterException.
        String iv = "4322953952004573";
        byte[] iV = iv.getBytes(Charsets.UTF_8);
        javax.crypto.spec.IvParameterSpec ivParameterSpec = new javax.crypto.spec.IvParameterSpec(iV);
        cipher.init(Cipher.DECRYPT_MODE, sks, ivParameterSpec);

        Cipher decryptCipher = cipher;
        return decryptCipher;
    }

    /**
     * PBKDF2 with HMAC-SHA1, 10 iterations and a 128-bit length yields a 16-byte key, which means
     * AES-128. If the factory or the key spec fails, the stack trace is printed and an empty array
     * is returned. SecretKeySpec in createDecryptCipher rejects that empty array with
     * IllegalArgumentException.
     */
    public static final byte[] deriveKey(String plainText, String salt) {
        try {
            SecretKeyFactory mSecretKeyFactory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            char[] chars = plainText.toCharArray();
            byte[] saltBytes = salt.getBytes(Charsets.UTF_8);
            PBEKeySpec mKeySpec = new PBEKeySpec(chars, saltBytes, 10, 128);
            SecretKey mSecretKey = mSecretKeyFactory.generateSecret(mKeySpec);
            return mSecretKey.getEncoded();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return new byte[0];
    }
}
