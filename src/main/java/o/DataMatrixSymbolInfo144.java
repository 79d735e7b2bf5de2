/*
 * Symbol variant with a fixed maximum length of 10 and a code length that drops from 156 to 155
 * past index 8.
 */
package o;

final class DataMatrixSymbolInfo144 extends getPartnerIdentifierForCustomer {
    @Override
    public int getMaxLength() {
        return 10;
    }

    @Override
    public int getCodeLength(int i) {
        return i <= 8 ? 156 : 155;
    }

    DataMatrixSymbolInfo144() {
        super(false, 1558, 620, 22, 22, 36, -1, 62);
    }
}
