/*
 * Assembles ExternalParameters from nine injected value providers. Each get or build call reads
 * every provider once, unboxes the two Boolean values and passes all nine values by position to
 * the static create, which calls the ExternalParameters constructor. The static create overload
 * that takes providers only constructs the factory, so one factory yields a fresh
 * ExternalParameters on each call.
 */
package o;

import com.stripe.android.networking.PaymentAnalyticsRequestFactory;

import java.util.Map;

public final class ExternalParametersFactory implements ObjectFactory {
    /**
     * The fields hold providers rather than values, so each build reads current provider output
     * instead of a snapshot taken at construction.
     */
    private final ValueProvider<DeepLinkSettings> useDeepLinksProvider;
    private final ValueProvider<FeatureSet<FeatureKey, FeatureState>> supportedFeaturesProvider;
    private final ValueProvider<PaymentAnalyticsRequestFactory> supportedEmailPurposesProvider;
    private final ValueProvider<Boolean> validationEnabledProvider;
    private final ValueProvider<AreaFilter> filteredAreaIdProvider;
    private final ValueProvider<Map<String, String>> referenceNumbersProvider;
    private final ValueProvider<LocaleMap<String>> localeMapProvider;
    private final ValueProvider<Boolean> validationForcedProvider;
    private final ValueProvider<LegalLinks> legalLinksProvider;

    @Override
    public Object get() {
        // Satisfies the untyped ObjectFactory contract by delegating to build, which returns a new
        // instance each time.
        return build();
    }

    /**
     * Parameter order differs from the field declaration order, with supported features first. The
     * static factory passes the providers in this same order.
     */
    public ExternalParametersFactory(ValueProvider<FeatureSet<FeatureKey, FeatureState>> supportedFeaturesProvider,
                                     ValueProvider<DeepLinkSettings> useDeepLinksProvider,
                                     ValueProvider<PaymentAnalyticsRequestFactory> supportedEmailPurposesProvider,
                                     ValueProvider<Boolean> validationEnabledProvider,
                                     ValueProvider<AreaFilter> filteredAreaIdProvider,
                                     ValueProvider<Map<String, String>> referenceNumbersProvider,
                                     ValueProvider<LocaleMap<String>> localeMapProvider,
                                     ValueProvider<Boolean> validationForcedProvider,
                                     ValueProvider<LegalLinks> legalLinksProvider) {
        this.supportedFeaturesProvider = supportedFeaturesProvider;
        this.useDeepLinksProvider = useDeepLinksProvider;
        this.supportedEmailPurposesProvider = supportedEmailPurposesProvider;
        this.validationEnabledProvider = validationEnabledProvider;
        this.filteredAreaIdProvider = filteredAreaIdProvider;
        this.referenceNumbersProvider = referenceNumbersProvider;
        this.localeMapProvider = localeMapProvider;
        this.validationForcedProvider = validationForcedProvider;
        this.legalLinksProvider = legalLinksProvider;
    }

    public ExternalParameters build() {
        // Both Boolean providers must yield non-null values, since booleanValue on null throws a
        // NullPointerException.
        return create(this.supportedFeaturesProvider.get(), this.useDeepLinksProvider.get(), this.supportedEmailPurposesProvider.get(), this.validationEnabledProvider.get().booleanValue(), this.filteredAreaIdProvider.get(), this.referenceNumbersProvider.get(), this.localeMapProvider.get(), this.validationForcedProvider.get().booleanValue(), this.legalLinksProvider.get());
    }

    public static ExternalParametersFactory create(ValueProvider<FeatureSet<FeatureKey, FeatureState>> supportedFeaturesProvider,
                                                  ValueProvider<DeepLinkSettings> useDeepLinksProvider,
                                                  ValueProvider<PaymentAnalyticsRequestFactory> supportedEmailPurposesProvider,
                                                  ValueProvider<Boolean> validationEnabledProvider,
                                                  ValueProvider<AreaFilter> filteredAreaIdProvider,
                                                  ValueProvider<Map<String, String>> referenceNumbersProvider,
                                                  ValueProvider<LocaleMap<String>> localeMapProvider,
                                                  ValueProvider<Boolean> validationForcedProvider,
                                                  ValueProvider<LegalLinks> legalLinksProvider) {
        // Only wires the providers into a new factory; none of them is read until build.
        return new ExternalParametersFactory(supportedFeaturesProvider, useDeepLinksProvider, supportedEmailPurposesProvider, validationEnabledProvider, filteredAreaIdProvider, referenceNumbersProvider, localeMapProvider, validationForcedProvider, legalLinksProvider);
    }

    public static ExternalParameters create(FeatureSet<FeatureKey, FeatureState> supportedFeatures,
                         DeepLinkSettings useDeepLinks,
                         PaymentAnalyticsRequestFactory supportedEmailPurposes,
                         boolean validationEnabled,
                         AreaFilter filteredAreaId,
                         Map<String, String> referenceNumbers,
                         LocaleMap<String> localeMap,
                         boolean validationForced,
                         LegalLinks legalLinks) {
        // Arguments pass through by position. validationEnabled and validationForced are both
        // boolean, so swapping them would still compile while changing the result. Keep this order
        // in step with the ExternalParameters constructor.
        return new ExternalParameters(supportedFeatures, useDeepLinks, supportedEmailPurposes, validationEnabled, filteredAreaId, referenceNumbers, localeMap, validationForced, legalLinks);
    }
}
