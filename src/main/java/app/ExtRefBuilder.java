package app;

public final class ExtRefBuilder {
  private ExtRef extRef;

  /**
   * Creates a new builder.
   */
  private ExtRefBuilder() {
  }

  /**
   * Builds the {@link ExtRefHolder}.
   *
   * @throws IllegalStateException if the ext ref is not set
   */
  public final ExtRefHolder build() {
    ExtRef extRef = this.extRef;
    if (extRef == null) {
      throw new IllegalStateException(
          String.valueOf(ExtRef.class.getCanonicalName()).concat(" must be set"));
    }
    // build fails until setExtRef has been given a non-null value. The second holder argument is
    // always null.
    return new ExtRefHolderImpl(
        extRef, null);
  }

  /**
   * Sets the ext ref.
   *
   * @param extRef the value to set
   * @return this {@code ExtRefBuilder}
   */
  public final ExtRefBuilder setExtRef(ExtRef extRef) {
    this.extRef = extRef;
    return this;
  }

  /**
   * The access argument is ignored; extRef starts null either way.
   */
  ExtRefBuilder(BuilderAccess access) {
  }

}
