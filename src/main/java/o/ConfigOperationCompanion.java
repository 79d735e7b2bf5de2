/*
 * A shared instance of ConfigOperationgetAppResponse1 whose invoke returns true for every field
 * and method pair, whatever the arguments.
 */
package o;

import java.lang.reflect.Method;

public class ConfigOperationCompanion implements ConfigOperationgetAppResponse1 {
    public static final ConfigOperationCompanion invokeSuspend = new ConfigOperationCompanion();

    @Override // o.ConfigOperationgetAppResponse1
    public boolean invoke(java.lang.reflect.Field field, Method method) {
        return true;
    }
}
