/*
 * Converts between byte arrays and standard Base64 text, using '+' and '/' for values 62 and 63
 * and '=' for padding. Two lookup tables, built once in the static initializer, drive both
 * directions. encode walks the input in 3-byte groups and writes four characters for each group,
 * plus a padded final quartet when one or two bytes are left over. decode first strips spaces,
 * tabs, CR and LF, then rebuilds bytes four characters at a time. It returns null instead of
 * throwing on any malformed input.
 */
package com.quarefen.tastyfood.alipay;

public final class Base64 {
    /**
     * Indexed by character code, with -1 marking characters outside the alphabet; only codes below
     * 128 can be looked up, which is why isData checks the range first.
     */
    private static byte[] decodeTable = new byte[128];
    /**
     * Maps each 6-bit value from 0 to 63 to its output character; it is filled in the static
     * block.
     */
    private static char[] encodeTable = new char[64];
    private static char padChar;

    static {
        padChar = '=';
        for (int i = 0; i < 128; i++) {
            decodeTable[i] = (byte) -1;
        }
        // The fill order gives 'A'-'Z' the values 0-25, 'a'-'z' 26-51 and '0'-'9' 52-61; for
        // example, 'c' (99) becomes 99 - 97 + 26 = 28.
        for (int c = 90; c >= 65; c--) {
            decodeTable[c] = (byte) (c - 65);
        }
        for (int c = 122; c >= 97; c--) {
            decodeTable[c] = (byte) ((c - 97) + 26);
        }
        for (int c = 57; c >= 48; c--) {
            decodeTable[c] = (byte) ((c - 48) + 52);
        }
        decodeTable[43] = (byte) 62;
        decodeTable[47] = (byte) 63;
        // encodeTable is built as the exact inverse of decodeTable, so
        // encodeTable[decodeTable[ch]] == ch for every alphabet character.
        for (int index = 0; index <= 25; index++) {
            encodeTable[index] = (char) (index + 65);
        }
        int lowerIndex = 26;
        int lowerOffset = 0;
        while (lowerIndex <= 51) {
            encodeTable[lowerIndex] = (char) (lowerOffset + 97);
            lowerIndex++;
            lowerOffset++;
        }
        int digitIndex = 52;
        int digitOffset = 0;
        while (digitIndex <= 61) {
            encodeTable[digitIndex] = (char) (digitOffset + 48);
            digitIndex++;
            digitOffset++;
        }
        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }

    private static boolean isPad(char octect) {
        return octect == padChar;
    }

    private static boolean isData(char octect) {
        // The range test must come first so that a char of 128 or more never indexes past the end
        // of decodeTable.
        return octect < 128 && decodeTable[octect] != -1;
    }

    public static String encode(byte[] binaryData) {
        if (binaryData == null) {
            return null;
        }
        // Example: 5 bytes give 40 bits, which is one full triplet plus 16 leftover bits, so the
        // output has 8 characters.
        int lengthDataBits = binaryData.length * 8;
        if (lengthDataBits == 0) {
            return "";
        }
        int fewerThan24bits = lengthDataBits % 24;
        int numberTriplets = lengthDataBits / 24;
        // Any leftover of 8 or 16 bits needs one more quartet, which is padded below.
        int numberQuartet = fewerThan24bits != 0 ? numberTriplets + 1 : numberTriplets;
        char[] encodedData = new char[(numberQuartet * 4)];
        int encodedIndex = 0;
        int dataIndex = 0;
        for (int i = 0; i < numberTriplets; i++) {
            byte byte1 = binaryData[dataIndex++];
            byte byte2 = binaryData[dataIndex++];
            byte byte3 = binaryData[dataIndex++];
            // l keeps the low 4 bits of byte2 and k the low 2 bits of byte1; they become the high
            // bits of the third and second characters.
            byte l = (byte) (byte2 & 15);
            byte k = (byte) (byte1 & 3);
            // the xor clears the bits brought in by the sign extension of negative bytes
            byte val1 = (byte1 & Byte.MIN_VALUE) == 0 ? (byte) (byte1 >> 2) : (byte) ((byte1 >> 2) ^ 192);
            byte val2 = (byte2 & Byte.MIN_VALUE) == 0 ? (byte) (byte2 >> 4) : (byte) ((byte2 >> 4) ^ 240);
            byte val3 = (byte3 & Byte.MIN_VALUE) == 0 ? (byte) (byte3 >> 6) : (byte) ((byte3 >> 6) ^ 252);
            encodedData[encodedIndex++] = encodeTable[val1];
            encodedData[encodedIndex++] = encodeTable[val2 | (k << 4)];
            encodedData[encodedIndex++] = encodeTable[val3 | (l << 2)];
            // Masking alone is enough for the fourth character, because the low 6 bits need no
            // sign correction.
            encodedData[encodedIndex++] = encodeTable[byte3 & 63];
        }
        // One leftover byte yields two characters followed by two pads; its low 2 bits become the
        // top bits of the second character.
        if (fewerThan24bits == 8) {
            byte byte1 = binaryData[dataIndex];
            byte k = (byte) (byte1 & 3);
            byte val1 = (byte1 & Byte.MIN_VALUE) == 0 ? (byte) (byte1 >> 2) : (byte) ((byte1 >> 2) ^ 192);
            encodedData[encodedIndex++] = encodeTable[val1];
            encodedData[encodedIndex++] = encodeTable[k << 4];
            encodedData[encodedIndex] = padChar;
            encodedData[encodedIndex + 1] = padChar;
        } else if (fewerThan24bits == 16) {
            byte byte1 = binaryData[dataIndex];
            byte byte2 = binaryData[dataIndex + 1];
            byte l = (byte) (byte2 & 15);
            byte k = (byte) (byte1 & 3);
            byte val1 = (byte1 & Byte.MIN_VALUE) == 0 ? (byte) (byte1 >> 2) : (byte) ((byte1 >> 2) ^ 192);
            byte val2 = (byte2 & Byte.MIN_VALUE) == 0 ? (byte) (byte2 >> 4) : (byte) ((byte2 >> 4) ^ 240);
            encodedData[encodedIndex++] = encodeTable[val1];
            encodedData[encodedIndex++] = encodeTable[val2 | (k << 4)];
            encodedData[encodedIndex] = encodeTable[l << 2];
            encodedData[encodedIndex + 1] = padChar;
        }
        return new String(encodedData);
    }

