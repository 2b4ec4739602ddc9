/*
 * Validates an 18-character ID number in two steps: a format regex first, then a weighted checksum
 * over the first 17 digits.
 */
package com.ralrolor.dzokhn.utils;

/**
 * 18位身份证号校验（格式、出生日期、校验位）
 */
public class RegexUtils {
    private static final int[] WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean isIDCard18(CharSequence input) {
        if (input == null) {
            return false;
        }
        // Uppercasing lets a lowercase final x pass both the regex and the comparison with 'X'.
        String id = input.toString().toUpperCase();
        if (!id.matches("[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9X]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHT[i];
        }
        // sum % 11 is 0 to 10 and indexes CHECK; for example, a remainder of 2 requires the last
        // character to be 'X'.
        return CHECK[sum % 11] == id.charAt(17);
    }
}
