package o;

import java.math.BigInteger;

/**
 * Equality compares string forms, and only against other OrderKey instances.
 */
public class OrderKey extends RemoteOrdersDataStore {
    public OrderKey(String key) {
        super(key);
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof OrderKey) && toString().equals(o.toString());
    }

    public static OrderKey from(String key) {
        // A null key yields null rather than an OrderKey.
        if (key == null) {
            return null;
        }
        return new OrderKey(key);
    }

    public static OrderKey encode(byte[] data) {
        return new OrderKey(r8lambdapDURZLd8aOIp4vvfrF1ZbSuEXKY.create(data, true));
    }

    public static OrderKey encode(BigInteger bi) {
        return encode(insertOrdersInDb.valueOf(bi));
    }

    /**
     * The string is turned into bytes with the charset in RemoteOrdersDataStorecreateOrder1.create
     * before encoding.
     */
    public static OrderKey encode(String data) {
        return encode(data.getBytes(RemoteOrdersDataStorecreateOrder1.create));
    }
}
