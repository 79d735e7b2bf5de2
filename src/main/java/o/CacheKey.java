/*
 * Key contract requiring equality, hashing and digest updates, with UTF-8 as the shared charset.
 */
package o;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey {
    public static final Charset CHARSET = Charset.forName("UTF-8");

    boolean equals(Object obj);

    int hashCode();

    void updateDigest(MessageDigest messageDigest);
}
