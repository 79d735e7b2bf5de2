package o;

import java.util.ServiceConfigurationError;

/**
 * Creates a provider through its public no-argument constructor, cast to the requested type. Any
 * failure, including a failed asSubclass, becomes a ServiceConfigurationError.
 */
final public class ServiceInstantiator {

    public static <T> T load(Class<?> providerClass, Class<T> iType) {
        try {
            return providerClass.asSubclass(iType).getConstructor().newInstance();

        } catch (Exception x) {
            throw new ServiceConfigurationError(
                    "Provider " + providerClass.getName() + " could not be instantiated.", x);
        }
    }

}
