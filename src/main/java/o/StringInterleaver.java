package o;

final class StringInterleaver {

    /**
     * Interleaves the two strings together accounting for one having 1 more charcater
     *
     * @param a string a
     * @param b string b
     * @return interleaved string
     */
    static String interleave(String a, String b) {
        // a must be the same length as b or exactly one longer. For example, ("ace", "bd") gives
        // "abcde".
        if (a.length() - b.length() < 0 || a.length() - b.length() > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }

        final StringBuilder interleaved = new StringBuilder(a.length() + b.length());
        for (int index = 0; index < a.length(); index++) {
            interleaved.append(a.charAt(index));
            if (b.length() > index) {
                interleaved.append(b.charAt(index));
            }
        }

        return interleaved.toString();
    }
}
