package app;

import com.jalvivio.client.android.api.EnrollmentConfigField;

/**
 * The account edit's field configuration as the profile screen holds it (no file held it; written
 * from its calls): the configured fields.
 */
public class ConfigResponse {
    private EnrollmentConfigField[] config;

    public EnrollmentConfigField[] getConfig() {
        return config;
    }
}
