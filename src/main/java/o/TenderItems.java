/*
 * Serializable holder with three tender slots: a credit card tender, plus gift and loyalty tenders
 * that share the CardTender type. Each slot is independent and stays null until it is set.
 */
package o;

import java.io.Serializable;

public class TenderItems implements Serializable {
    private static final long serialVersionUID = 7885704540830559319L;
    private CreditCardTender creditCardTenderItem;
    /**
     * Gift and loyalty slots have the same type, so the setter called decides which role a
     * CardTender plays, and one object can fill both slots.
     */
    private CardTender giftCardTenderItem;
    private CardTender loyaltyCardTenderItem;

    public void setGiftCardTenderItem(CardTender giftCardTenderItem) {
        this.giftCardTenderItem = giftCardTenderItem;
    }

    public void setLoyaltyCardTenderItem(CardTender loyaltyCardTenderItem) {
        this.loyaltyCardTenderItem = loyaltyCardTenderItem;
    }

    public void setCreditCardTenderItem(CreditCardTender creditCardTenderItem) {
        this.creditCardTenderItem = creditCardTenderItem;
    }

    public CardTender getGiftCardTenderItem() {
        return this.giftCardTenderItem;
    }

    public CardTender getLoyaltyCardTenderItem() {
        return this.loyaltyCardTenderItem;
    }

    public CreditCardTender getCreditCardTenderItem() {
        return this.creditCardTenderItem;
    }
}
