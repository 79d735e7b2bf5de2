package o;

import java.math.BigInteger;

/**
 * Equality compares string forms, and only against other Base64Url instances.
 */
public class Base64Url extends RemoteOrdersDataStore {
    public Base64Url(String key) {
        super(key);
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof Base64Url) && toString().equals(o.toString());
    }

    public static Base64Url from(String key) {
        // A null key yields null rather than a Base64Url.
        if (key == null) {
            return null;
        }
        return new Base64Url(key);
    }

    public static Base64Url encode(byte[] data) {
        return new Base64Url(r8lambdapDURZLd8aOIp4vvfrF1ZbSuEXKY.create(data, true));
    }

    public static Base64Url encode(BigInteger bi) {
        return encode(insertOrdersInDb.valueOf(bi));
    }

    /**
     * The string is turned into bytes with the charset in RemoteOrdersDataStorecreateOrder1.create
     * before encoding.
     */
    public static Base64Url encode(String data) {
        return encode(data.getBytes(RemoteOrdersDataStorecreateOrder1.create));
    }
}
