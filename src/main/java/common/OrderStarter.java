/*
 * Declares how an order flow is started and exposes Environment, a static holder of settings
 * shared across the process. These settings are the selected repository, a test flag, the default
 * implementations and a GooglePayLauncherConfig progress state.
 */
package common;

import android.content.Context;

public interface OrderStarter {
    Environment ENVIRONMENT = Environment.INSTANCE;

    void start(Context context, StatesKt states, OrderListener listener);

    final class Environment {
        private static RemoteOrdersRepositoryDefaultImpls defaultImpls;

        private static GooglePayLauncherConfig progressState;

        /**
         * The fields are static, so every caller shares the same state regardless of this
         * instance.
         */
        static final Environment INSTANCE = new Environment();

        private static RemoteOrdersRepository repository = RemoteOrdersRepository.Production;

        /**
         * Computed once from the initial repository; setRepository does not update it, only
         * setTest does.
         */
        private static boolean test = repository == RemoteOrdersRepository.Test;

        private Environment() {
        }

        public final GooglePayLauncherConfig getProgressState() {
            return progressState;
        }

        public final RemoteOrdersRepositoryDefaultImpls getDefaultImpls() {
            return defaultImpls;
        }

        public final RemoteOrdersRepository getRepository() {
            return repository;
        }

        public final boolean isTest() {
            return test;
        }

        public final int getValue() {
            // Derived on each call from the repository alone, not from the test flag: Production
            // maps to PRODUCTION and any other value maps to TEST.
            return repository == RemoteOrdersRepository.Production
                    ? EnvironmentConstants.Values.PRODUCTION
                    : EnvironmentConstants.Values.TEST;
        }

        public final void setProgressState(GooglePayLauncherConfig orderProgressState) {
            progressState = orderProgressState;
        }

        public final void setTest(boolean test) {
            Environment.test = test;
        }

        public final void setRepository(RemoteOrdersRepository remoteOrdersRepository) {
            repository = remoteOrdersRepository;
        }
    }

}
