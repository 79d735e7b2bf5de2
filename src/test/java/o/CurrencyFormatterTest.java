package o;

import static org.junit.Assert.assertEquals;

import java.util.Currency;

import org.junit.Test;

public class CurrencyFormatterTest {

    @Test
    public void formatsMinorUnitsWithTheCurrencysFractionDigits() {
        assertEquals("123.45", CurrencyFormatter.format(12345, Currency.getInstance("USD")));
        assertEquals("0.05", CurrencyFormatter.format(5, Currency.getInstance("USD")));
        assertEquals("1234", CurrencyFormatter.format(1234, Currency.getInstance("JPY")));
    }

    @Test(expected = NullPointerException.class)
    public void rejectsAMissingCurrencyThroughTheNullCheck() {
        CurrencyFormatter.format(100, null);
    }
}
