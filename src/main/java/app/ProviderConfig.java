package app;

/** One SSO provider's client id, secret and auth URL, as WelcomeActivity reads them; no file held it. */
class ProviderConfig {
  private final String clientId;
  private final String clientSecret;
  private final String authUrl;

  ProviderConfig(String clientId, String clientSecret, String authUrl) {
    this.clientId = clientId;
    this.clientSecret = clientSecret;
    this.authUrl = authUrl;
  }

  String getClientId() {
    return clientId;
  }

  String getClientSecret() {
    return clientSecret;
  }

  String getAuthUrl() {
    return authUrl;
  }
}
