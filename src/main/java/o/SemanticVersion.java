/*
 * Parses and compares major.minor.patch version strings with an optional prerelease suffix.
 * Companion.parse turns text into an instance or null. Ordering, equality and hashing use only the
 * three numbers, so the prerelease text matters only to toString. Ordering packs the numbers into
 * one BigInteger, computed lazily on the first comparison.
 */
package o;

import java.math.BigInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SemanticVersion implements Comparable {
	public static final class Companion {
		private Companion() {
			super();
		}

		/**
		 * The default is 0.1.0.
		 */
		public final SemanticVersion getDefault() {
			return SemanticVersion.getMinorOne();
		}

		/**
		 * Returns null for null, blank or non-matching text. All three numeric parts are required,
		 * and the whole string must match. For example, "1.2.3-beta" gives 1, 2, 3 and "beta",
		 * while "1.2" or "v1.2.3" gives null. A number beyond int range makes parseInt throw
		 * NumberFormatException instead of returning null.
		 */
		public final SemanticVersion parse(String version) {
			if(version != null) {
				CharSequence text = (CharSequence)version;
				if(!StringsKt.isBlank(text)) {
					Matcher matcher = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(text);
					if(!matcher.matches()) {
						return null;
					}

					Integer majorValue = matcher.group(1) == null ? null : Integer.parseInt(matcher.group(1));
					if(majorValue == null) {
						return null;
					}

					int major = majorValue.intValue();
					Integer minorValue = matcher.group(2) == null ? null : Integer.parseInt(matcher.group(2));
					if(minorValue == null) {
						return null;
					}

					int minor = minorValue.intValue();
					Integer patchValue = matcher.group(3) == null ? null : Integer.parseInt(matcher.group(3));
					if(patchValue == null) {
						return null;
					}

					int patch = patchValue.intValue();
					// A missing suffix becomes an empty string, which toString omits.
					String prerelease = matcher.group(4) != null ? matcher.group(4) : "";
					Intrinsics.checkNotNullExpressionValue(prerelease, "");
					return new SemanticVersion(major, minor, patch, prerelease, null);
				}
			}

			return null;
		}

		public Companion(DefaultConstructorMarker constructorMarker) {
			this();
		}
	}

	private final int major;
	private final int minor;
	private final int patch;
	private final String prerelease;
	private final LazyValue bigValue;
	public static final Companion Companion;
	private static final SemanticVersion ZERO;
	private static final SemanticVersion MINOR_ONE;
	private static final SemanticVersion MAJOR_ONE;
	private static final SemanticVersion CURRENT;

	private SemanticVersion(int major, int minor, int patch, String prerelease) {
		super();
		this.major = major;
		this.minor = minor;
		this.patch = patch;
		this.prerelease = prerelease;
		// Packs major, minor and patch into one number for ordering.
		final class BigValueProducer extends Lambda<BigInteger> implements Producer<BigInteger> {
			@Override
			public final BigInteger invoke() {
				// Computes (major << 32 | minor) << 32 | patch. For example, 1.2.3 gives 2^64 +
				// 2·2^32 + 3, so for non-negative parts major outranks minor and minor outranks
				// patch.
				return BigInteger.valueOf(((long)SemanticVersion.this.getMajor())).shiftLeft(32).or(BigInteger.valueOf(((long)SemanticVersion.this.getMinor()))).shiftLeft(32).or(BigInteger.valueOf(((long)SemanticVersion.this.getPatch())));
			}

			BigValueProducer() {
				super(0);
			}
		}
		this.bigValue = Lazies.lazy((Producer) new BigValueProducer());
	}

	public static final SemanticVersion getMinorOne() {
		return SemanticVersion.MINOR_ONE;
	}

	@Override
	public int compareTo(Object object) {
		// Casts the argument, so a non-SemanticVersion argument throws ClassCastException.
		return this.compareTo(((SemanticVersion)object));
	}

	public final int getMajor() {
		return this.major;
	}

	public final int getMinor() {
		return this.minor;
	}

	public final int getPatch() {
		return this.patch;
	}

	private final BigInteger getBigValue() {
		Object value = this.bigValue.getValue();
		Intrinsics.checkNotNullExpressionValue(value, "");
		return (BigInteger)value;
	}

	@Override
	public String toString() {
		// For example, 1.2.3 with prerelease "beta" prints 1.2.3-beta, while a blank prerelease
		// adds nothing.
		String prereleaseWrapped = !StringsKt.isBlank((CharSequence)this.prerelease) ? Intrinsics.stringPlus("-", (Object)this.prerelease) : "";
		return this.major + "." + this.minor + "." + this.patch + prereleaseWrapped;
	}

	public int compareTo(SemanticVersion other) {
		Intrinsics.checkNotNullParameter(other, "");
		return this.getBigValue().compareTo(other.getBigValue());
	}

	@Override
	public boolean equals(Object other) {
		if(!(other instanceof SemanticVersion)) {
			return false;
		}

		// Prerelease is ignored, so 1.2.3-beta equals 1.2.3, which matches compareTo and hashCode.
		return this.major == ((SemanticVersion)other).major && this.minor == ((SemanticVersion)other).minor && this.patch == ((SemanticVersion)other).patch ? true : false;
	}

	@Override
	public int hashCode() {
		// For example, 1.2.3 gives (528·31 + 2)·31 + 3 = 507473.
		return ((this.major + 0x20F) * 0x1F + this.minor) * 0x1F + this.patch;
	}

	public SemanticVersion(int major, int minor, int patch, String prerelease, DefaultConstructorMarker constructorMarker) {
		this(major, minor, patch, prerelease);
	}

	static {
		// Companion is created first and the constants follow. CURRENT is the same instance as
		// MAJOR_ONE (1.0.0).
		Companion = new Companion(null);
		ZERO = new SemanticVersion(0, 0, 0, "");
		MINOR_ONE = new SemanticVersion(0, 1, 0, "");
		MAJOR_ONE = new SemanticVersion(1, 0, 0, "");
		CURRENT = SemanticVersion.MAJOR_ONE;
	}
}
