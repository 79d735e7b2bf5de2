package o;

/**
 * Subclassing TypeToken keeps UserInformation's full type at runtime for Gson.
 */
class ApiResponseTypeToken extends com.google.gson.reflect.TypeToken<com.jalvivio.client.android.api.UserInformation> {
    final ApiClient owner;

    ApiResponseTypeToken(ApiClient owner) {
        this.owner = owner;
    }
}
