/*
 * Lets a type expose the ApiKey it holds, typed by service options.
 */
package app;

public interface ApiKeyProvider<O extends ServiceApi.Options> {
    ApiKey<O> getApiKey();
}
