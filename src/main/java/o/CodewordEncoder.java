/*
 * Turns a message into a string of codewords by running six mode objects, chosen by index, over
 * one shared EncodingState. The state holds the read position, the codewords written so far, size
 * limits and a pending switch request that each mode may set. chooseMode estimates, per character,
 * the cost of each mode, and gives the index a mode can ask for. After the text is used up, encode
 * fills the capacity reported by the state with a terminating codeword and position-dependent
 * padding.
 */
package o;

import java.util.Arrays;

public final class CodewordEncoder {
    // Pseudo-random padding codeword for the given 1-based position
    private static char randomizePad(char pad, int position) {
        // Example: pad 129 at position 1 gives 1*149%253+1 = 150, so 279, which wraps to 25. At
        // position 2 it adds 46, giving 175, which needs no wrap.
        int value = pad + (position * 149 % 253 + 1);
        return (char) (value > 254 ? value - 254 : value);
    }

    /**
     * The message must be non-null, because both prefix tests and EncodingState read it. The hint
     * and the two size limits go to the state before any codeword is written.
     */
    public static String encode(String message, EncodingHint hint, SizeLimit minSize, SizeLimit maxSize) {
        // The array slots must match the indexes 0 to 5 that chooseMode returns and that modes
        // request through getNextMode. Encoding starts in slot 0.
        EncodingMode[] modes = new EncodingMode[6];
        AsciiEncodingMode asciiMode = new AsciiEncodingMode();
        int mode = 0;
        modes[0] = asciiMode;
        modes[1] = new UpperCaseEncodingMode();
        modes[2] = new LowerCaseEncodingMode();
        modes[3] = new TerminatorEncodingMode();
        modes[4] = new SixBitEncodingMode();
        modes[5] = new ByteEncodingMode();
        EncodingState state = new EncodingState(message);
        state.setHint(hint);
        state.setSizeLimits(minSize, maxSize);
        // When this test passes, one marker codeword is written first. The read position then
        // moves past seven characters, and a skip count of 2 is set for the end of the text.
        if (message.startsWith("") && message.endsWith("")) {
            state.writeCodeword('\u00ec');
            state.setSkipAtEnd(2);
            state.position += 7;
        } else if (message.startsWith("") && message.endsWith("")) {
            state.writeCodeword('\u00ed');
            state.setSkipAtEnd(2);
            state.position += 7;
        }
        // Each pass lets the current mode consume input. A non-negative getNextMode is a switch
        // request, and it is cleared once applied so that the next pass does not switch again.
        while (state.hasMoreCharacters()) {
            modes[mode].encode(state);
            if (state.getNextMode() >= 0) {
                mode = state.getNextMode();
                state.clearNextMode();
            }
        }
        // The count is read before updateSizeInfo, so the capacity test below compares the
        // codewords written against the size the state picks after the update.
        int codewordCount = state.getCodewordCount();
        state.updateSizeInfo();
        int capacity = state.getSizeInfo().getDataCapacity();
        // Modes other than 0, 4 and 5 end with codeword 254 when space is left
        if (codewordCount < capacity && mode != 0 && mode != 5 && mode != 4) {
            state.writeCodeword('\u00fe');
        }
        StringBuilder codewords = state.getCodewords();
        // The first filler codeword is plain 129. Each later one is randomized with length()+1,
        // which is the 1-based position of the codeword being appended.
        if (codewords.length() < capacity) {
            codewords.append('\u0081');
        }
        while (codewords.length() < capacity) {
            codewords.append(randomizePad('\u0081', codewords.length() + 1));
        }
        return state.getCodewords().toString();
    }

