/*
 * Pairs a parseCurrency identifier, which is also handed to the before superclass, with a
 * createDisplayContext controller. The pair has value semantics, since equals and hashCode both
 * use exactly these two fields. invokeSuspend exposes the controller under the
 * getPatternForCurrencySpacing type.
 */
package o;

import java.util.Map;

public final class ElementWrapper extends before {
    private final parseCurrency identifier;
    private final createDisplayContext controller;

    @java.lang.Override
    public getPatternForCurrencySpacing invokeSuspend() {
        // The cast throws ClassCastException if the stored controller is not a
        // getPatternForCurrencySpacing.
        return (getPatternForCurrencySpacing) this.getController();
    }

    public ElementWrapper(final parseCurrency identifier, final createDisplayContext controller) {
        KotlinIntrinsics.values(identifier, "");
        KotlinIntrinsics.values(controller, "");
        // The same identifier goes to the superclass and is also kept here, because equals,
        // hashCode and toString read this private copy.
        super(identifier);
        this.identifier = identifier;
        this.controller = controller;
    }

    public createDisplayContext getController() {
        return this.controller;
    }

    @java.lang.Override
    public String toString() {
        final java.lang.StringBuilder sb = new java.lang.StringBuilder();
        sb.append("CvcElement(_identifier=");
        sb.append(this.identifier);
        sb.append(", controller=");
        sb.append(this.getController());
        sb.append(')');
        return sb.toString();
    }

    @java.lang.Override
    public void create(final Map<parseCurrency, java.lang.String> map) {
        KotlinIntrinsics.values((java.lang.Object) map, "");
    }

    @java.lang.Override
    public int hashCode() {
        // Example: identifier hash 2 and controller hash 5 give 2 * 31 + 5 = 67; int overflow
        // simply wraps around.
        return this.identifier.hashCode() * 31 + this.getController().hashCode();
    }

    @java.lang.Override
    public boolean equals(final java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof o.ElementWrapper)) {
            return false;
        }
        final o.ElementWrapper elementWrapper = (o.ElementWrapper) o;
        if (!KotlinIntrinsics.values((java.lang.Object) this.identifier, (java.lang.Object) elementWrapper.identifier)) {
            return false;
        }
        if (!KotlinIntrinsics.values((java.lang.Object) this.getController(), (java.lang.Object) elementWrapper.getController())) {
            return false;
        }
        return true;
    }
}
