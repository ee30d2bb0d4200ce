/*
 * Derives an AES key and IV from a password with an OpenSSL EVP_BytesToKey style SHA-1 scheme,
 * then encrypts and decrypts byte arrays with AES/CBC/NoPadding. EVP_BytesToKey_Internal stores
 * the derived pair in the static fields, and encryptInternal and decryptInternal read them back.
 * Those two return null until that derivation has run once.
 */
package com.pelretra.pelretraRouter.network.net;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtils {
    /**
     * Shared mutable state, written only by EVP_BytesToKey_Internal and read by the Internal
     * cipher wrappers.
     */
    public static byte[] evp_iv;
    public static byte[] evp_key;
    public static final int EVP_MAX_IV_LENGTH = 16;
    public static final int EVP_MAX_KEY_LENGTH = 16;
    /**
     * Passed as count, so each digest block is hashed this many times in total.
     */
    private static final int AES_ROUND = 5;
    public static final String salt_str = "tenda";

    // OpenSSL EVP_BytesToKey style derivation of key and IV from the given data and salt
    public static byte[][] EVP_BytesToKey(int keyLength, int ivLength, MessageDigest messageDigest,
                                    byte[] salt, byte[] data, int count) {
        byte[] key = new byte[keyLength];
        byte[] iv = new byte[ivLength];
        byte[][] result = {key, iv};
        // With null data the key and IV stay zero-filled at the requested lengths.
        if (data == null) {
            return result;
        }

        // write positions in key and iv
        int child1 = 0, child2 = 0;
        byte[] block = null;
        int keyRemaining = keyLength;
        int ivRemaining = ivLength;
        int round = 0;
        while (true) {
            messageDigest.reset();
            int nextRound = round + 1;
            // After the first round, each round's hash starts with the previous round's final
            // block, chaining the rounds.
            if (round > 0) {
                messageDigest.update(block);
            }
            messageDigest.update(data);
            if (salt != null) {
                // Only the first 8 salt bytes are hashed, so the salt must have at least 8 bytes.
                messageDigest.update(salt, 0, 8);
            }
            block = messageDigest.digest();
            // The block is re-hashed count-1 more times, so count 1 means a single digest.
            for (int j = 1; j < count; j++) {
                messageDigest.reset();
                messageDigest.update(block);
                block = messageDigest.digest();
            }

            // Bytes go to the key first and then to the IV. With SHA-1's 20-byte blocks and 16/16
            // lengths, round 0 fills the key with bytes 0-15 and the IV with bytes 16-19. Round 1
            // then supplies the IV's remaining 12 bytes.
            int pos = 0;
            if (keyRemaining > 0) {
                while (keyRemaining != 0) {
                    if (pos == block.length) {
                        break;
                    }
                    key[child1] = block[pos];
                    keyRemaining--;
                    pos++;
                    child1++;
                }
            }
            if (ivRemaining > 0 && pos != block.length) {
                while (ivRemaining != 0 && pos != block.length) {
                    iv[child2] = block[pos];
                    ivRemaining--;
                    pos++;
                    child2++;
                }
            }
            if (keyRemaining == 0 && ivRemaining == 0) {
                break;
            }
            round = nextRound;
        }
        // Clears the last digest block so the intermediate material does not linger in that array.
        for (int k = 0; k < block.length; k++) {
            block[k] = 0;
        }
        return result;
    }

    public static byte[][] EVP_BytesToKey(byte[] password) {
        byte[][] result = new byte[2][];
        try {
            // The salt is sized to exactly 8 bytes to match the 8 bytes the derivation hashes.
            byte[] salt = BytesUtils.fillDataToLength(salt_str.getBytes(), 8);
            result = EVP_BytesToKey(EVP_MAX_KEY_LENGTH, EVP_MAX_IV_LENGTH, MessageDigest.getInstance("SHA1"), salt,
                    password, AES_ROUND);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static byte[][] EVP_BytesToKey_Internal(byte[] password) {
        byte[][] result = new byte[2][];
        try {
            byte[] salt = BytesUtils.fillDataToLength(salt_str.getBytes(), 8);
            result = EVP_BytesToKey(EVP_MAX_KEY_LENGTH, EVP_MAX_IV_LENGTH, MessageDigest.getInstance("SHA1"), salt,
                    password, AES_ROUND);
            // Publishes the derived pair for encryptInternal and decryptInternal.
            evp_key = result[0];
            evp_iv = result[1];
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static byte[] decrypt(byte[] encryptedData, int lenOfRealData, byte[] key, byte[] iv) {
        byte[] realEncryptedData;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            SecretKeySpec spec = new SecretKeySpec(key, "AES");
            cipher.init(Cipher.DECRYPT_MODE, spec, new IvParameterSpec(iv));
            // With NoPadding, the ciphertext length must be a multiple of 16, or an
            // IllegalBlockSizeException leads to a null return.
            realEncryptedData = cipher.doFinal(encryptedData);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException
                | IllegalBlockSizeException | BadPaddingException e) {
            e.printStackTrace();
            return null;
        }
        // Trims trailing fill bytes. lenOfRealData must not exceed the decrypted length, because
        // the copy reads that many bytes.
        byte[] realData = new byte[lenOfRealData];
        System.arraycopy(realEncryptedData, 0, realData, 0, lenOfRealData);
        return realData;
    }

    public static byte[] decryptInternal(byte[] encryptedData, int lenOfRealData) {
        if (evp_key != null && evp_iv != null) {
            return decrypt(encryptedData, lenOfRealData, evp_key, evp_iv);
        }
        return null;
    }

    public static byte[] encrypt(byte[] data, byte[] key, byte[] iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            int blockSize = cipher.getBlockSize();
            // Data is zero-extended to the next block multiple. For example, 20 bytes gives
            // 20/16=1, and ceil(1.5)=2, so 32 bytes. Exact multiples pass through unchanged.
            if (data.length % blockSize != 0) {
                byte[] plainTextOld = data;
                data = new byte[(blockSize * ((int) Math.ceil(((data.length / blockSize) + 0.5d))))];
                System.arraycopy(plainTextOld, 0, data, 0, plainTextOld.length);
            }
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException
                | IllegalBlockSizeException | BadPaddingException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] encryptInternal(byte[] data) {
        if (evp_key != null && evp_iv != null) {
            return encrypt(data, evp_key, evp_iv);
        }
        return null;
    }
}
