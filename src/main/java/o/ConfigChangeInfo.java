/*
 * Immutable holder for a multi-window flag and an optional Configuration, both fixed by whichever
 * constructor is used.
 */
package o;

import android.content.res.Configuration;

public final class ConfigChangeInfo {
	private final boolean isInMultiWindowMode;
	private final Configuration newConfig;

	/**
	 * Leaves newConfig null, so instances built here carry only the multi-window flag.
	 */
	public ConfigChangeInfo(boolean isInMultiWindowMode) {
		this.isInMultiWindowMode = isInMultiWindowMode;
		this.newConfig = null;
	}

	public ConfigChangeInfo(boolean isInMultiWindowMode, Configuration newConfig) {
		this.isInMultiWindowMode = isInMultiWindowMode;
		this.newConfig = newConfig;
	}

	public boolean isInMultiWindowMode() {
		return this.isInMultiWindowMode;
	}
}