    // Picks the mode index (0 to 5) with the lowest estimated cost for the text from start on
    static int chooseMode(CharSequence message, int start, int currentMode) {
        // With no text left, the caller stays in its current mode.
        if (start >= message.length()) {
            return currentMode;
        }
        float[] costs;
        // Staying in the current mode costs nothing. Leaving ASCII costs 1, or 1.25 for mode 5,
        // while leaving any other mode adds one more, since returning to ASCII costs 1.
        if (currentMode == 0) {
            costs = new float[]{0.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.25F};
        } else {
            costs = new float[]{1.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.25F};
            costs[currentMode] = 0.0F;
        }
        // Costs add up one character at a time. A decision is made once at least four characters
        // have been read, or when the text ends.
        int charsRead = 0;
        while (true) {
            int index = start + charsRead;
            // At the end of the text, ASCII wins any tie for the lowest rounded cost. Otherwise a
            // single lowest mode is picked in the order 5, 4, 2, 3, and mode 1 covers every
            // remaining tie.
            if (index == message.length()) {
                byte[] minCounts = new byte[6];
                int[] roundedCosts = new int[6];
                int min = findMinimums(costs, roundedCosts, Integer.MAX_VALUE, minCounts);
                int minCount = sum(minCounts);
                if (roundedCosts[0] == min) {
                    return 0;
                }
                if (minCount == 1 && minCounts[5] > 0) {
                    return 5;
                }
                if (minCount == 1 && minCounts[4] > 0) {
                    return 4;
                }
                if (minCount == 1 && minCounts[2] > 0) {
                    return 2;
                }
                if (minCount == 1 && minCounts[3] > 0) {
                    return 3;
                }
                return 1;
            }
            char c = message.charAt(index);
            charsRead++;
            // ASCII packs two digits into one codeword. Any other character first rounds the
            // running cost up, then adds 1, or 2 for a character from 128 to 255. Example "12A":
            // 0.5, then 1.0, then ceil(1.0)+1 = 2.
            if (isDigit(c)) {
                costs[0] += 0.5F;
            } else if (isExtendedAscii(c)) {
                costs[0] = (float) Math.ceil(costs[0]) + 2.0F;
            } else {
                costs[0] = (float) Math.ceil(costs[0]) + 1.0F;
            }
            // Modes 1 to 3 charge 2/3 for a character in their own set, 4/3 for any other
            // character and 8/3 for 128 to 255. Mode 3 instead charges 10/3 and 13/3 outside its
            // set.
            if (isUpperCaseModeChar(c)) {
                costs[1] += 0.6666667F;
            } else if (isExtendedAscii(c)) {
                costs[1] += 2.6666667F;
            } else {
                costs[1] += 1.3333334F;
            }
            if (isLowerCaseModeChar(c)) {
                costs[2] += 0.6666667F;
            } else if (isExtendedAscii(c)) {
                costs[2] += 2.6666667F;
            } else {
                costs[2] += 1.3333334F;
            }
            if (isTerminatorModeChar(c)) {
                costs[3] += 0.6666667F;
            } else if (isExtendedAscii(c)) {
                costs[3] += 4.3333335F;
            } else {
                costs[3] += 3.3333333F;
            }
            // Mode 4 charges 3/4 for characters from space to '^', 13/4 for any other character
            // and 17/4 for 128 to 255.
            if (isSixBitChar(c)) {
                costs[4] += 0.75F;
            } else if (isExtendedAscii(c)) {
                costs[4] += 4.25F;
            } else {
                costs[4] += 3.25F;
            }
            // isSpecialByte always returns false, so mode 5 grows by exactly 1 per character.
            if (isSpecialByte(c)) {
                costs[5] += 4.0F;
            } else {
                costs[5] += 1.0F;
            }
            // ASCII wins when it is strictly cheapest. When mode 5 is strictly below ASCII, mode 5
            // is returned. Otherwise, with a mode from 1 to 4 among the minima, a unique minimum
            // of 4, 2 or 3 wins. Mode 1 wins when its cost plus one beats ASCII, 5, 4 and 2, and
            // it is below mode 3. If nothing decides, reading continues.
            if (charsRead >= 4) {
                int[] roundedCosts = new int[6];
                byte[] minCounts = new byte[6];
                findMinimums(costs, roundedCosts, Integer.MAX_VALUE, minCounts);
                int minCount = sum(minCounts);
                int asciiCost = roundedCosts[0];
                int byteCost = roundedCosts[5];
                if (asciiCost < byteCost && asciiCost < roundedCosts[1] && asciiCost < roundedCosts[2]
                        && asciiCost < roundedCosts[3] && asciiCost < roundedCosts[4]) {
                    return 0;
                }
                if (byteCost >= asciiCost) {
                    byte upperMin = minCounts[1];
                    byte lowerMin = minCounts[2];
                    byte terminatorMin = minCounts[3];
                    byte sixBitMin = minCounts[4];
                    if (upperMin + lowerMin + terminatorMin + sixBitMin != 0) {
                        if (minCount == 1 && sixBitMin > 0) {
                            return 4;
                        }
                        if (minCount == 1 && lowerMin > 0) {
                            return 2;
                        }
                        if (minCount == 1 && terminatorMin > 0) {
                            return 3;
                        }
                        int upperCost = roundedCosts[1];
                        int upperCostPlusOne = upperCost + 1;
                        if (upperCostPlusOne < asciiCost && upperCostPlusOne < byteCost
                                && upperCostPlusOne < roundedCosts[4] && upperCostPlusOne < roundedCosts[2]) {
                            int terminatorCost = roundedCosts[3];
                            if (upperCost < terminatorCost) {
                                return 1;
                            }
                            if (upperCost == terminatorCost) {
                                // Tie between modes 1 and 3: the scan starts at the second
                                // character after those read. A terminator found before any
                                // character outside mode 3's set selects mode 3.
                                for (int j = start + charsRead + 1; j < message.length(); j++) {
                                    char following = message.charAt(j);
                                    if (isTerminator(following)) {
                                        return 3;
                                    }
                                    if (!isTerminatorModeChar(following)) {
                                        break;
                                    }
                                }
                                return 1;
                            }
                        }
                        continue;
                    }
                }
                // This is reached only when mode 5 is at least as cheap as ASCII, or when ASCII
                // ties but no mode from 1 to 4 shares the minimum.
                return 5;
            }
        }
    }

