/*
 * Models a consumer's saved payment methods (bank accounts and cards) as Android Parcelable values
 * that can travel in a Parcel. ConsumerPaymentDetails holds a list of PaymentDetails, the abstract
 * base that carries the id, the default flag and a type tag; BankAccount and Card extend it with
 * their own fields. Each type's Creator reads fields in exactly the order its writeToParcel writes
 * them, so the two must always change together. The outer list is written as a count followed by
 * each item through writeParcelable, so reading restores the right subclass. Card's companion also
 * turns a raw response map into a billing address entry.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Value wrapper over the list of payment methods; equality, hashing and parcelling all delegate to
 * that list and its elements.
 */
public final class ConsumerPaymentDetails implements ParcelableModel {
    /**
     * Rebuilds the whole list from a Parcel; see PaymentDetailsListCreator for the
     * count-then-items layout it expects.
     */
    public static final Parcelable.Creator<ConsumerPaymentDetails> CREATOR = new PaymentDetailsListCreator();
    /**
     * Holds the list reference passed to the constructor, so later changes the caller makes to
     * that list show through getItems.
     */
    private final List<PaymentDetails> items;

    /**
     * Bank account entry; the constructor tags it with the type "bank_account" in the base class.
     */
    public static final class BankAccount extends PaymentDetails {
        public static final ConstructorMarker COMPANION = new ConstructorMarker();
        public static final Creator<BankAccount> CREATOR = new BankAccountCreator();
        private final String id;
        private final boolean isDefault;
        private final String bankIconCode;
        private final String bankName;
        private final String last4;

        public static final class ConstructorMarker {
            private ConstructorMarker() {
            }

            public ConstructorMarker(SyntheticMarker marker) {
                this();
            }
        }

        public static final class BankAccountCreator implements Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                return readFromParcel(parcel);
            }

            @Override
            public Object[] newArray(int size) {
                return newTypedArray(size);
            }

            /**
             * Reads id, default flag, icon code, bank name and last4, matching the write order in
             * writeToParcel.
             */
            public final BankAccount readFromParcel(Parcel parcel) {
                Checks.checkNotNull(parcel, "");
                // Java evaluates constructor arguments left to right, so the reads happen in field
                // order; any nonzero int becomes isDefault true.
                return new BankAccount(parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString());
            }

