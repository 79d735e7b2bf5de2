/*
 * Function object that writes each key-value pair of its map to a PropertyWriter argument and then
 * returns setCertificate.values. Pairs arrive in HashMap iteration order, which is unspecified.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class PropertiesApplier extends setProgressDrawableTiled implements animateTransform {
    public final HashMap<String, String> properties;

    public PropertiesApplier(HashMap<String, String> hashMap) {
        super(1);
        this.properties = hashMap;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a PropertyWriter; any other type fails here with a
        // ClassCastException.
        PropertyWriter writer = (PropertyWriter) obj;
        KotlinIntrinsics.values(writer, "");
        for (Map.Entry<String, String> entry : this.properties.entrySet()) {
            writer.write(entry.getKey(), entry.getValue());
        }
        return setCertificate.values;
    }
}
