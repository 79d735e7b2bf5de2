/*
 * Turns a date/time pattern string such as "yyyy-MM-dd" into a CompiledPattern and caches the
 * result per pattern text. compile hands off to getOrCompile, which rejects null or empty input,
 * looks the text up in a concurrent map, and on a miss runs parse. parse splits the pattern with
 * parseToken into runs of one letter or quoted/unquoted literal text and appends one
 * PatternBuilder element per token. The built pattern is stored only while the map is below its
 * size limit. Letter tokens are told apart from literals by a leading quote that parseToken adds
 * to every literal.
 */
package o;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class PatternCache {

    /**
     * Once the map holds this many entries, new patterns are still compiled but no longer stored;
     * the shown code never removes entries.
     */
    private static final int MAX_CACHED = 500;

    /**
     * Keyed by the exact pattern text; being concurrent lets compile run from several threads
     * without locking.
     */
    private static final ConcurrentHashMap<String, CompiledPattern> cache =
			new ConcurrentHashMap<>();
    
    private static final AtomicReferenceArray<CompiledPattern> fixedPatterns = new AtomicReferenceArray<>(25);

    public static CompiledPattern compile(String pattern) {
		return PatternCache.getOrCompile(pattern);
	}


    protected PatternCache() {
    }



    /**
     * parsepos carries the position in and out of parseToken, which leaves it on the token's last
     * character. Example: "yyyy-MM-dd" yields "yyyy", "'-", "MM", "'-", "dd", and groupcount is
     * the letter repeat count (4, 2, 2).
     */
    private static void parse(PatternBuilder builder, String pattern) {
        String tok;
        int tokbegin = 0;

        int fencepost = pattern.length();

        int[] parsepos = new int[1];

        while (tokbegin < fencepost) {
            parsepos[0] = tokbegin;
            tok = parseToken(pattern, parsepos);
            tokbegin = parsepos[0];
            int groupcount = tok.length();
            if (groupcount == 0) {
                break;
            }
            // Letter tokens dispatch on their letter; literal tokens always start with the quote
            // marker that parseToken adds.
            switch (tok.charAt(0)) {
    
              case 'S':
                // Minimum and maximum fraction digits are both the count, so "SSS" means exactly
                // 3.
                builder.appendFraction(groupcount, groupcount);
                break;
              case 's':
                builder.appendSecond(groupcount);
                break;
              case 'm':
                builder.appendMinute(groupcount);
                break;
              case 'h':
                builder.appendClockHour12(groupcount);
                break;
              case 'H':
                builder.appendHourOfDay(groupcount);
                break;
              case 'k':
                builder.appendClockHour24(groupcount);
                break;
              case 'K':
                builder.appendHour12Zero(groupcount);
                break;
              case 'a':
                builder.appendHalfday();
                break;
              case 'd':
                builder.appendDayOfMonth(groupcount);
                break;
              case 'D':
                builder.appendDayOfYear(groupcount);
                break;
              case 'M':
                // One or two M's give a number with that width, three the short text, four or more
                // the full text.
                if (groupcount >= 3) {
                  if (groupcount >= 4) {
                    builder.appendMonthText();
                  } else {
                    builder.appendMonthShort();
                  }
                } else {
                  builder.appendMonthNumber(groupcount);
                }
                break;
              case 'x':
              case 'y':
              case 'Y':
                // The flag passed is true unless another numeric field follows directly. "yyMMdd"
                // gives false, since "MM" follows; "yy-MM" gives true, since a literal follows.
                // The lookahead does not change tokbegin, and parsepos is reset from tokbegin at
                // the next pass.
                if (groupcount == 2) {
                    boolean pivot = true;
                    if (tokbegin + 1 < fencepost) {
                        parsepos[0]++;
                        pivot = !isNumericField(parseToken(pattern,parsepos));
                        parsepos[0]--;
                    }
                    // Two-digit years are read relative to thirty years before now.
                    if (tok.charAt(0) != 'x') {
                        builder.appendTwoDigitYear(new DateTimeValue().getYear() - 30, pivot);
                    } else {
                        builder.appendTwoDigitWeekyear(new DateTimeValue().getWeekyear() - 30, pivot);
                    }
                } else {
                    // Nine is the default maximum. When a numeric field follows directly, the
                    // maximum drops to the count, so "yyyyMMdd" reads exactly 4 year digits while
                    // "yyyy-MM" allows 4 to 9.
                    int maxDigits = 9;
                    if (tokbegin + 1 < fencepost) {
                        parsepos[0]++;
                        if (isNumericField(parseToken(pattern,parsepos))) {
                            maxDigits = groupcount;
                        }
                        parsepos[0]--;
                    }
                    // 'Y' maps to year of era, 'x' to weekyear, and 'y' to the plain year field.
                    if (tok.charAt(0) == 'Y') {
                        builder.appendYearOfEra(groupcount,maxDigits);
                    } else if (tok.charAt(0) == 'x') {
                        builder.appendWeekyear(groupcount,maxDigits);
                    } else {
                        builder.appendYearField(groupcount,maxDigits);
                    }
                }
                break;
              case 'e':
                  builder.appendLocalDayOfWeek(groupcount);
                  break;
              case 'E':
                // Four or more E's give the full weekday text, fewer the short text.
                if (groupcount >= 4) {
                    builder.appendDayOfWeekText();
                } else {
                    builder.appendDayOfWeekShort();
                }
                break;
              case 'w':
                builder.appendWeekOfYear(groupcount);
                break;
              case 'C':
                builder.appendCentury(groupcount,groupcount);
                break;
              case 'Z':
                // "Z" and "ZZ" append an offset with the same arguments except the boolean flag;
                // three or more append the zone id.
                if (groupcount == 1) {
                    builder.appendOffset(null, "Z", false, 2, 2);
                } else if (groupcount == 2) {
                    builder.appendOffset(null, "Z", true, 2, 2);
                } else {
                    builder.appendZoneId();
                }
                break;
              case 'z':
                // Four or more z's give the full zone name; fewer call the names method with a
                // null map.
                if (groupcount >= 4) {
                    builder.appendTimeZoneName();
                } else {
                    builder.appendTimeZoneNames((Map)null);
                }
                break;
              case 'G':
                builder.appendEraText();
                break;
              // Drops the quote marker; a one-character literal is appended as a char, a longer
              // one as a String.
              case '\'':
                String str = tok.substring(1);
                if (str.length() == 1) {
                  builder.appendLiteral(str.charAt(0));
                } else {
                  builder.appendLiteral(new String(str));
                }
                break;
              default:
                // Any letter without a case, such as 'Q', rejects the whole pattern.
                throw new IllegalArgumentException("Illegal pattern component: " + tok);
            }
            // Steps past the token's last character, where parseToken left the position, to reach
            // the next token's first character.
            tokbegin++;
        }
    }



    /**
     * A letter starts a run of that same letter. Any other character starts a literal that lasts
     * until an unquoted letter. In the literal, a single quote toggles quoting and a doubled quote
     * yields one quote. Example: "'o''clock' h" gives the token "'o'clock " and stops before h.
     */
    private static String parseToken(String str, int[] parsepos) {
        StringBuilder buf = new StringBuilder();

        boolean inLiteral = false;

        // Peek ahead at first character.
        int pos = parsepos[0];
        int end = str.length();
        // Requires pos to be below the length; both callers check this before calling.
        char first = str.charAt(pos);
        
        if ((first >= 'A' && first <= 'Z') || (first >= 'a' && first <= 'z')) {
            buf.append(first);
            for(;;){
                int next = pos + 1;
                if ((next < end) && (str.charAt(next) == first)) {
                    buf.append(first);
                    pos = next;
                    continue;
                }
                break;
            }
        } else {
            buf.append('\'');
	        
            for (; pos < end; pos++) {
                char ch = str.charAt(pos);
                if (ch == '\'') {
                    int next = pos + 1;
                    if (next < end && str.charAt(next) == '\'') {
                        // Repeat quote.
                        buf.append(ch);
                        pos = next;
                    } else {
                        // Flip in-literal.
                        inLiteral = !inLiteral;
                    }
                } else if (!inLiteral &&
                         ((ch >= 'A' && ch <= 'Z') || (ch >= 'a' && ch <= 'z'))) {
                    // Unquoted token character, and this token is done.
                    pos--;
                    break;
                } else {
                    buf.append(ch);
                }
            }	        
        }
        // If a literal runs to the end, pos equals the length, and the caller's increment ends the
        // parse loop.
        parsepos[0] = pos;
        return buf.toString();
    }

    /**
     * Reports whether a token is a numeric field, as the year lookahead needs. M counts as numeric
     * only with one or two letters, and an empty token or a literal gives false.
     */
    private static boolean isNumericField(String tok) {
        int len = tok.length();
        if (len > 0) {
            switch (tok.charAt(0)) {
                case 'c':
                case 'C':
                case 'x':
                case 'y':
                case 'Y':
                case 'd':
                case 'h':
                case 'H':
                case 'm':
                case 's':
                case 'S':
                case 'e':
                case 'D':
                case 'F':
                case 'w':
                case 'W':
                case 'k':
                case 'K':
                    return true;
                case 'M':
                    return len <= 2;
            }
        }
        return false;
    }
    
    /**
     * Two threads missing at once may both compile. putIfAbsent makes the loser return the stored
     * instance, so callers share one object once it is cached. When the map is full, each call
     * compiles a fresh instance.
     */
    private static CompiledPattern getOrCompile(String pattern) {

	if (pattern == null || pattern.length() == 0) {
	    throw new IllegalArgumentException("Invalid pattern specification");
	}

	CompiledPattern instance;

	instance = cache.get(pattern);

	if (instance == null) {

	    PatternBuilder builder = new PatternBuilder();

	    parse(builder, pattern);

	    instance = builder.build();  
        if (cache.size() < MAX_CACHED) {            
            CompiledPattern existing = cache.putIfAbsent(pattern, instance);
            if (existing != null) {
                instance = existing;
            }
        }
	}

	return instance;

    }


}
