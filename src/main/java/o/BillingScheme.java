/*
 * Serializable data holder for one billing scheme: its id, name, type, flags and three lists of
 * related items, each exposed through a plain getter and setter pair. Setters store the given
 * reference as is, so later changes to a passed list show through the getter.
 */
package o;

import android.content.Context;

import java.io.Serializable;
import java.util.List;

public class BillingScheme implements Serializable {
    private List<setCardNumberErrorListener> fields;
    /**
     * Package-private, unlike the other fields, so code in package o can read or assign it
     * directly without the accessors.
     */
    List<capitalizationItem> accountItems;
    private List<ResourceRepositoryModule> accountsList;
    private long id;
	private String name;
	/**
	 * Kept as a string; nothing here parses it to a boolean.
	 */
	private String supportsFullAddressCollection;
	private String type;
	private boolean canCheckBalance;
	private boolean supportsolopay;
	public List<capitalizationItem> getAccountItems() {
		return this.accountItems;
	}
	public void setAccountItems(List<capitalizationItem> list) {
		this.accountItems = list;
	}
    public List<ResourceRepositoryModule> getAccountsList() {
        return this.accountsList;
    }
    public void setAccountsList(List<ResourceRepositoryModule> list) {
        this.accountsList = list;
    }
    public boolean isCanCheckBalance() {
        return this.canCheckBalance;
    }
    public void setCanCheckBalance(boolean canCheckBalance) {
        this.canCheckBalance = canCheckBalance;
    }
	
	public List<setCardNumberErrorListener> getFields() {
		return this.fields;
	}
	public void setFields(List<setCardNumberErrorListener> list) {
		this.fields = list;
	}
    public long getId() {
        return this.id;
    }
    public void setId(long id) {
        this.id = id;
    }
    public String getName() {
        return this.name;
    }
    public void setName(String str) {
        this.name = str;
    }
    public String getSupportsFullAddressCollection() {
        return this.supportsFullAddressCollection;
    }
    public void setSupportsFullAddressCollection(String str) {
        this.supportsFullAddressCollection = str;
    }
    public String getType() {
        return this.type;
    }
    public void setType(String str) {
        this.type = str;
    }

    /**
     * True only when the stored flag is set and sorted.create(context) also returns true; a false
     * flag skips the context call entirely.
     */
    public boolean isSupportsolopay(Context context) {
        return this.supportsolopay && sorted.create(context);
    }

    public void setSupportsolopay(boolean supportsolopay) {
        this.supportsolopay = supportsolopay;
    }
}
