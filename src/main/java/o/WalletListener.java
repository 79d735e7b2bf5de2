/*
 * Callback that receives a WalletState through its single invoke method.
 */
package o;

public interface WalletListener {
    void invoke(WalletState wallet);
}
