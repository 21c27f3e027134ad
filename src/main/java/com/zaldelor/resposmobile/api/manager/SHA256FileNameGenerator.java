/*
 * Names cached image files for Universal Image Loader. The name is the SHA256 hash of the image
 * URI, written as a base-36 number, so the same URI always maps to the same file name.
 */
package com.zaldelor.resposmobile.api.manager;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.utils.L;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SHA256FileNameGenerator implements FileNameGenerator {

    private static final String HASH_ALGORITHM = "SHA256";
    /**
     * Base 36 uses the digits 0-9 and then the letters a-z. For example, 35 is written as "z".
     */
    private static final int RADIX = 10 + 26;

    @Override
    public String generate(String imageUri) {
        byte[] sha256 = getSHA256(imageUri.getBytes());
        // BigInteger reads the digest as a signed two's-complement number. abs() keeps a minus
        // sign out of the file name.
        BigInteger bi = new BigInteger(sha256).abs();
        return bi.toString(RADIX);
    }

    private byte[] getSHA256(byte[] data) {
        byte[] hash = null;
        try {
            MessageDigest digest = MessageDigest.getInstance(HASH_ALGORITHM);
            digest.update(data);
            hash = digest.digest();
        } catch (NoSuchAlgorithmException e) {
            L.e(e);
        }
        return hash;
    }
}
