/*
 * A getGregorianChange over an OutputStream. create asks the primitive's write() result to write
 * itself here, and valueOf and values both return this writer.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;

class StreamWriter extends getGregorianChange {
  void create(stripExtensions primitive, boolean flag) throws IOException {
    primitive.write().invokeSuspend(this, flag);
  }
  
  StreamWriter(OutputStream stream) {
    super(stream);
  }
  
  StreamWriter valueOf() {
    return this;
  }
  
  getGregorianChange values() {
    return this;
  }
}
