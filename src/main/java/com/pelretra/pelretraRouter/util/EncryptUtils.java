/*
 * Derives an AES key and IV from a password, and encrypts or decrypts byte arrays with AES in CBC
 * mode with no cipher padding. EVP_BytesToKey fills the key and IV by hashing repeatedly. The
 * public overload fixes the digest to SHA1, the lengths to 16 bytes and the round count to five.
 * EVP_BytesToKey_Internal stores its result in the static evp_key and evp_iv fields.
 * encryptInternal and decryptInternal read those fields, so they return null until that call has
 * succeeded.
 */
package com.pelretra.pelretraRouter.util;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class EncryptUtils {
    public static final int EVP_MAX_KEY_LENGTH = 16;
    public static final int EVP_MAX_IV_LENGTH = 16;
    /**
     * Before use this is passed through BytesUtils.fillDataToLength with length 8, because the
     * derivation feeds exactly 8 salt bytes into each round.
     */
    public static final String salt_str = "tenda";
    /**
     * Passed as count: each round's first digest is hashed again until it has been digested this
     * many times in total.
     */
    private  static final int AES_ROUND = 5;
    /**
     * Shared by every caller of the internal methods; a later EVP_BytesToKey_Internal call
     * replaces it, and a failed call leaves it as it was.
     */
    public  static byte[] evp_key;
    public static byte[] evp_iv;

    // OpenSSL-style key/IV derivation: repeated digests of (previous digest, data, salt)
    public static byte[][] EVP_BytesToKey(int key_len,int iv_len,MessageDigest md,byte[] salt, byte[] data,	int count)
    {
        byte[] md_buf = null;
        int nkey = key_len;
        int niv = iv_len;
        int i = 0;
        int addmd = 0;
        int bufPos = 0;
        int ivPos = 0;
        byte[] key = new byte[nkey];
        byte[] iv = new byte[niv];
        byte[][] bufArray = {key, iv};

        // Null data returns the freshly allocated, unfilled key and IV arrays without touching the
        // digest.
        if(data == null) {
            return bufArray;
        }

        for(;;)
        {
            md.reset();
            // Every round after the first starts from the previous round's digest, chaining the
            // output.
            if(addmd++ > 0)
            {
                md.update(md_buf);
            }
            md.update(data);
            if(null != salt) {
                // Only the first 8 salt bytes are read, so a shorter non-null salt throws.
                md.update(salt, 0, 8);
            }
            md_buf = md.digest();

            for(i = 1; i < count; i++)
            {
                md.reset();
                md.update(md_buf);
                md_buf = md.digest();
            }

            i = 0;
            if(nkey > 0)
            {
                // With SHA1 (20-byte digests) and 16/16 lengths, round one fills the key from
                // bytes 0..15 and the IV from bytes 16..19. Round two then fills the remaining 12
                // IV bytes from its bytes 0..11.
                for(;;) {
                    if(nkey == 0)
                        break;
                    if(i == md_buf.length)
                        break;
                    key[bufPos] = md_buf[i];
                    nkey--;
                    i++;
                    bufPos++;
                }
            }
            if(niv > 0 && i != md_buf.length)
            {
                for(;;) {
                    if(niv == 0)
                        break;
                    if(i == md_buf.length)
                        break;

                    iv[ivPos] = md_buf[i];
                    niv--;
                    i++;
                    ivPos++;
                }
            }
            if(nkey == 0 && niv==0)
                break;
        }
        // The last digest is zeroed so derived material does not linger in this buffer.
        for(i = 0; i< md_buf.length; i++)
            md_buf[i] = 0;
        return bufArray;
    }

    public static byte[][] EVP_BytesToKey(byte[] passwd) {
        MessageDigest md = null;
        byte[][] key_iv = new byte[2][];
        try {
            byte[] salt = BytesUtils.fillDataToLength(salt_str.getBytes(), 8);
            md = MessageDigest.getInstance("SHA1");
            // If SHA1 is unavailable, the returned array holds two null entries.
            key_iv = EVP_BytesToKey(EVP_MAX_KEY_LENGTH, EVP_MAX_IV_LENGTH, md, salt, passwd, AES_ROUND);
        }catch (NoSuchAlgorithmException e){
            e.printStackTrace();
        }
        return key_iv;
    }

    public static void EVP_BytesToKey_Internal(byte[] password) {
        MessageDigest md = null;
        byte[][] key_iv = new byte[2][];
        try {
            byte[] salt = BytesUtils.fillDataToLength(salt_str.getBytes(), 8);
            md = MessageDigest.getInstance("SHA1");
            key_iv = EVP_BytesToKey(EVP_MAX_KEY_LENGTH, EVP_MAX_IV_LENGTH, md, salt, password, AES_ROUND);
            evp_key = key_iv[0];
            evp_iv = key_iv[1];

        }catch (NoSuchAlgorithmException e){
            e.printStackTrace();
        }
    }

    public static byte[] decrypt(byte[] encrypted_data, int encrypted_len, byte[] key, byte[] iv) {
        Cipher cipher = null;
        byte[] padded_data = null;

        try {
            cipher = Cipher.getInstance("AES/CBC/NoPadding");
            SecretKey secret_key = new SecretKeySpec(key, "AES");
            IvParameterSpec iv_param_spec = new IvParameterSpec(iv);
            cipher.init(Cipher.DECRYPT_MODE, secret_key, iv_param_spec);
            // With NoPadding, the input length must be a multiple of 16, or
            // IllegalBlockSizeException is caught and null is returned.
            padded_data = cipher.doFinal(encrypted_data);

        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException
                 | IllegalBlockSizeException | BadPaddingException e){
            e.printStackTrace();
            return null;
        }
        // encrypted_len trims the zero padding added by encrypt; a value above the decrypted
        // length makes arraycopy throw.
        byte[] data = new byte[encrypted_len];
        System.arraycopy(padded_data, 0, data, 0, encrypted_len);

        return data;
    }

    public static byte[] decryptInternal(byte[] encrypted_data, int encrypted_len) {

        if (evp_key != null && evp_iv != null) {
            return decrypt(encrypted_data, encrypted_len, evp_key, evp_iv);
        } else {
            return null;
        }
    }

    public static byte[] encrypt(byte[] encrypted_data, byte[] key, byte[] iv) {
        Cipher cipher = null;
        byte[] padded_data = null;

        try {
            cipher = Cipher.getInstance("AES/CBC/NoPadding");
            int blockSize = cipher.getBlockSize();

            // zero-pad the input up to a whole number of blocks
            if(encrypted_data.length % blockSize != 0) {
                // Integer division plus 0.5, rounded up, gives the next whole block count. For 20
                // bytes: 20/16=1, ceil(1.5)=2, so 32-20=12 zero bytes are added. For 5 bytes:
                // ceil(0.5)=1, so 11 bytes are added.
                int paddingLength = (int) (blockSize * Math.ceil(encrypted_data.length / blockSize + 0.5)) - encrypted_data.length;
                byte[] paddingData = new byte[encrypted_data.length + paddingLength];
                System.arraycopy(encrypted_data, 0, paddingData, 0, encrypted_data.length);
                encrypted_data = paddingData;
            }

            SecretKey secret_key = new SecretKeySpec(key, "AES");
            IvParameterSpec iv_param_spec = new IvParameterSpec(iv);
            cipher.init(Cipher.ENCRYPT_MODE, secret_key, iv_param_spec);

            padded_data = cipher.doFinal(encrypted_data);

        } catch (NoSuchAlgorithmException |NoSuchPaddingException |InvalidKeyException |InvalidAlgorithmParameterException
                |IllegalBlockSizeException |BadPaddingException e){
            e.printStackTrace();
        }
        // On any caught exception this is still null, so callers receive null.
        return padded_data;
    }

    public static byte[] encryptInternal(byte[] encrypted_data) {
        // Requires a prior successful EVP_BytesToKey_Internal call; otherwise it returns null
        // without encrypting.
        if (evp_key != null && evp_iv != null) {
            return encrypt(encrypted_data, evp_key, evp_iv);
        } else {
            return null;
        }
    }
}
