/*
 * Holds a context obtained through getDecimalFormatSymbols.create, along with a template, a
 * provider template and a provider. The public constructor derives the provider template from
 * template.invoke() through getGroupingSize.values and creates a new setPositiveSuffix.
 */
package o;

import android.content.Context;

public class getShortMonths {
    android.content.Context context;
    private boolean isValidated;
    private final setPositiveSuffix provider;
    private final BrowserDescriptor providerTemplate;
    private final getPrimeExponentQ template;

    getShortMonths(Context context, getPrimeExponentQ template, BrowserDescriptor providerTemplate, setPositiveSuffix provider) {
        this.isValidated = false;
        this.context = getDecimalFormatSymbols.create(context);
        this.template = template;
        this.providerTemplate = providerTemplate;
        this.provider = provider;
        // The provider gets the provider template's invoke value only when that template exists
        // and its create flag is true.
        if (providerTemplate == null || !providerTemplate.create) {
            return;
        }
        provider.create(providerTemplate.invoke);
    }

    public getShortMonths(Context context, getPrimeExponentQ template) {
        this(context, template, getGroupingSize.values(context, template.invoke()), new setPositiveSuffix(context));
    }
}
