package ui;

import androidx.lifecycle.Lifecycle;

/**
 * Lets a type expose an androidx Lifecycle through one getter.
 */
public interface HasLifecycle {
    Lifecycle getLifecycle();
}
