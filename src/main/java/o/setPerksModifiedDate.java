/*
 * On construction, it builds a getIsRegistrationCodeActive around itself and registers it with the
 * given AppMeasurement. It keeps the passed getPerksModifiedDate.valueOf and a new empty string
 * set as package-visible fields.
 */
package o;

import com.google.android.gms.measurement.AppMeasurement;

import java.util.HashSet;
import java.util.Set;

public final class setPerksModifiedDate {
    getPerksModifiedDate.valueOf valueOf;
    private AppMeasurement appMeasurement;
    private getIsRegistrationCodeActive measurementListener;
    Set<String> create;

    public setPerksModifiedDate(AppMeasurement appMeasurement, getPerksModifiedDate.valueOf valueOf) {
        this.valueOf = valueOf;
        this.appMeasurement = appMeasurement;
        this.measurementListener = new getIsRegistrationCodeActive(this);
        this.appMeasurement.valueOf(this.measurementListener);
        this.create = new HashSet();
    }
}
