/*
 * Holds one camera preview target, either a SurfaceHolder or a SurfaceTexture, and attaches it to
 * a Camera on request. Each constructor rejects null, so exactly one field is ever set.
 */
package o;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

public class PreviewSurface {
    private SurfaceHolder surfaceHolder;
    private SurfaceTexture surfaceTexture;

    public PreviewSurface(SurfaceHolder surfaceHolder) {
        if (surfaceHolder != null) {
            this.surfaceHolder = surfaceHolder;
            return;
        }
        throw new IllegalArgumentException("surfaceHolder may not be null");
    }

    public PreviewSurface(SurfaceTexture surfaceTexture) {
        if (surfaceTexture != null) {
            this.surfaceTexture = surfaceTexture;
            return;
        }
        throw new IllegalArgumentException("surfaceTexture may not be null");
    }

    public void setPreview(Camera camera) throws IOException {
        SurfaceHolder holder = this.surfaceHolder;
        // The holder is non-null only when the SurfaceHolder constructor was used; otherwise the
        // texture from the other constructor is passed.
        if (holder != null) {
            camera.setPreviewDisplay(holder);
        } else {
            camera.setPreviewTexture(this.surfaceTexture);
        }
    }
}
