/*
 * Serializable holder for one printed card number string with a getter and a setter.
 */
package o;

import java.io.Serializable;

public class PrintedCard implements Serializable {
    String printedCardNumber;

    public String getPrintedCardNumber() {
        return this.printedCardNumber;
    }

    public void setPrintedCardNumber(String str) {
        this.printedCardNumber = str;
    }
}
