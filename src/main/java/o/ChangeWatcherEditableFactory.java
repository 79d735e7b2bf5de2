/*
 * Supplies one shared Editable.Factory, created lazily, that wraps new editables in
 * WatchedEditable when the platform class DynamicLayout$ChangeWatcher can be loaded, and otherwise
 * uses the default factory. The class lookup runs once, inside the only constructor call, which
 * getInstance makes.
 */
package o;

import android.text.Editable;

final class ChangeWatcherEditableFactory extends Editable.Factory {
    private static final Object lock = new Object();
    private static volatile Editable.Factory instance;
    private static Class<?> changeWatcherClass;

    private ChangeWatcherEditableFactory() {
        try {
            // The class is loaded without being initialized; if the lookup fails, the error is
            // swallowed and changeWatcherClass stays null.
            changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, this.getClass().getClassLoader());
        } catch (Throwable ignored) {
        }

    }

    public static Editable.Factory getInstance() {
        if (instance == null) {
            // The second null check inside the lock keeps two threads that race past the first
            // check from building two instances.
            synchronized(lock) {
                if (instance == null) {
                    instance = new ChangeWatcherEditableFactory();
                }
            }
        }

        return instance;
    }

    @Override
    public Editable newEditable(CharSequence source) {
        // A null changeWatcherClass makes every call fall back to the plain Editable.Factory
        // behaviour.
        return changeWatcherClass != null ? WatchedEditable.create(changeWatcherClass, source) : super.newEditable(source);
    }
}
