/*
 * Wraps a BankAccount as a customer source that can travel in a Parcel. writeToParcel writes only
 * the account, and the CREATOR reads it back with this class's class loader to rebuild an equal
 * instance. Equality and hash code depend only on the wrapped account.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.stripe.android.model.BankAccount;

public final class CustomerBankAccount extends CustomerSource {
	
	public static final Parcelable.Creator<CustomerBankAccount> CREATOR = new CustomerBankAccountCreator();
	private final BankAccount bankAccount;

	public static final class CustomerBankAccountCreator implements Parcelable.Creator<CustomerBankAccount> {
		@Override
		public CustomerBankAccount createFromParcel(Parcel parcel) {
			Checks.checkNotNullParameter(parcel, "");
			// Reads exactly the single parcelable that writeToParcel writes, so both sides must
			// change together or the parcel is read out of step.
			return new CustomerBankAccount((BankAccount) parcel.readParcelable(CustomerBankAccount.class.getClassLoader()));
		}

		@Override
		public CustomerBankAccount[] newArray(int i) {
			return new CustomerBankAccount[i];
		}
	}

	public CustomerBankAccount(BankAccount bankAccount) {
		// The superclass receives null here rather than anything taken from the account.
		super(null);
		Checks.checkNotNullParameter(bankAccount, "");
		this.bankAccount = bankAccount;
	}

	@Override
	public SourceParams getParams() {
		return null;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		Checks.checkNotNullParameter(parcel, "");
		parcel.writeParcelable(bankAccount, i);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public String toString() {
		return "CustomerBankAccount(bankAccount=" + bankAccount + ")";
	}

	@Override
	public int hashCode() {
		return bankAccount.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof CustomerBankAccount)) {
			return false;
		}
		// Compares only the wrapped accounts, which keeps equals consistent with hashCode.
		return Checks.equal(bankAccount, ((CustomerBankAccount) obj).bankAccount);
	}
}
