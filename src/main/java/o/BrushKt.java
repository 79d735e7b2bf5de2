/*
 * Wraps a Shader in an access900 whose read returns that same shader whatever long it is given.
 */
package o;

import android.graphics.Shader;

public final class BrushKt {
    public static final access900 createProvider(Shader shader) {
        KotlinIntrinsics.values(shader, "");
        return new access900() {
            @Override // o.access900
            public Shader read(long j) {
                return shader;
            }
        };
    }
}
