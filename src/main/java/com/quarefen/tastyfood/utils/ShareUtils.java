/*
 * Unescapes Java-style escapes in a string: each backslash-u followed by four hex digits becomes
 * the char with that value, backslash t, r, n and f become their control chars, and any other
 * escaped char stands for itself.
 */
package com.quarefen.tastyfood.utils;

public class ShareUtils {
	
	/**
	 * theString must not be null. A trailing backslash, or fewer than four chars after
	 * backslash-u, throws StringIndexOutOfBoundsException; a non-hex digit throws
	 * IllegalArgumentException.
	 */
	public static String decodeUnicode(String theString) {  
        char aChar;  
        int len = theString.length();  
        // The output is never longer than the input, since every escape shrinks.
        StringBuffer outBuffer = new StringBuffer(len);  
        for (int x = 0; x < len;) {  
            aChar = theString.charAt(x++);  
            if (aChar == '\\') {  
                aChar = theString.charAt(x++);  
                if (aChar == 'u') {  
                    // Read the xxxx  
                    int value = 0;  
                    for (int i = 0; i < 4; i++) {  
                        aChar = theString.charAt(x++);  
                        switch (aChar) {  
                        case '0':  
                        case '1':  
                        case '2':  
                        case '3':  
                        case '4':  
                        case '5':  
                        case '6':  
                        case '7':  
                        case '8':  
                        case '9':  
                            // Each digit shifts the sum left four bits: the digits 0, 0, 4, 1
                            // build 0x41, which is 'A'.
                            value = (value << 4) + aChar - '0';  
                            break;  
                        case 'a':  
                        case 'b':  
                        case 'c':  
                        case 'd':  
                        case 'e':  
                        case 'f':  
                            value = (value << 4) + 10 + aChar - 'a';  
                            break;  
                        case 'A':  
                        case 'B':  
                        case 'C':  
                        case 'D':  
                        case 'E':  
                        case 'F':  
                            value = (value << 4) + 10 + aChar - 'A';  
                            break;  
                        default:  
                            throw new IllegalArgumentException( "Malformed   \\uxxxx   encoding.");  
                        }  
                    }  
                    // One escape makes one 16-bit char, so a character outside the Basic
                    // Multilingual Plane needs two escapes forming a surrogate pair.
                    outBuffer.append((char) value);  
                } else {  
                    // Other letters keep their own value, so a backslash before b yields b and a
                    // doubled backslash yields a single one.
                    if (aChar == 't')  
                        aChar = '\t';  
                    else if (aChar == 'r')  
                        aChar = '\r';  
                    else if (aChar == 'n')  
                        aChar = '\n';  
                    else if (aChar == 'f')  
                        aChar = '\f';  
                    outBuffer.append(aChar);  
                }  
            } else  
                outBuffer.append(aChar);  
        }  
        return outBuffer.toString();  
    }  
	

}
