/*
 * Abstract loader that reads one value of type T from the given AssetManager path when load runs,
 * keeps it, and passes it to the callback. values() later releases it through the subclass's
 * close, and valueOf reports the source as speedLimits.LOCAL.
 */
package o;

import android.content.res.AssetManager;

import java.io.IOException;

import o.speedLimits;

public abstract class AssetFetcher<T> implements Loadable<T> {
    private T loaded;
    private final AssetManager assets;
    private final String path;

    @Override
    public void create() {
    }

    protected abstract T loadFromAssets(AssetManager assetManager, String str) throws IOException;

    public AssetFetcher(AssetManager assetManager, String str) {
        this.assets = assetManager;
        this.path = str;
    }

    @Override
    public void load(Scope scope, Loadable.Callback<? super T> callback) {
        T data;
        try {
            // The field is assigned only when loadFromAssets returns. On IOException the error
            // goes to callback.create and the field keeps its earlier value.
            data = this.loaded = loadFromAssets(this.assets, this.path);
        } catch (IOException e) {
            callback.create(e);
            return;
        }
        callback.values(data);
    }

    @Override
    public void values() {
        T t = this.loaded;
        if (t == null) {
            return;
        }
        try {
            close(t);
        } catch (IOException unused) {
        }
    }

    @Override
    public speedLimits valueOf() {
        return speedLimits.LOCAL;
    }

    protected abstract void close(T data) throws IOException;
}
