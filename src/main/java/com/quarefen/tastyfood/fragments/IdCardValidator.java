/*
 * Validates an 18-character ID number, after first widening a 15-character one to 18. It checks
 * that the first 17 characters are digits, that the last matches a weighted-sum check code, and
 * that positions 7–14 form a real yyyyMMdd date after MIN_DATE and before now. isValid trims and
 * upgrades the input; checkIdCard also works directly on 18-character input.
 */
package com.quarefen.tastyfood.fragments;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 身份证号码校验
 */
public class IdCardValidator {

    private static final int ID_LENGTH_18 = 18;
    private static final int ID_LENGTH_15 = 15;

    private static final String DATE_PATTERN = "yyyyMMdd";

    private static final Date MIN_DATE = new Date(-2209017600000L); // 1900-01-01 00:00 (UTC+8)

    /**
     * Indexed by the weighted sum mod 11: remainder 0 gives '1', remainder 2 gives 'X', remainder
     * 10 gives '2'.
     */
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

    public static boolean isValid(final String idCard) {
        if (idCard != null) {
            String normalizedIdCard = idCard.trim();
            if (ID_LENGTH_15 == normalizedIdCard.length()) {
                normalizedIdCard = upgradeTo18Digits(normalizedIdCard);
            }
            return checkIdCard(normalizedIdCard);
        }
        return false;
    }

    public static boolean checkIdCard(final String idCard) {
        boolean isValid = idCard != null;

        isValid = isValid && ID_LENGTH_18 == idCard.length();

        for (int i = 0; isValid && i < 17; i++) {
            char c = idCard.charAt(i);
            isValid = isValid && c >= '0' && c <= '9';
        }

        isValid = isValid && computeCheckCode(idCard) == idCard.charAt(17);

        try {
            Date date = new SimpleDateFormat(DATE_PATTERN).parse(extractBirthday(idCard));

            isValid = isValid && date != null && date.before(new Date()) && date.after(MIN_DATE);

            String birthdayInIdCard = extractBirthday(idCard);
            String birthdayByDate = new SimpleDateFormat(DATE_PATTERN).format(date);

            // Formatting the parsed date back and comparing rejects days that a lenient parse
            // rolls over, e.g. 19990230 parses to 2 March and formats as 19990302, so the strings
            // differ.
            isValid = isValid && birthdayInIdCard.equals(birthdayByDate);
        } catch (Exception e) {
            isValid = false;
        }

        return isValid;
    }

    private static String extractBirthday(final String idCard) {
        return idCard.substring(6, 14);
    }

    private static char computeCheckCode(final CharSequence idCardBody) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            int iCardNumber = idCardBody.charAt(i) - '0';

            sum += iCardNumber * WEIGHTS[i];
        }

        // Adding 11 before the second mod keeps the index in 0–10 even if a character below '0'
        // makes the sum negative.
        return CHECK_CODES[((sum % 11) + 11) % 11];
    }

    private static String upgradeTo18Digits(final String idCard) {
        StringBuilder idCardBuilder = new StringBuilder(ID_LENGTH_18);
        idCardBuilder.append(idCard.substring(0, 6));
        // Inserts the century after the six-character prefix, so 6 + 2 + 9 characters make the
        // 17-character body that the check code is computed over.
        idCardBuilder.append("19");
        idCardBuilder.append(idCard.substring(6));
        idCardBuilder.append(computeCheckCode(idCardBuilder));

        return idCardBuilder.toString();
    }

}
