package com.jalvivio.client.android.api;

import java.io.Serializable;
import java.util.List;

public class AccountFields implements Serializable {

    /**
     * Fixed version id. Changing it makes previously serialized profiles fail to deserialize.
     */
    private static final long serialVersionUID = 1233904216028034331L;
    private String customerNumber;
    private String favoriteStore;
    /**
     * Both lists are stored and returned by reference, so callers share them. Every element must
     * be serializable when the profile is serialized.
     */
    private List<Perk> perks;
    private List<ExternalAccount> externalAccounts;

    public String getFavoriteStore() {
        return favoriteStore;
    }

    public void setFavoriteStore(String favoriteStore) {
        this.favoriteStore = favoriteStore;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public List<Perk> getPerks() {
        return perks;
    }

    public void setPerks(List<Perk> perks) {
        this.perks = perks;
    }

    public List<ExternalAccount> getExternalAccounts() {
        return externalAccounts;
    }

    public void setExternalAccounts(List<ExternalAccount> externalAccounts) {
        this.externalAccounts = externalAccounts;
    }
}
