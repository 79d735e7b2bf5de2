package com.ixverix.android.cardfreecomponents.util;

import android.text.InputFilter;
import android.text.Spanned;

import com.ixverix.android.cardfreecomponents.CAFApplication;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Formats month/day input, optionally with a four-digit year, by inserting the slashes as digits
 * are typed.
 */
public class MonthDayInputFilter implements InputFilter {
    private final boolean includeYear;

    public MonthDayInputFilter(boolean includeYear) {
        this.includeYear = includeYear;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dest_start, int dest_end) {
        //Don't allow more than 5 chars (10 with year). If they try to, just check if valid and append if so.
        if((!includeYear && dest.length() >= 5 || includeYear && dest.length() >= 10) || isNotDate(dest.toString(), includeYear)){
            //Put the input in place of the selection and accept it only if the result still matches a full date
            StringBuilder strBuilder = new StringBuilder(dest);
            if(source.length() > 0) {
                strBuilder.replace(dest_start, dest_end, source.toString());
                if(isNotDate(strBuilder.toString(), includeYear)) {
                    return null;
                }
            }
            // "" rejects an insertion, but for a deletion the empty replacement still removes the
            // range.
            return "";
        }

        //check if slash has already been added
        if(!dest.toString().contains("/")){
            //If they are trying to enter another digit when existing is 2 digits long, then add a slash plus that digit
            if (dest.length() == 2 && source.length() > 0 && source.charAt(0) != '/') {
                // A third digit with no slash gets one added: "12" plus "5" shows "12/5".
                return "/" + source;
            }

            //If the digits entered so far can't form a month, add a slash before the new digit
            if (dest.length() < 2 && isDate(dest.toString(), source.toString())) {
                // Digits that can't form a month get a slash: "5" plus "2" is 52, which is above
                // 12, so the result is "5/2".
                return "/" + source;
            }
            if (dest.length() < 2 && (dest.toString() + source).startsWith("00")) {
                return "";
            }
            return null;
        }

        //With a year, add the slash before it and only allow years starting with 19 or 20
        if(includeYear) {

            String[] destStr = dest.toString().split("/");

            // After a two-digit day, the next digit gets a slash in front, and only 1 or 2 can
            // start the year.
            if(destStr.length == 2 && destStr[1].length() == 2 && (dest.charAt(dest.length()-1) != '/') && source.length() > 0) {

                //year must start with 1 or 2
                if(source.charAt(0) >= '1' && source.charAt(0) <= '2') {
                    return "/" + source;
                } else {
                    return "";
                }
            } else if(destStr.length == 2 &&  dest.charAt(dest.length()-1) == '/' && source.length() > 0) {
                if(source.charAt(0) >= '1' && source.charAt(0) <= '2') {
                    return source;
                } else {
                    return "";
                }
            } else if(destStr.length == 3 && destStr[2].length() == 1 && source.length() > 0) {
                // The second year digit must make the year start with 19 or 20.
                if((dest.charAt(dest.length()-1) == '2' && source.charAt(0) == '0') || (dest.charAt(dest.length()-1) == '1' && source.charAt(0) == '9')) {
                    return source;
                } else {
                    return "";
                }
            }
        }

        // Validate the day against the month
        String[] splits = new StringBuilder(dest).replace(dest_start, dest_end, source.subSequence(start, end).toString()).toString().split("/");
        if(splits.length == 2) { //validate day
            int month = 0;
            int day = 0;

            try{
                // A failed parse leaves 0. A month outside 1 to 12 falls through the switch, so
                // any day is accepted.
                month = Integer.parseInt(splits[0].replaceAll("[^0-9]", ""));
            } catch(Exception e) {
                CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse month/day", e);
            }

            try{
                day = Integer.parseInt(splits[1].replaceAll("[^0-9]", ""));
            } catch(Exception e){
                CAFApplication.getInstance().onExceptionThrown("Exception thrown trying to parse Int from String", e);
            }

            switch(month) {
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                case 12:
                    if(day < 1 || day > 31) {
                        return "";
                    }
                    break;
                case 2:
                    // February allows 29 in every year.
                    if(day < 1 || day > 29) {
                        return "";
                    }
                    break;
                case 4:
                case 6:
                case 9:
                case 11:
                    if(day < 1 || day > 30) {
                        return "";
                    }
                    break;
            }
        }

        return null;
    }

    /**
     * Returns true if the concatenation of d1 and d2 is a number above 12, so it can't be a month
     * and a slash needs to be inserted.
     */
    private boolean isDate(String d1, String d2) {
        String dcc = d1.concat(d2);
        try {
            return Integer.parseInt(dcc) > 12;
        } catch(NumberFormatException e) {
            return false;
        }
    }

    /**
     * Returns true when the text matches a complete month/day (plus year) pattern. The check is
     * format only, so "09/99" matches.
     */
    private boolean isNotDate(String date, boolean includeYear) {

        if(includeYear) {
            Pattern p1 = Pattern.compile("[1-9]{1}/[0-9]{2}/[1-2][0-9]{3}");
            Pattern p2 = Pattern.compile("[0]{1}[1-9]{1}/[0-9]{2}/[1-2][0-9]{3}");
            Pattern p3 = Pattern.compile("[1]{1}[0-2]{1}/[0-9]{2}/[1-2][0-9]{3}");
            Matcher m1 = p1.matcher(date);
            Matcher m2 = p2.matcher(date);
            Matcher m3 = p3.matcher(date);
            return m1.matches() || m2.matches() || m3.matches();
        } else {
            Pattern p1 = Pattern.compile("[1-9]{1}/[0-9]{2}");
            Pattern p2 = Pattern.compile("[0]{1}[1-9]{1}/[0-9]{2}");
            Pattern p3 = Pattern.compile("[1]{1}[0-2]{1}/[0-9]{2}");
            Matcher m1 = p1.matcher(date);
            Matcher m2 = p2.matcher(date);
            Matcher m3 = p3.matcher(date);
            return m1.matches() || m2.matches() || m3.matches();
        }
    }
}