    public static byte[] decode(String encoded) {
        if (encoded == null) {
            return null;
        }
        char[] base64Data = encoded.toCharArray();
        // whitespace is removed in place; len counts the remaining characters
        int len = 0;
        if (base64Data != null) {
            for (int i = 0; i < base64Data.length; i++) {
                char ch = base64Data[i];
                if (ch != ' ' && ch != '\r' && ch != '\n' && ch != '\t') {
                    // Compacting in place is safe because len never exceeds i, so no unread
                    // character is overwritten.
                    base64Data[len] = base64Data[i];
                    len++;
                }
            }
        }
        // After stripping, the text must consist of whole quartets; for example, 4 characters pass
        // while 3 characters return null.
        if (len % 4 != 0) {
            return null;
        }
        int numberQuartet = len / 4;
        // Empty or whitespace-only input decodes to an empty array, not null.
        if (numberQuartet == 0) {
            return new byte[0];
        }
        // Sized for the maximum; if the final quartet is padded, a shorter copy is returned
        // instead.
        byte[] decodedData = new byte[(numberQuartet * 3)];
        int charIndex = 0;
        int dataIndex = 0;
        int i;
        // Every quartet except the last must contain four alphabet characters; the last is handled
        // separately because it may hold padding.
        for (i = 0; i < numberQuartet - 1; i++) {
            char c0 = base64Data[charIndex++];
            if (!isData(c0)) {
                return null;
            }
            char c1 = base64Data[charIndex++];
            if (!isData(c1)) {
                return null;
            }
            char c2 = base64Data[charIndex++];
            if (!isData(c2)) {
                return null;
            }
            char c3 = base64Data[charIndex++];
            if (!isData(c3)) {
                return null;
            }
            byte b0 = decodeTable[c0];
            byte b1 = decodeTable[c1];
            byte b2 = decodeTable[c2];
            byte b3 = decodeTable[c3];
            // Four 6-bit values pack into 3 bytes: b0 with the top 2 bits of b1, then the low 4
            // bits of b1 with the top 4 of b2, then the low 2 bits of b2 with b3.
            decodedData[dataIndex++] = (byte) ((b0 << 2) | (b1 >> 4));
            decodedData[dataIndex++] = (byte) (((b1 & 15) << 4) | ((b2 >> 2) & 15));
            decodedData[dataIndex++] = (byte) ((b2 << 6) | b3);
        }
        char c0 = base64Data[charIndex++];
        if (!isData(c0)) {
            return null;
        }
        char c1 = base64Data[charIndex++];
        if (!isData(c1)) {
            return null;
        }
        byte b0 = decodeTable[c0];
        byte b1 = decodeTable[c1];
        // c2 and c3 are read without checks because either may be '='; the branches below accept
        // no padding, two pads, or a pad in the last position only.
        char c2 = base64Data[charIndex];
        char c3 = base64Data[charIndex + 1];
        if (isData(c2) && isData(c3)) {
            byte b2 = decodeTable[c2];
            byte b3 = decodeTable[c3];
            decodedData[dataIndex] = (byte) ((b0 << 2) | (b1 >> 4));
            decodedData[dataIndex + 1] = (byte) (((b1 & 15) << 4) | ((b2 >> 2) & 15));
            decodedData[dataIndex + 2] = (byte) (b3 | (b2 << 6));
            return decodedData;
        }
        if (isPad(c2) && isPad(c3)) {
            // With two pads only the top 2 bits of b1 carry data, so any non-zero low bits are
            // rejected.
            if ((b1 & 15) != 0) {
                return null;
            }
            // Here i equals numberQuartet - 1, so i * 3 is the number of bytes already decoded and
            // dataIndex is the first free slot.
            byte[] tmp = new byte[((i * 3) + 1)];
            System.arraycopy(decodedData, 0, tmp, 0, i * 3);
            tmp[dataIndex] = (byte) ((b0 << 2) | (b1 >> 4));
            return tmp;
        }
        if (!isPad(c2) && isPad(c3)) {
            byte b2 = decodeTable[c2];
            // With one pad the low 2 bits of b2 carry no data and must be zero.
            if ((b2 & 3) != 0) {
                return null;
            }
            byte[] tmp = new byte[((i * 3) + 2)];
            System.arraycopy(decodedData, 0, tmp, 0, i * 3);
            tmp[dataIndex] = (byte) ((b0 << 2) | (b1 >> 4));
            tmp[dataIndex + 1] = (byte) (((b1 & 15) << 4) | ((b2 >> 2) & 15));
            return tmp;
        }
        // Any other mix, such as '=' followed by a data character, is rejected.
        return null;
    }
}
