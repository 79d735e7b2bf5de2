package app;

import java.util.ArrayList;
import java.util.List;

/** The SSO providers by position, as WelcomeActivity looks them up; no file held it. */
class ProviderRegistry {
  private static final ProviderRegistry INSTANCE = new ProviderRegistry();

  private final List<ProviderConfig> providers = new ArrayList<>();

  static ProviderRegistry getInstance() {
    return INSTANCE;
  }

  ProviderConfig getProvider(int position) {
    return providers.get(position);
  }
}
