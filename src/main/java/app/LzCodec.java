package app;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

// LZ-style string compression that writes 6-bit groups using a custom alphabet.
public class LzCodec {
    public static final char[] ALPHABET = new char[]{'a', 'K', 'A', 'm', 'R', 'I', 'H', 'j', 'B', 'y', '3', '7', 'L', 'l', 'M', 'C', 'T', 'z', 'x', 't', 'p', 'g', 'V', 'Q', 'b', '0', 'D', 'f', 'U', '9', '8', 'w', 'k', 'd', 'P', 'J', 'e', 'c', 'Y', 'G', 'F', 'N', 'h', 'u', '6', '-', 's', 'o', '2', '+', 'E', 'r', '$', 'S', '1', '5', 'v', 'i', 'O', 'Z', 'q', 'n', '4', 'X', 'W'};
    public static final HashMap<Character, Integer> CHAR_INDEX = new HashMap<>(ALPHABET.length);

    public abstract static class TagBase {}

    public static class BitState {
        public int position;
        public int index;
        public char value;
    }

    public abstract static class CharSource {
        public CharSource(LzCodec$ConstructorTag tag) {
            this();
        }

        public CharSource() {}
    }

    private static final class StringSource extends CharSource {
        private final String input;

        StringSource(String input) {
            this.input = input;
        }
    }

    static {
        int i = 0;
        while (i < ALPHABET.length) {
            CHAR_INDEX.put(ALPHABET[i], i);
            i++;
        }
    }

    public static String decompress(String str) {
        if (str == null || "".equals(str)) {
            return str;
        }
        String input = str.replace(' ', '+');
        int length = input.length();
        CharSource source = new StringSource(input);
        ArrayList dictionary = new GrowingList();
        StringBuilder stringBuilder = new StringBuilder();
        BitState state = new BitState();
        state.value = (char) CHAR_INDEX.get(input.charAt(0)).intValue();
        state.position = 32;
        state.index = 1;
        char code = readBits(2, state, 32, source);
        String previous;
        if (code != '\u0000') {
            if (code == '\u0001') {
                previous = String.valueOf(readBits(16, state, 32, source));
            } else {
                if (code == '\u0002') {
                    return "";
                }
                previous = null;
            }
        } else {
            previous = String.valueOf(readBits(8, state, 32, source));
        }
        if (previous == null) {
            return null;
        }
        dictionary.add(3, previous);
        stringBuilder.append(previous);
        int numBits = 3;
        int enlargeIn = 4;
        int dictSize = 4;
        while (state.index <= length) {
            code = readBits(numBits, state, 32, source);
            int entryIndex;
            int nextSize;
            if (code != '\u0000') {
                if (code == '\u0001') {
                    char value = readBits(16, state, 32, source);
                    entryIndex = dictSize;
                    nextSize = dictSize + 1;
                    dictionary.add(entryIndex, String.valueOf(value));
                    enlargeIn--;
                } else if (code != '\u0002') {
                    entryIndex = code;
                    nextSize = dictSize;
                } else {
                    return stringBuilder.toString();
                }
            } else {
                char value = readBits(8, state, 32, source);
                entryIndex = dictSize;
                nextSize = dictSize + 1;
                dictionary.add(entryIndex, String.valueOf(value));
                enlargeIn--;
            }
            if (enlargeIn == 0) {
                enlargeIn = 1 << numBits;
                numBits++;
            }
            String entry;
            if (entryIndex < dictionary.size() && dictionary.get(entryIndex) != null) {
                entry = (String) dictionary.get(entryIndex);
            } else if (entryIndex != nextSize) {
                return null;
            } else {
                entry = previous + previous.charAt(0);
            }
            stringBuilder.append(entry);
            dictionary.add(nextSize, previous + entry.charAt(0));
            if (--enlargeIn == 0) {
                enlargeIn = 1 << numBits;
                numBits++;
            }
            previous = entry;
            dictSize = nextSize + 1;
        }
        return "";
    }

