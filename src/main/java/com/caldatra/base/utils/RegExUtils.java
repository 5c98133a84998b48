/*
 * Validates and filters strings with fixed regular expressions and a Luhn check. The String
 * constants hold the patterns. The is* and check* methods test a whole input against one of them
 * through Pattern.matches or String.matches, so a pattern need not be anchored to reject extra
 * characters. The get* and filter* methods instead extract or strip characters and return what
 * remains. checkBankCard hands the check-digit arithmetic to getBankCardCheckCode, and every
 * method is static with no shared state.
 */
package com.caldatra.base.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegExUtils {

    public static final String REGEX_USERNAME = "^[a-zA-Z0-9\\u4e00-\\u9fa5]{2,20}$";
    /**
     * Letters and digits only, 6 to 15 long; isPasswordVaild separately requires at least one of
     * each.
     */
    public static final String REGEX_PASSWORD = "^[a-zA-Z0-9]{6,15}$";

    /**
     * 验证手机格式
     */
    public static final String REGEX_PHONE = "^1[3-9]\\d{9}$";

    /**
     * 身份证正则表达式
     */
    public static final String REGEX_IDCard = "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9]|X)$";
    /**
     * 身份证正则表达式
     */
    public static final String REGEX_ID_CARD = "(^\\d{18}$)";

    /**
     *  中文和大小写字母组成 2-10位
     */
    public static final String REGEX_CHINESE = "^[a-zA-Z0-9\\u4e00-\\u9fa5]{2,10}$";
    /**
     * 六位验证码
     */
    public static final String REGEX_SIX_VERIFY_CODE = "(\\d{6})";
    /**
     * 四位验证码
     */
    public static final String REGEX_FOUR_VERIFY_CODE = "(\\d{4})";
    /**
     * 网络链接
     */
    public static final String REGEX_NETWORK_VERIFY = "^([hH][tT]{2}[pP]:/*|[hH][tT]{2}[pP][sS]:/*|[fF][tT][pP]:/*)(([A-Za-z0-9-~]+).)+([A-Za-z0-9-~\\/])+(\\?{0,1}(([A-Za-z0-9-~]+\\={0,1})([A-Za-z0-9-~]*)\\&{0,1})*)$";

    /**
     * 判断是否是身份证 本机验证
     */
    public static boolean isIDCard(String idCard){
        // The ID pattern accepts 18 characters: six digits with a non-zero first, a four-digit
        // year starting 1–9, a two-digit month and day, three digits, then a digit or uppercase X.
        // The last character is matched by shape only, not computed.
        return Pattern.matches(REGEX_IDCard,idCard);
    }

    public static boolean isCodeVerify(String regex){
        // Uses the four-digit pattern, so "0421" passes while "042" and "04213" fail, because
        // Pattern.matches needs the whole input to match.
        return Pattern.matches(REGEX_FOUR_VERIFY_CODE,regex);
    }

    /**
     * 网络链接
     */
    public static boolean isNetworkVerify(String str) {
        // Accepts an http, https or ftp scheme in any letter case followed by a colon and any
        // number of slashes, then host-like segments and an optional query of key=value pairs
        // joined by &.
        return Pattern.matches(REGEX_NETWORK_VERIFY,str);
    }

    //验证用户名
    public static boolean isUserName(String str) {
        return str.matches(REGEX_USERNAME);
    }

    //验证密码
    public static boolean isPassword(String password){
        return Pattern.matches(REGEX_PASSWORD,password);
    }

    /**
     * 验证绑定手机的合法性
     */
    public static boolean isPhone(String phone) {
        // Passes 11-digit numbers that begin with 1 followed by a digit from 3 to 9, e.g.
        // "13812345678"; "12812345678" fails.
        return Pattern.matches(REGEX_PHONE,phone);
    }

    /**
     * 银行卡验证
     */
    public static boolean checkBankCard(String bankCard) {
        // The length bounds include the trailing check digit; a null argument throws
        // NullPointerException at length().
        if (bankCard.length() < 15 || bankCard.length() > 19) {
            return false;
        }
        // The check digit is computed from everything except the last character and then compared
        // with that character.
        char bit = getBankCardCheckCode(bankCard.substring(0, bankCard.length() - 1));
        if (bit == 'N') {
            return false;
        }
        return bankCard.charAt(bankCard.length() - 1) == bit;
    }

    /**
     * 获取银行卡验证码
     */
    public static char getBankCardCheckCode(String nonCheckCodeBankCard) {
        // Returns 'N' for null, blank or any input with a non-digit; otherwise the result is
        // always a single digit character.
        if (nonCheckCodeBankCard == null || nonCheckCodeBankCard.trim().length() == 0
                || !nonCheckCodeBankCard.matches("\\d+")) {
            //如果传的不是数据返回N
            return 'N';
        }
        char[] chs = nonCheckCodeBankCard.trim().toCharArray();
        int luhmSum = 0;
        // Walks from the rightmost digit leftward; j counts positions from the right, so the digit
        // beside the absent check digit (j = 0) is doubled, and then every second digit after it.
        for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            if (j % 2 == 0) {
                k *= 2;
                // Adding the tens and units of a doubled digit folds 10–18 into 1–9, e.g. 8 → 16 →
                // 7.
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }
        // Returns the digit that lifts the sum to a multiple of ten: for "7992739871" the digits
        // sum to 67, and 67 % 10 = 7, so the result is '3'; a sum already divisible by ten gives
        // '0'.
        return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
    }

    /**
     * 是否包含中文
     * @param inputString
     * @return boolean
     */
    public static boolean isContainChinese(String inputString) {
        Pattern pattern=Pattern.compile(".*[\\u4e00-\\u9fa5]+.*");
        // The leading and trailing .* let matches() succeed when at least one ideograph appears
        // anywhere, e.g. "abc中" → true.
        return pattern.matcher(inputString).matches();
    }

    /**
     * 是否包拼音
     * @param inputString
     * @return boolean
     */
    public static boolean isContainPinyin(String inputString) {
        Pattern pattern=Pattern.compile(".*[a-zA-Z]+.*");
        return pattern.matcher(inputString).matches();
    }

    /**
      *  获取 内容中的中文
     */
    public static String getChinese(String inputString){
        String text = "";
        Pattern p = Pattern.compile("([\u4e00-\u9fa5]+)");
        Matcher m = p.matcher(inputString);
        // Appends every run of ideographs in order and drops everything between them, e.g.
        // "ab中文12测试" → "中文测试"; input with no ideographs gives "".
        while (m.find()) {
            text += m.group(0);
        }
        return text;
    }

    /**
     * 判断是否包含字母Alphabet String
     * @return boolean
     */
    public static Boolean hasAlphabet(String inputString) {
        // Deletes every character outside the class and tests whether anything is left, e.g.
        // "abc123" → "abc" → true.
        inputString = inputString.replaceAll("[^(A-Za-z)]", "");
        return inputString.length() > 0 ? true : false;
    }

    /**
     * 判断是否包含数字Number String
     * @return boolean
     */
    public static Boolean hasNumber(String inputString) {
        // Same approach for digits: "abc123" → "123" → true, "abc" → "" → false.
        inputString = inputString.replaceAll("[^(0-9)]", "");
        return inputString.length() > 0 ? true : false;
    }

    /**
     * 判断是否是单个非字母字符
     * @return boolean
     */
    public static boolean filterAlphabet(String inputString) {
        String regEx = "[^(A-Za-z)]";
        // The whole input must be one character outside the class, so "1" → true, "a" → false and
        // "12" → false.
        return  Pattern.matches(regEx, inputString);
    }

    /**
     * 去掉非数字字符
     * @return String
     */
   public static String filterNumber(String inputString){
       // Keeps only ASCII digits, e.g. "a1b2" → "12".
       return inputString.replaceAll("[^0-9]", "");
   }

    /**
     * 去掉数字和小数点以外的字符
     * @return String
     */
    public static String filterUnNumber(String inputString){
        String regEx = "[^0-9.]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(inputString);
        // Keeps digits and dots, so "¥12.50元" → "12.50".
        return m.replaceAll("").trim();
    }

    /**
     * 获取内容中的大小写字母
     * @return String
     */
    public static String getAlphabet(String inputString) {
        String text = "";
        Pattern p = Pattern.compile("[a-zA-Z]");
        Matcher m = p.matcher(inputString);
        // Collects each ASCII letter in order, e.g. "a1B2" → "aB".
        while (m.find()) {
            text += m.group(0);
        }
        return text;
    }

    /**
     * 密码是否包含数字/字母
     * @return boolean
     */
    public static boolean isPasswordVaild(String inputString) {
        boolean isContainNumber = hasNumber(inputString);
        boolean isContainAlphabet = hasAlphabet(inputString);

        // True only when both a digit and a letter are present, e.g. "abc123" → true, "abcdef" →
        // false; length is not checked here.
        return isContainNumber && isContainAlphabet;
    }

}
