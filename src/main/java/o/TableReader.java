/*
 * Reads the fields of one table in a flat binary buffer by vtable slot, returning zero or false
 * when a slot is absent.
 */
package o;

/**
 * Field accessors for one table in a flat binary buffer.
 */
public final class TableReader extends Table {
	public void reset(int _bufPos,  java.nio.ByteBuffer _buffer) { this.init(_bufPos, _buffer); }
	/**
	 * Returns this so one reader can be re-pointed at another table and used in the same
	 * expression.
	 */
	public TableReader wrap(int _bufPo,  java.nio.ByteBuffer _buffer) { this.reset(_bufPo, _buffer); return this; }

	public int getIntField() { int o = this.__offset(4); return o != 0 ? this.buffer.getInt(o + this.bufPos) : 0; }
	public boolean getBoolField() { int o = this.__offset(6); return o != 0 && this.buffer.get(o + this.bufPos) != 0; }
	public short getShortField8() { int o = this.__offset(8); return o != 0 ? this.buffer.getShort(o + this.bufPos) : 0; }
	public short getShortField12() { int o = this.__offset(12); return o != 0 ? this.buffer.getShort(o + this.bufPos) : 0; }
	public short getShortField14() { int o = this.__offset(14); return o != 0 ? this.buffer.getShort(o + this.bufPos) : 0; }
	/**
	 * Elements are 4 bytes apart, so j = 2 reads the int 8 bytes after the first element; the
	 * caller keeps j below getVectorLength().
	 */
	public int getVectorItem(int j) { int o = this.__offset(16); return o != 0 ? this.buffer.getInt(this.__vector(o) + j * 4) : 0; }
	public int getVectorLength() { int o = this.__offset(16); return o != 0 ? getVectorLength(o) : 0; }
}
