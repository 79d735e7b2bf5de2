/*
 * Holds two integers and a cu value that are read from, or written as, a three-element sequence:
 * major at position 0, minor at 1 and data at 2. valueOf returns an existing instance as it is,
 * returns null for null, and otherwise parses the object as a sequence.
 */
package o;

public class VersionedSequence
  extends getTimezoneOffset {

  private final int major;
  private final int minor;
  private final cu data;

  @Override
  public stripExtensions IconCompatParcelizer() {
    // The write order must match the positions the private constructor reads, or an encoded value
    // would not parse back.
    getNumericCodeAsString createSequence = new getNumericCodeAsString();
    createSequence.invokeSuspend(new allOf(this.major));
    createSequence.invokeSuspend(new allOf(this.minor));
    createSequence.invokeSuspend(new descendingKeySet(this.data.valueOf()));
    return new DerSequence(createSequence);
  }

  public int minor() {
    return this.minor;
  }

  public int major() {
    return this.major;
  }

  public cu data() {
    return new cu(this.data);
  }

  public static VersionedSequence valueOf(Object obj) {
    if (obj instanceof VersionedSequence) {
      return (VersionedSequence)obj;
    } else {
      return obj != null ? new VersionedSequence(hasExtensions.values(obj)) : null;
    }
  }

  private VersionedSequence(final hasExtensions sequence) {
    this.major = ((allOf)sequence.invokeSuspend(0)).values();
    this.minor = ((allOf)sequence.invokeSuspend(1)).values();
    this.data = new cu(((getSource)sequence.invokeSuspend(2)).invokeSuspend());
  }

  public VersionedSequence(final int major, final int minor, final cu data) {
    this.major = major;
    this.minor = minor;
    this.data = new cu(data);
  }
}
