package com.jalvivio.client.android.api;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * An amount of a balance and the date it expires on.
 */
public class Expiration implements Serializable {

    private static final long serialVersionUID = 1L;

    private BigDecimal amount;

    private Date expirationDate;

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal value) {
        this.amount = value;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(Date value) {
        this.expirationDate = value;
    }
}
