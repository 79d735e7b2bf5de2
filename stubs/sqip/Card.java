package sqip;

/**
 * Stand-in for Square's In-App Payments SDK: the card entered in card entry (never the full
 * number).
 */
public final class Card {
    public enum Brand { VISA, MASTERCARD, AMERICAN_EXPRESS, DISCOVER, DISCOVER_DINERS, JCB, CHINA_UNIONPAY, SQUARE_GIFT_CARD, OTHER_BRAND }

    private final String lastFourDigits;
    private final int expirationMonth;
    private final int expirationYear;
    private final String postalCode;
    private final Brand brand;

    public Card(String lastFourDigits, int expirationMonth, int expirationYear, String postalCode, Brand brand) {
        this.lastFourDigits = lastFourDigits;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
        this.postalCode = postalCode;
        this.brand = brand;
    }

    public String getLastFourDigits() {
        return lastFourDigits;
    }

    public int getExpirationMonth() {
        return expirationMonth;
    }

    public int getExpirationYear() {
        return expirationYear;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public Brand getBrand() {
        return brand;
    }
}
