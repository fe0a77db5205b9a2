/*
 * Computes MD5 digests and renders them as uppercase hexadecimal text; the String overload encodes
 * its input, digests the bytes, then hex-encodes the 16-byte result.
 */
package com.quarefen.tastyfood.bestpay;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CryptTool
{


	private static final String[] strDigits = { "0", "1", "2", "3", "4", "5",
			"6", "7", "8", "9", "A", "B", "C", "D", "E", "F" };

	public static String byteArrayToHexString(byte[] b)
	{
		StringBuffer resultSb = new StringBuffer();
		for (int i = 0; i < b.length; i++)
		{
			int n = b[i];
			// Bytes are signed, so adding 256 maps -1 to 255, which splits into 15 and 15 and
			// gives "FF".
			if (n < 0)
				n = 256 + n;
			int d1 = n / 16;
			int d2 = n % 16;
			resultSb.append(strDigits[d1] + strDigits[d2]);
		}
		return resultSb.toString();
	}

	public static byte[] md5Digest(byte[] bt) throws NoSuchAlgorithmException
	{
		MessageDigest messageDigest = MessageDigest.getInstance("MD5");

		return messageDigest.digest(bt);

	}

	public static String md5Digest(String strSrc)
			throws NoSuchAlgorithmException
	{
		byte[] bt = strSrc.getBytes();
		byte[] result = md5Digest(bt);
		return byteArrayToHexString(result);
	}
}
