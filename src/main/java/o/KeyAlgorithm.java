/*
 * Names the two key algorithms, EC and RSA, and toString returns the matching algorithm name
 * string.
 */
package o;

public enum KeyAlgorithm {
        EC("EC"),
        RSA("RSA");

        private final String key;

        private KeyAlgorithm(final String key) {
            this.key = key;
        }

        @Override
        public String toString() {
            return this.key;
        }
}
