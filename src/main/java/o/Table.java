package o;

import java.nio.ByteBuffer;

/**
 * Base for readers of a table in a flat binary buffer; subclasses add their own accessors.
 */
public class Table {
    protected int  bufPos;
    /// The buffer the table is read from
    protected ByteBuffer buffer;

    /// Start of the vtable in the buffer
    private  int vtableStart;
    /// Length of the vtable in bytes
    private  int vtableLength;

    /// An instance of the table helper
    TableAccessor accessor = TableAccessor.getInstance();

    /// Lookup a field in the vtable, return an offset into the binary buffer
    /// relative to the encapsulating Table's bufPos, or 0 if the field is absent.
    protected int __offset(int vtableOffset) {
        // A slot at or past the vtable's byte length means the field is absent, so 0 is returned.
        if (vtableOffset < this.vtableLength) {
            int offset = this.buffer.getShort(this.vtableStart + vtableOffset);
            return offset;
        } else {
            return 0;
        }
    }

    /// Follows the relative offset stored at the given position.
    protected int __indirect(int offset) {
        // Unlike the other helpers, offset here is absolute and bufPos is not added.
        return offset + this.buffer.getInt(offset);
    }

    // Helper to get the number of items in a vector
    protected int getVectorLength(int offset) {
        // The int at the field holds a relative offset to the vector, whose first int is its item
        // count.
        int _offset = offset + this.bufPos;
        int vectorOffset = this.buffer.getInt(_offset);
        int value = this.buffer.getInt(_offset + vectorOffset);
        return value;
    }

    // Helper to get the first element of a vector
    protected int __vector(int offset) {
        // Get the offset of the first element in the vector
        offset += this.bufPos;
        // The + 4 skips the length prefix. Example: bufPos 100, field at 20, stored int 8 gives
        // the length at 128 and the first item at 132.
        return offset + this.buffer.getInt(offset) + 4;
    }

    /// Initialize the vtable offset/length
    protected void init(int bufPos, java.nio.ByteBuffer bb) {
        this.buffer = bb;
        if (this.buffer != null) {
            this.bufPos = bufPos;
            // The table starts with a signed offset back to its vtable. Example: bufPos 100
            // holding 12 gives a vtable at 88, whose first short is its length in bytes.
            this.vtableStart = bufPos - this.buffer.getInt(bufPos);
            this.vtableLength = this.buffer.getShort(this.vtableStart);
        } else {
            // All zeros make vtableLength 0, so __offset returns 0 for every slot.
            this.bufPos = 0;
            this.vtableStart = 0;
            this.vtableLength = 0;
        }
    }

}