    public static String compress(String str) {
        String w = "";
        if (str == null) {
            return "";
        }
        HashMap<String, Integer> dictionary = new HashMap<>();
        HashSet<String> pending = new HashSet<>();
        int length = str.length();
        int dictSize = 3;
        StringBuilder stringBuilder = new StringBuilder(length / 3);
        int position = 0;
        int buffer = 0;
        int numBits = 2;
        int enlargeIn = 2;
        for (int i = 0; i < str.length(); i++) {
            String c = String.valueOf(str.charAt(i));
            if (!dictionary.containsKey(c)) {
                dictionary.put(c, dictSize);
                pending.add(c);
                dictSize++;
            }
            String wc = w + c;
            if (dictionary.containsKey(wc)) {
                w = wc;
            } else {
                if (pending.contains(w)) {
                    if (w.charAt(0) < '\u0100') {
                        for (int j = 0; j < numBits; j++) {
                            buffer <<= 1;
                            if (position == 5) {
                                stringBuilder.append(ALPHABET[buffer]);
                                position = 0;
                                buffer = 0;
                            } else {
                                position++;
                            }
                        }
                        int value = w.charAt(0);
                        for (int j = 0; j < 8; j++) {
                            buffer = buffer << 1 | value & 1;
                            if (position == 5) {
                                stringBuilder.append(ALPHABET[buffer]);
                                position = 0;
                                buffer = 0;
                            } else {
                                position++;
                            }
                            value >>= 1;
                        }
                    } else {
                        int marker = 1;
                        int j = 0;
                        while (j < numBits) {
                            buffer = marker | buffer << 1;
                            if (position == 5) {
                                stringBuilder.append(ALPHABET[buffer]);
                                position = 0;
                                buffer = 0;
                            } else {
                                position++;
                            }
                            j++;
                            marker = 0;
                        }
                        int value = w.charAt(0);
                        for (int k = 0; k < 16; k++) {
                            buffer = buffer << 1 | value & 1;
                            if (position == 5) {
                                stringBuilder.append(ALPHABET[buffer]);
                                position = 0;
                                buffer = 0;
                            } else {
                                position++;
                            }
                            value >>= 1;
                        }
                    }
                    if (--enlargeIn == 0) {
                        enlargeIn = 1 << numBits;
                        numBits++;
                    }
                    pending.remove(w);
                } else {
                    int value = dictionary.get(w);
                    for (int j = 0; j < numBits; j++) {
                        buffer = buffer << 1 | value & 1;
                        if (position == 5) {
                            stringBuilder.append(ALPHABET[buffer]);
                            position = 0;
                            buffer = 0;
                        } else {
                            position++;
                        }
                        value >>= 1;
                    }
                }
                if (--enlargeIn == 0) {
                    enlargeIn = 1 << numBits;
                    numBits++;
                }
                dictionary.put(wc, dictSize);
                dictSize++;
                w = c;
            }
        }
        if (!w.isEmpty()) {
            if (pending.contains(w)) {
                if (w.charAt(0) < '\u0100') {
                    for (int j = 0; j < numBits; j++) {
                        buffer <<= 1;
                        if (position == 5) {
                            stringBuilder.append(ALPHABET[buffer]);
                            position = 0;
                            buffer = 0;
                        } else {
                            position++;
                        }
                    }
                    int value = w.charAt(0);
                    for (int j = 0; j < 8; j++) {
                        buffer = buffer << 1 | value & 1;
                        if (position == 5) {
                            stringBuilder.append(ALPHABET[buffer]);
                            position = 0;
                            buffer = 0;
                        } else {
                            position++;
                        }
                        value >>= 1;
                    }
                } else {
                    int marker = 1;
                    int j = 0;
                    while (j < numBits) {
                        buffer = marker | buffer << 1;
                        if (position == 5) {
                            stringBuilder.append(ALPHABET[buffer]);
                            position = 0;
                            buffer = 0;
                        } else {
                            position++;
                        }
                        j++;
                        marker = 0;
                    }
                    int value = w.charAt(0);
                    for (int k = 0; k < 16; k++) {
                        buffer = buffer << 1 | value & 1;
                        if (position == 5) {
                            stringBuilder.append(ALPHABET[buffer]);
                            position = 0;
                            buffer = 0;
                        } else {
                            position++;
                        }
                        value >>= 1;
                    }
                }
                if (--enlargeIn == 0) {
                    enlargeIn = 1 << numBits;
                    numBits++;
                }
                pending.remove(w);
            } else {
                int value = dictionary.get(w);
                for (int j = 0; j < numBits; j++) {
                    buffer = buffer << 1 | value & 1;
                    if (position == 5) {
                        stringBuilder.append(ALPHABET[buffer]);
                        position = 0;
                        buffer = 0;
                    } else {
                        position++;
                    }
                    value >>= 1;
                }
            }
            if (--enlargeIn == 0) {
                numBits++;
            }
        }
        // end-of-stream marker
        int value = 2;
        for (int j = 0; j < numBits; j++) {
            buffer = buffer << 1 | value & 1;
            if (position == 5) {
                stringBuilder.append(ALPHABET[buffer]);
                position = 0;
                buffer = 0;
            } else {
                position++;
            }
            value >>= 1;
        }
        while (true) {
            buffer <<= 1;
            if (position == 5) {
                return stringBuilder.append(ALPHABET[buffer]).toString();
            }
            position++;
        }
    }

    public static char readBits(int numBits, BitState state, int resetValue, CharSource source) {
        int result = 0;
        for (int power = 1; power != 1 << numBits; power <<= 1) {
            char current = state.value;
            int mask = state.position;
            if ((state.position = mask >> 1) == 0) {
                state.position = resetValue;
                int index = state.index++;
                String text = source instanceof StringSource ? ((StringSource) source).input : ((LzCodec$InputSource) source).input;
                state.value = (char) CHAR_INDEX.get(text.charAt(index)).intValue();
            }
            result |= ((current & mask) > 0 ? 1 : 0) * power;
        }
        return (char) result;
    }
}
