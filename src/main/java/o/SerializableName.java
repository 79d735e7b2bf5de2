/*
 * A serializable named token; on deserialization the object that was read is replaced by the token
 * TokenParser.invoke returns for its name.
 */
package o;

import java.io.ObjectStreamException;
import java.io.Serializable;

abstract class SerializableName implements Token, Serializable {
  private static final long serialVersionUID = 7535258609338176893L;

  protected String name;

  @Override
  public String getName() {
    return name;
  }

  protected Object readResolve() throws ObjectStreamException {
    return TokenParser.invoke(getName());
  }
}
