package o;

/**
 * Implements AddressComponent without adding any members of its own.
 */
final class OpenCensusMetricsTags implements AddressComponent {
}
