/*
 * Absent case of OptionalValue: isPresent is false, get always throws IllegalStateException, and
 * hashCode and toString are constants. The private constructor leaves INSTANCE as the only object,
 * so equality by identity is enough.
 */
package app;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

final class AbsentValue<T> extends OptionalValue<T> {
	static final AbsentValue<Object> INSTANCE;

	static {
		INSTANCE = new AbsentValue<Object>();
	}

	private AbsentValue() {
	}

	@Override
	public T get() {
		throw new IllegalStateException(
				"Optional.get() cannot be called on an absent value");
	}

	@Override
	public boolean equals(@NullableDecl Object other) {
		return other == this;
	}

	@Override
	public int hashCode() {
		return 2040732332;
	}

	@Override
	public boolean isPresent() {
		return false;
	}

	@Override
	public String toString() {
		return "Optional.absent()";
	}
}
