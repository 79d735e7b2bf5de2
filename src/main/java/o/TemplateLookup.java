/*
 * Resolves a key template by name from the object returned by setAdvanceOnly.invokeSuspend().
 */
package o;

import java.security.GeneralSecurityException;

public final class TemplateLookup {

    public static getSupportsProductRecipientNames lookup(String templateName)
            throws GeneralSecurityException {
        getSupportsProductRecipientNames template = setAdvanceOnly.invokeSuspend().get(templateName);
        // A missing name becomes a GeneralSecurityException naming the template, so callers never
        // receive null.
        if (template == null) {
            throw new GeneralSecurityException("cannot find key template: " + templateName);
        }
        return template;
    }
}
