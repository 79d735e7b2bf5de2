/*
 * Writes an Object[] as a JSON array through the given JsonFormat and hands each element to
 * JsonOutput.writeValue.
 */
package o;

import java.io.IOException;

public class ObjectArrayWriter implements JsonValueWriter<Object> {
    @Override
    public <E> void writeJson(E value, Appendable appendable, JsonFormat format) throws IOException {
        // For {1, 2} the calls are arrayStart, value 1, arrayNext, value 2, arrayStop. An empty
        // array yields only arrayStart and arrayStop.
        format.arrayStart(appendable);
        // A primitive array such as int[] fails this cast with ClassCastException.
        Object[] objArr = (Object[]) value;
        int length = objArr.length;
        boolean started = false;
        int i = 0;
        while (i < length) {
            Object obj = objArr[i];
            // Every element but the first is preceded by a separator
            if (started) {
                format.arrayNext(appendable);
            } else {
                started = true;
            }
            JsonOutput.writeValue(obj, appendable, format);
            i++;
        }
        format.arrayStop(appendable);
    }
}
