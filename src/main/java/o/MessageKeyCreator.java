/*
 * Rebuilds a MessageKey from a parcel that is laid out as a header followed by tagged fields. Each
 * tag's field id picks which constructor argument it fills, and fields may appear in any order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class MessageKeyCreator implements Parcelable.Creator {
  public MessageKeyCreator() {
  }

  @Override
  public final Object createFromParcel(Parcel in) {
    // readHeader returns the parcel position where this object's data ends, and the loop below
    // reads up to that position.
    int end = ParcelReader.readHeader(in);
    // These defaults (false, null, 0, 0) are what the MessageKey gets for any field the parcel
    // omits.
    boolean isKnowledgeKey = false;
    String benefitVariant = null;
    int impressionIndex = 0;
    int numTimesShown = 0;
    while (in.dataPosition() < end) {
      int header = ParcelReader.readTag(in);
      int fieldId = ParcelReader.getFieldId(header);
      switch (fieldId) {
        case 1: {
          isKnowledgeKey = ParcelReader.readBoolean(in, header);
          break;
        }
        case 2: {
          benefitVariant = ParcelReader.readString(in, header);
          break;
        }
        case 3: {
          impressionIndex = ParcelReader.readInt(in, header);
          break;
        }
        case 4: {
          numTimesShown = ParcelReader.readInt(in, header);
          break;
        }
        // Unknown field ids are skipped instead of failing, so data that carries extra fields
        // still parses.
        default: {
          ParcelReader.skipUnknownField(in, header);
        }
      }
    }
    // finishHeader is given the same end position that readHeader returned.
    ParcelReader.finishHeader(in, end);
    return new MessageKey(isKnowledgeKey, benefitVariant, impressionIndex, numTimesShown);
  }

  @Override
  public final Object[] newArray(int size) {
    return new MessageKey[size];
  }
}
