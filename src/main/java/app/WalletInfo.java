/*
 * Serializable data object for one wallet, mapped to and from JSON by Gson. Each field's
 * SerializedName gives its JSON key, and Expose marks it for a Gson set to exclude fields without
 * that annotation. Fields use boxed or reference types, so a key missing from the JSON leaves the
 * field null.
 */
package app;

import java.io.Serializable;
import java.util.List;

public class WalletInfo implements Serializable
{

    @com.google.gson.annotations.SerializedName("balance")
    @com.google.gson.annotations.Expose
    private String balance;
    @com.google.gson.annotations.SerializedName("expirations")
    @com.google.gson.annotations.Expose
    private List<WalletExpiration> expirations = null;
    @com.google.gson.annotations.SerializedName("giftable")
    @com.google.gson.annotations.Expose
    private Boolean giftable;
    @com.google.gson.annotations.SerializedName("name")
    @com.google.gson.annotations.Expose
    private String name;
    @com.google.gson.annotations.SerializedName("walletCode")
    @com.google.gson.annotations.Expose
    private Integer walletCode;

    /**
     * 
     * @return
     *     The balance
     */
    public String getBalance() {
        return balance;
    }

    /**
     * 
     * @param balance
     *     The balance
     */
    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * 
     * @return
     *     The expirations
     */
    public List<WalletExpiration> getExpirations() {
        // Returns the stored list itself, so a caller's changes reach this object.
        return expirations;
    }

    /**
     * 
     * @param expirations
     *     The expirations
     */
    public void setExpirations(List<WalletExpiration> expirations) {
        // Keeps the caller's list as given, without copying.
        this.expirations = expirations;
    }

    /**
     * 
     * @return
     *     The giftable
     */
    public Boolean getGiftable() {
        return giftable;
    }

    /**
     * 
     * @param giftable
     *     The giftable
     */
    public void setGiftable(Boolean giftable) {
        this.giftable = giftable;
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * @param name
     *     The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @return
     *     The walletCode
     */
    public Integer getWalletCode() {
        return walletCode;
    }

    /**
     * 
     * @param walletCode
     *     The walletCode
     */
    public void setWalletCode(Integer walletCode) {
        this.walletCode = walletCode;
    }

}
