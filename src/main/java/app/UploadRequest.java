/*
 * Abstract description of an upload as a Registration, an id and a File; create returns an
 * UploadRequestImpl built from those three values.
 */
package app;

import java.io.File;

public abstract class UploadRequest {
    public static UploadRequest create(Registration register, String id, File file) {
        return new UploadRequestImpl(register, id, file);
    }

    public abstract Registration getRegister();

    public abstract File getFile();

    public abstract String getId();
}
