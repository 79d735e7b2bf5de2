package o;

final class WrongSiteArrivalConfig {

  private final byte[] first;
  private final byte[] second;

  /**
   * Both arrays are stored and returned without copying, so changes to them are shared.
   */
  WrongSiteArrivalConfig(byte[] first, byte[] second) {
    this.first = first;
    this.second = second;
  }

  public byte[] first() {
    return this.first;
  }

  public byte[] second() {
    return this.second;
  }
}
