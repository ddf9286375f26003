/*
 * Static checks for form input: a mainland mobile-number pattern and a password mix rule.
 */
package com.zd.windinfo.gourdcarclient.utils;

/**
 * Input checks for phone numbers and passwords.
 */
public class PwdCheckUtil {

    /**
     * 大陆手机号: 11 digits, 1 then 3-9.
     */
    public static boolean isChinaPhoneLegal(String phone) {
        // matches must cover the whole string: "13812345678" passes, while "12812345678" (second
        // digit 2) and a 12-digit string fail.
        return phone != null && phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 密码须包含数字、字母、符号中至少2种. The length is checked by the callers.
     */
    public static boolean isLetterDigit(String pwd) {
        if (pwd == null) {
            return false;
        }
        boolean digit = false;
        boolean letter = false;
        boolean symbol = false;
        for (int i = 0; i < pwd.length(); i++) {
            char c = pwd.charAt(i);
            if (c >= '0' && c <= '9') {
                digit = true;
            } else if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                letter = true;
            } else {
                // Anything not an ASCII digit or letter counts as a symbol, including spaces and
                // Chinese characters.
                symbol = true;
            }
        }
        // "abc123" has letters and digits, so 2 and true; "abcdef" gives 1 and false; an empty
        // string gives 0 and false.
        int kinds = (digit ? 1 : 0) + (letter ? 1 : 0) + (symbol ? 1 : 0);
        return kinds >= 2;
    }
}
