/*
 * Declares a generic conversion from an ApiError of Z to an ApiError of R, given a center value.
 */
package o;

public interface ResourceTranscoder<Z, R> {
    ApiError<R> valueOf(ApiError<Z> apiError, center center);
}
