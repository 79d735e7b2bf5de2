/*
 * Two factories that return a shared default instance when elements.values() is below 1 (zero or
 * negative), and otherwise wrap elements in a new object.
 */
package o;

class Asn1SequenceSetFactory {
    /**
     * Built once, so every input below 1 gets this same object back.
     */
    static final hasExtensions valueOf = new getMostSignificantBits();
    static final propertyNames invokeSuspend = new addElement();

    static propertyNames values(getNumericCodeAsString elements) {
        return elements.values() < 1 ? invokeSuspend : new addElement(elements);
    }

    static hasExtensions invokeSuspend(getNumericCodeAsString elements) {
        return elements.values() < 1 ? valueOf : new getMostSignificantBits(elements);
    }
}
