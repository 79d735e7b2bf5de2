/*
 * Extends getAccountInformationFTG.invoke with a values callback that takes two objects and a
 * flag.
 */
package o;

public interface setImgThumbnailBitMap extends getAccountInformationFTG.invoke {
    void values(deleteAccount deleteaccount, deleteSavedCreditCard deletesavedcreditcard, boolean z);
}
