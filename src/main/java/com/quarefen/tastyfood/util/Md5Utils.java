/*
 * Computes the MD5 digest of a string in two text forms: signed decimal byte values run together,
 * or lowercase hex.
 */
package com.quarefen.tastyfood.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    public static String md5Signed(String input) throws NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("MD5");
        // getBytes uses the platform default charset, so for non-ASCII input the digest depends on
        // it.
        messageDigest.update(input.getBytes());
        return concatBytes(messageDigest.digest());
    }

    private static String concatBytes(byte[] bytes) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; ; i++) {
            if (i >= bytes.length) {
                return sb.toString();
            }
            // Appends each byte as a signed decimal number with no separator, e.g. bytes {-1, 16}
            // give "-116"; the result has no fixed length.
            sb.append(bytes[i]);
        }
    }

    /**
     * @param str 要计算md5值的字符串
     * @return md5字符串
     * @Function: 计算传递进来的字符串的md5的值
     */
    public static String md5Hex(String str) {
        MessageDigest md = null;
        try {
            // Algorithm names are matched without regard to case, so "md5" finds the same digest
            // as "MD5".
            md = MessageDigest.getInstance("md5");
            byte[] digest = md.digest(str.getBytes());
            StringBuffer sb = new StringBuffer();
            for (byte aDigest : digest) {
                // Masking gives a value from 0 to 255, so negative bytes are not sign-extended.
                int i = aDigest & 0xff;
                //将整数转化成16进制的字符串
                String hexString = Integer.toHexString(i);
                // E.g. 0x0a gives "a", which is padded to "0a", keeping the output at 32
                // characters.
                if (hexString.length() == 1) {
                    //如果算出来的16进制是一位，需要在前边补0
                    sb.append(0);
                }
                sb.append(hexString);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only if no MD5 provider exists; it returns an empty string instead of throwing.
        return "";
    }
}