    // Rounds the costs up and marks every mode that has the lowest one
    private static int findMinimums(float[] costs, int[] roundedCosts, int min, byte[] minCounts) {
        Arrays.fill(minCounts, (byte) 0);
        for (int i = 0; i < 6; i++) {
            int cost = (int) Math.ceil(costs[i]);
            roundedCosts[i] = cost;
            if (min > cost) {
                Arrays.fill(minCounts, (byte) 0);
                min = cost;
            }
            if (min == cost) {
                minCounts[i]++;
            }
        }
        return min;
    }

    /**
     * The result is the number of modes tied at the lowest cost, so 1 means a unique winner.
     */
    private static int sum(byte[] counts) {
        int total = 0;
        for (int i = 0; i < 6; i++) {
            total += counts[i];
        }
        return total;
    }

    /**
     * Mode 3's set is mode 1's set plus the three terminator characters.
     */
    private static boolean isTerminatorModeChar(char c) {
        return isTerminator(c) || c == ' ' || c >= '0' && c <= '9' || c >= 'A' && c <= 'Z';
    }

    /**
     * Counts the unbroken run of ASCII digits from start. Example "12a" from 0 gives 2. It returns
     * 0 when start is at or past the end, or when the first character is not a digit.
     */
    public static int countDigits(CharSequence message, int start) {
        int length = message.length();
        int count = 0;
        if (start < length) {
            char c = message.charAt(start);
            while (isDigit(c) && start < length) {
                count++;
                if (++start < length) {
                    c = message.charAt(start);
                }
            }
        }
        return count;
    }

    /**
     * Builds a message holding the character and its hex code, left-padded to four digits ('é'
     * gives "00e9"). It then throws an IllegalArgumentException unchecked, so it never returns
     * normally.
     */
    static void illegalCharacter(char c) {
        try {
            String hex = Integer.toHexString(c);
            String padded = "0000".substring(0, 4 - hex.length()) + hex;
            String text = "" + c + "" + padded + "";
            Throwable e;
            try {
                Object[] args = {text};
                e = IllegalArgumentException.class.getDeclaredConstructor(String.class).newInstance(args);
            } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static boolean isTerminator(char c) {
        return c == '\r' || c == '*' || c == '>';
    }

    private static boolean isSpecialByte(char c) {
        return false;
    }

    static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    private static boolean isUpperCaseModeChar(char c) {
        return c == ' ' || c >= '0' && c <= '9' || c >= 'A' && c <= 'Z';
    }

    /**
     * Covers codes 128 to 255.
     */
    static boolean isExtendedAscii(char c) {
        return c >= '\u0080' && c <= '\u00ff';
    }

    private static boolean isLowerCaseModeChar(char c) {
        return c == ' ' || c >= '0' && c <= '9' || c >= 'a' && c <= 'z';
    }

    /**
     * Accepts the contiguous range from space (0x20) to '^' (0x5E).
     */
    private static boolean isSixBitChar(char c) {
        return c >= ' ' && c <= '^';
    }

    /**
     * Erasure makes the cast to T unchecked, so checked throwables pass without a throws clause.
     * The return type lets callers write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
