package com.jalvivio.client.android.database;

/**
 * The row of PxDatabase's default_identity table: which identity is signed in by default.
 */
public class DefaultIdentity {
    public int id;
    public String username;
    public String cardNum;

    public DefaultIdentity(int id, String username, String cardNum) {
        this.id = id;
        this.username = username;
        this.cardNum = cardNum;
    }
}
