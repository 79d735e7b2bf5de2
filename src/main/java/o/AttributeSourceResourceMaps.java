/*
 * Singleton that returns a view's attribute-source resource map, passing both the view and the map
 * to KotlinIntrinsics checks.
 */
package o;

import android.view.View;

import java.util.Map;

public final class AttributeSourceResourceMaps {
    public static final AttributeSourceResourceMaps invokeSuspend;

    private AttributeSourceResourceMaps() {
    }

    static {
        AttributeSourceResourceMaps instance = new AttributeSourceResourceMaps();
        invokeSuspend = instance;
    }

    public final Map<Integer, Integer> invokeSuspend(View view) {
        // The view is checked before use, and the returned map is checked before it is handed
        // back.
        KotlinIntrinsics.values(view, "");
        Map<Integer, Integer> attributeSourceResourceMap = view.getAttributeSourceResourceMap();
        KotlinIntrinsics.create(attributeSourceResourceMap, "");
        return attributeSourceResourceMap;
    }
}
