package o;

/**
 * Subclassing TypeToken keeps ApiResponse's full type at runtime for Gson.
 */
class ApiResponseTypeToken extends com.google.gson.reflect.TypeToken<ApiResponse> {
    final ApiClient owner;

    ApiResponseTypeToken(ApiClient owner) {
        this.owner = owner;
    }
}
