/*
 * Streams an enabled flag and currency symbols, and takes a currency code.
 */
package o;

public interface CurrencySpacingSource extends BaseSource {
    ValueStream<Boolean> observeEnabled();

    ValueStream<CurrencySymbols> observeSymbols();

    void setCurrencyCode(String str);
}
