/*
 * Opens a content URI as a read-only AssetFileDescriptor through a ContentResolver and later
 * closes it, filling the load and release hooks that ContentUriFetcher declares; getDataClass
 * reports the descriptor type.
 */
package app;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetFileDescriptorFetcher extends ContentUriFetcher {

    @Override
    protected Object loadDescriptor(final Uri uri, final ContentResolver contentResolver) throws FileNotFoundException {
        return openDescriptor(uri, contentResolver);
    }

    @Override
    protected void release(final Object descriptor) throws IOException {
        // The cast assumes the object came from loadDescriptor; any other type throws
        // ClassCastException.
        closeDescriptor((AssetFileDescriptor)descriptor);
    }

    public AssetFileDescriptorFetcher(final ContentResolver resolver, final Uri uri) {
        super(resolver, uri);
    }

    protected AssetFileDescriptor openDescriptor(final Uri uri, final ContentResolver contentResolver) throws FileNotFoundException {
        final AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        // openAssetFileDescriptor may return null instead of throwing, so null is turned into
        // FileNotFoundException and callers never receive a null descriptor.
        if (descriptor == null) {
            throw new FileNotFoundException("FileDescriptor is null for: " + uri);
        }
        return descriptor;
    }

    protected void closeDescriptor(final AssetFileDescriptor descriptor) throws IOException {
        descriptor.close();
    }

    @Override
    public Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

}
