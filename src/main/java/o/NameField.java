/*
 * Describes a form field for a name. Input is cut down to letters and spaces, format and normalize
 * return it unchanged, and statusFor picks a blank or filled status from renameTo.valueOf. Code,
 * count, label and size limit are fixed per instance, and Factory wraps a new instance in a
 * FieldEntry.
 */
package o;

public final class NameField implements FormField {
  private final int code = FieldCodes.Name.value;
  private final int count = KindSource.Companion.value();
  private final String label = "name";
  private final int sizeLimit = SizeSource.Companion.value();
  /**
   * Built by compareToIgnoreCase.invoke with null. valueState returns this same object.
   */
  private final cosh<FieldValue> rolls = compareToIgnoreCase.invoke(null);
  /**
   * Built by compareToIgnoreCase.invoke with false.
   */
  private final getBytes<Boolean> flags = compareToIgnoreCase.invoke(false);
  private FieldHolder holder;

  @Override
  public getBytes valueState() {
    return rolls();
  }

  @Override
  public String displayText() {
    return FormField.DefaultImpls.displayText(this);
  }

  @Override
  public Integer code() {
    return code;
  }

  @Override
  public int count() {
    return count;
  }

  @Override
  public String label() {
    return label;
  }

  @Override
  public int sizeLimit() {
    return sizeLimit;
  }

  @Override
  public FieldHolder holder() {
    return holder;
  }

  public cosh<FieldValue> rolls() {
    return rolls;
  }

  @Override
  public getBytes<Boolean> flags() {
    return flags;
  }

  @Override
  public FieldStatus statusFor(String value) {
    // A true result from renameTo.valueOf selects the blank status, and false selects the filled
    // one.
    return renameTo.valueOf(value) ? FieldStatuses.blank.name.status : FieldStatuses.filled.name.status;
  }

  // Keeps only letters and spaces.
  @Override
  public String filter(String value) {
    // Character.isLetter also accepts non-Latin letters. Digits, punctuation and tabs are dropped,
    // so "Ann-Marie 2" becomes "AnnMarie ", and empty input returns an empty string.
    StringBuilder sanitizedInput = new StringBuilder();
    int length = value.length();
    for (int i = 0; i < length; i++) {
      char character = value.charAt(i);
      if (Character.isLetter(character) || character == ' ') {
        sanitizedInput.append(character);
      }
    }

    String cleanInput = sanitizedInput.toString();
    return cleanInput;
  }


  @Override
  public String format(String value) {
    return value;
  }

  @Override
  public String normalize(String value) {
    return value;
  }

  public static final Factory FACTORY = new Factory();

  public static final class Factory {
    private Factory() {
    }

    /**
     * Each call makes a new NameField, so entries do not share field state.
     */
    public final FieldEntry create(String code) {
      // Mask 2 leaves the boolean argument at its default.
      return new FieldEntry(new NameField(), false, code, 2, null);
    }
  }
}
