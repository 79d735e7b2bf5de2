/*
 * Singleton that supplies the DECAL shader tile mode and the default flags from
 * TileModeFlags.Companion.
 */
package o;

import android.graphics.Shader;

final class ShaderTileMode {
    public static final ShaderTileMode INSTANCE = new ShaderTileMode();

    private ShaderTileMode() {
    }

    public final Shader.TileMode getTileMode() {
        return Shader.TileMode.DECAL;
    }

    public final int getDefaultFlags() {
        return TileModeFlags.Companion.getDefault();
    }
}
