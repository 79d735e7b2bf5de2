/*
 * Computes platform facts once, when the class loads. The static block resolves the platform type
 * through PlatformResolver and records whether it is browser, Node, JVM or native, plus two
 * resolver flags. Only the browser result and the first flag are exposed, through the singleton's
 * getters.
 */
package o;

public final class PlatformDetector {
	public static final PlatformDetector INSTANCE;

	private static final boolean isBrowser;
	private static final boolean isJvm;
	private static final boolean isNode;
	private static final boolean isNative;
	private static final boolean platformFlag;
	private static final boolean secondaryPlatformFlag;

	private PlatformDetector() {
		super();
	}

	public final boolean hasPlatformFlag() {
		return PlatformDetector.platformFlag;
	}

	public final boolean getBrowser() {
		return PlatformDetector.isBrowser;
	}

	static {
		// INSTANCE is assigned first because every resolver call below receives it.
		INSTANCE = new PlatformDetector();
		isBrowser = PlatformResolver.resolve(PlatformDetector.INSTANCE) == PlatformType.Browser;
		isNode = PlatformResolver.resolve(PlatformDetector.INSTANCE) == PlatformType.Node;
		isJvm = PlatformResolver.resolve(PlatformDetector.INSTANCE) == PlatformType.Jvm;
		isNative = PlatformResolver.resolve(PlatformDetector.INSTANCE) == PlatformType.Native;
		platformFlag = PlatformResolver.hasPlatformFlag(PlatformDetector.INSTANCE);
		secondaryPlatformFlag = PlatformResolver.hasSecondaryPlatformFlag(PlatformDetector.INSTANCE);
	}
}