            public final BankAccount[] newTypedArray(int size) {
                return new BankAccount[size];
            }
        }

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public boolean isDefault() {
            return this.isDefault;
        }

        public final String getLast4() {
            return this.last4;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Checks.checkNotNull(parcel, "");
            parcel.writeString(this.id);
            // Parcel has no boolean writer here, so the flag travels as 1 or 0 and is read back as
            // "not zero".
            parcel.writeInt(this.isDefault ? 1 : 0);
            parcel.writeString(this.bankIconCode);
            parcel.writeString(this.bankName);
            parcel.writeString(this.last4);
        }

        @Override
        public String toString() {
            return "BankAccount(id=" + getId() + ", isDefault=" + isDefault() + ", bankIconCode=" + this.bankIconCode + ", bankName=" + this.bankName + ", last4=" + this.last4 + ")";
        }

        @Override
        public int hashCode() {
            int hashCode = getId().hashCode();
            int isDefault = isDefault() ? 1 : 0;
            // Standard 31-multiplier fold over the fields; bankIconCode is the only field allowed
            // to be null, so it alone hashes to 0 when absent. For example, with every earlier
            // term 0 and isDefault true, the running value is (0*31+1)*31 = 31 before the icon
            // term is added.
            hashCode = (((hashCode * 31) + isDefault) * 31) + (this.bankIconCode == null ? 0 : this.bankIconCode.hashCode());
            // bankName and last4 are dereferenced without a null guard because the constructor
            // passes both through checkNotNull.
            return (((hashCode * 31) + this.bankName.hashCode()) * 31) + this.last4.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof also rejects null and Card, so a card and a bank account are never equal
            // even when they share an id.
            if (!(obj instanceof BankAccount)) {
                return false;
            }
            BankAccount bankAccount = (BankAccount) obj;
            if (!Checks.areEqual(getId(), bankAccount.getId())) {
                return false;
            }
            if (isDefault() != bankAccount.isDefault()) {
                return false;
            }
            if (!Checks.areEqual(this.bankIconCode, bankAccount.bankIconCode)) {
                return false;
            }
            if (!Checks.areEqual(this.bankName, bankAccount.bankName)) {
                return false;
            }
            if (!Checks.areEqual(this.last4, bankAccount.last4)) {
                return false;
            }
            return true;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Only bankIconCode may be null; id, bankName and last4 are checked before anything is
         * stored.
         */
        public BankAccount(String id, boolean isDefault, String bankIconCode, String bankName, String last4) {
            Checks.checkNotNull(id, "");
            Checks.checkNotNull(bankName, "");
            Checks.checkNotNull(last4, "");
            // The null marker argument selects the base class's public constructor, which just
            // delegates to the private one.
            super(id, isDefault, "bank_account", null);
            this.id = id;
            this.isDefault = isDefault;
            this.bankIconCode = bankIconCode;
            this.bankName = bankName;
            this.last4 = last4;
        }
    }

    /**
     * Optional country and postal code for a card; both fields may be null.
     */
    public static final class BillingAddress implements Parcelable {
        public static final Creator<BillingAddress> CREATOR = new BillingAddressCreator();
        private final CountryCode countryCode;
        private final String postalCode;

        public static final class BillingAddressCreator implements Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                return readFromParcel(parcel);
            }

            @Override
            public Object[] newArray(int size) {
                return newTypedArray(size);
            }

            public final BillingAddress readFromParcel(Parcel parcel) {
                Checks.checkNotNull(parcel, "");
                // countryCode is read with this class's loader so readParcelable can find the
                // CountryCode creator; the postal code follows it, in write order.
                return new BillingAddress((CountryCode) parcel.readParcelable(BillingAddress.class.getClassLoader()), parcel.readString());
            }

            public final BillingAddress[] newTypedArray(int size) {
                return new BillingAddress[size];
            }
        }

        public BillingAddress(CountryCode countryCode, String postalCode) {
            this.countryCode = countryCode;
            this.postalCode = postalCode;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Checks.checkNotNull(parcel, "");
            // The country code is written first, and postalCode right after it, matching
            // readFromParcel.
            parcel.writeParcelable((Parcelable) this.countryCode, flags);
            parcel.writeString(this.postalCode);
        }

        @Override
        public String toString() {
            return "BillingAddress(countryCode=" + this.countryCode + ", postalCode=" + this.postalCode + ")";
        }

        @Override
        public int hashCode() {
            // Null fields hash to 0, so an address with both fields null hashes to 0*31+0 = 0.
            int hashCode = this.countryCode == null ? 0 : this.countryCode.hashCode();
            return (hashCode * 31) + (this.postalCode == null ? 0 : this.postalCode.hashCode());
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BillingAddress)) {
                return false;
            }
            BillingAddress billingAddress = (BillingAddress) obj;
            if (!Checks.areEqual(this.countryCode, billingAddress.countryCode)) {
                return false;
            }
            if (!Checks.areEqual(this.postalCode, billingAddress.postalCode)) {
                return false;
            }
            return true;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Card entry; the constructor tags it with the type "card". The billing address is the only
     * nullable field.
     */
    public static final class Card extends PaymentDetails {
        public static final Companion INSTANCE = new Companion();
        public static final int SIZE = 8;
        public static final Creator<Card> CREATOR = new CardCreator();
        private final String id;
        private final boolean isDefault;
        private final int expiryYear;
        private final int expiryMonth;
        private final CardBrand brand;
        private final String last4;
        private final CvcCheck cvcCheck;
        private final BillingAddress billingAddress;

        public static final class Companion {
            private Companion() {
            }

            public Companion(SyntheticMarker marker) {
                this();
            }

            // Builds the "billing_address" entry from the "address" map nested in "billing_details", if present.
            public final KeyValuePair<String, Object> fromMap(Map<String, ? extends Object> map) {
                // Walks billing_details, then address; a missing or non-Map value at either level
                // ends in a null result instead of an exception.
                Checks.checkNotNull(map, "");
                Map billingDetails;
                Object obj = map.get("billing_details");
                // This is true only when obj is a Map; any other value, or a missing key, leaves
                // billingDetails null.
                if ((obj instanceof Map ? obj : null) != null) {
                    billingDetails = (Map) obj;
                } else {
                    billingDetails = null;
                }
                Object address = billingDetails != null ? billingDetails.get("address") : null;
                if (!(address instanceof Map)) {
                    address = null;
                }
                Map addressMap = (Map) address;
                if (addressMap != null) {
                    // Renames the keys: for an address map {country: US, postal_code: 12345} the
                    // result is the pair billing_address to {country_code: US, postal_code:
                    // 12345}. A missing key puts whatever addressMap.get returns for it into the
                    // new map.
                    return KeyValuePairs.of("billing_address", MapBuilder.mapOf(KeyValuePairs.of("country_code", addressMap.get("country")), KeyValuePairs.of("postal_code", addressMap.get("postal_code"))));
                }
                return null;
            }
        }

        public static final class CardCreator implements Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                return readFromParcel(parcel);
            }

            @Override
            public Object[] newArray(int size) {
                return newTypedArray(size);
            }

            /**
             * Layout: id, default flag, expiry year, expiry month, brand name, last4, CVC check
             * name, then a presence int followed by the billing address only when that int is
             * nonzero.
             */
            public final Card readFromParcel(Parcel parcel) {
                Checks.checkNotNull(parcel, "");
                // Brand and CVC check are restored by constant name with valueOf, so the names
                // written by writeToParcel must match existing enum constants.
                return new Card(parcel.readString(), parcel.readInt() != 0, parcel.readInt(), parcel.readInt(), CardBrand.valueOf(parcel.readString()), parcel.readString(), CvcCheck.valueOf(parcel.readString()), parcel.readInt() == 0 ? null : BillingAddress.CREATOR.createFromParcel(parcel));
            }

            public final Card[] newTypedArray(int size) {
                return new Card[size];
            }
        }

        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public boolean isDefault() {
            return this.isDefault;
        }

        public final String getLast4() {
            return this.last4;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Checks.checkNotNull(parcel, "");
            parcel.writeString(this.id);
            parcel.writeInt(this.isDefault ? 1 : 0);
            parcel.writeInt(this.expiryYear);
            parcel.writeInt(this.expiryMonth);
            // Enums are written by name(), which pairs with the valueOf calls in readFromParcel.
            parcel.writeString(this.brand.name());
            parcel.writeString(this.last4);
            parcel.writeString(this.cvcCheck.name());
            // A 0 marker means no address follows; readFromParcel checks this same int before
            // reading any BillingAddress fields.
            if (this.billingAddress == null) {
                parcel.writeInt(0);
                return;
            }
            parcel.writeInt(1);
            // Writes the address inline rather than through writeParcelable, so the reader calls
            // BillingAddress.CREATOR directly and no class name is stored.
            this.billingAddress.writeToParcel(parcel, flags);
        }

        @Override
        public String toString() {
            return "Card(id=" + getId() + ", isDefault=" + isDefault() + ", expiryYear=" + this.expiryYear + ", expiryMonth=" + this.expiryMonth + ", brand=" + this.brand + ", last4=" + this.last4 + ", cvcCheck=" + this.cvcCheck + ", billingAddress=" + this.billingAddress + ")";
        }

        @Override
        public int hashCode() {
            int hashCode = getId().hashCode();
            int isDefault = isDefault() ? 1 : 0;
            // Same 31-fold as BankAccount, over id, flag, year, month, brand and last4; only
            // billingAddress may be null and then adds 0.
            hashCode = (((((((((hashCode * 31) + isDefault) * 31) + Integer.hashCode(this.expiryYear)) * 31) + Integer.hashCode(this.expiryMonth)) * 31) + this.brand.hashCode()) * 31) + this.last4.hashCode();
            hashCode = (hashCode * 31) + this.cvcCheck.hashCode();
            return (hashCode * 31) + (this.billingAddress == null ? 0 : this.billingAddress.hashCode());
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Card)) {
                return false;
            }
            Card card = (Card) obj;
            if (!Checks.areEqual(getId(), card.getId())) {
                return false;
            }
            if (isDefault() != card.isDefault()) {
                return false;
            }
            if (this.expiryYear != card.expiryYear) {
                return false;
            }
            if (this.expiryMonth != card.expiryMonth) {
                return false;
            }
            // Brand and CVC check are enums, so comparing references is enough.
            if (this.brand != card.brand) {
                return false;
            }
            if (!Checks.areEqual(this.last4, card.last4)) {
                return false;
            }
            if (this.cvcCheck != card.cvcCheck) {
                return false;
            }
            if (!Checks.areEqual(this.billingAddress, card.billingAddress)) {
                return false;
            }
            return true;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * id, brand, last4 and cvcCheck are checked before storing; the expiry ints are stored
         * exactly as given, with no range check.
         */
        public Card(String id, boolean isDefault, int expiryYear, int expiryMonth, CardBrand brand, String last4, CvcCheck cvcCheck, BillingAddress billingAddress) {
            Checks.checkNotNull(id, "");
            Checks.checkNotNull(brand, "");
            Checks.checkNotNull(last4, "");
            Checks.checkNotNull(cvcCheck, "");
            super(id, isDefault, "card", null);
            this.id = id;
            this.isDefault = isDefault;
            this.expiryYear = expiryYear;
            this.expiryMonth = expiryMonth;
            this.brand = brand;
            this.last4 = last4;
            this.cvcCheck = cvcCheck;
            this.billingAddress = billingAddress;
        }
    }

    /**
     * Reads an int count, then that many items, each of which readParcelable resolves to its own
     * subclass creator.
     */
    public static final class PaymentDetailsListCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return newTypedArray(size);
        }

        public final ConsumerPaymentDetails readFromParcel(Parcel parcel) {
            Checks.checkNotNull(parcel, "");
            int count = parcel.readInt();
            // A count of 0 yields an empty list; a negative count makes the ArrayList constructor
            // throw before the loop runs.
            List arrayList = new ArrayList(count);
            for (int i = 0; i != count; i++) {
                // Uses this class's loader so the nested BankAccount and Card creators can be
                // found from the class names writeParcelable stored.
                arrayList.add(parcel.readParcelable(ConsumerPaymentDetails.class.getClassLoader()));
            }
            return new ConsumerPaymentDetails(arrayList);
        }

        public final ConsumerPaymentDetails[] newTypedArray(int size) {
            return new ConsumerPaymentDetails[size];
        }
    }

    /**
     * Common base that holds the id, the default flag and the type tag set by each subclass
     * constructor.
     */
    public static abstract class PaymentDetails implements Parcelable {
        public static final int NO_TYPE = 0;
        private final String id;
        private final boolean isDefault;
        private final String type;

        public String getId() {
            return this.id;
        }

        public boolean isDefault() {
            return this.isDefault;
        }

        /**
         * Private, so subclasses reach it only through the marker constructor below.
         */
        private PaymentDetails(String id, boolean isDefault, String type) {
            this.id = id;
            this.isDefault = isDefault;
            this.type = type;
        }

        public PaymentDetails(String id, boolean isDefault, String type, SyntheticMarker marker) {
            this(id, isDefault, type);
        }
    }

    /**
     * Widens the element type for the field with an unchecked cast; the list itself is not copied.
     */
    public ConsumerPaymentDetails(List<? extends PaymentDetails> list) {
        Checks.checkNotNull(list, "");
        this.items = (List<PaymentDetails>) list;
    }

    public final List<PaymentDetails> getItems() {
        return this.items;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Checks.checkNotNull(parcel, "");
        List<PaymentDetails> list = this.items;
        // The count must come first, because readFromParcel sizes its loop from it.
        parcel.writeInt(list.size());
        for (Parcelable item : list) {
            // writeParcelable stores each item's class name ahead of its fields, which lets the
            // reader tell a card from a bank account.
            parcel.writeParcelable(item, flags);
        }
    }

    @Override
    public String toString() {
        return "ConsumerPaymentDetails(paymentDetails=" + this.items + ")";
    }

    @Override
    public int hashCode() {
        // Delegates to the list, so the hash depends on element order and each element's own
        // hashCode.
        return this.items.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsumerPaymentDetails)) {
            return false;
        }
        if (!Checks.areEqual(this.items, ((ConsumerPaymentDetails) obj).items)) {
            return false;
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
