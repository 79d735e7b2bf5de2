/*
 * Detects an image's format from its leading bytes and reads the orientation value from an Exif
 * segment, over either an InputStream or a ByteBuffer through the Reader interface. getType
 * compares fixed 16- and 32-bit values read big-endian from the start. getOrientation checks the
 * first two bytes, then walks marker segments until it finds one with marker 225. It borrows a
 * pooled array for that segment's payload, checks the Exif prefix and parses the tag directory
 * through ExifBuffer. Both readers consume the source as they go, so each call needs it positioned
 * at the image start.
 */
package o;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

public final class DefaultImageHeaderParser
    implements ImageHeaderParser
{
    /**
     * Sequential reads over the image source; read() gives -1 at the end, and the bulk read and
     * skip report how much they actually consumed.
     */
    static interface Reader
    {

        public abstract int read()
            throws IOException;

        public abstract int read(byte abyte0[], int i)
            throws IOException;

        public abstract int readUnsignedShort()
            throws IOException;

        public abstract short readUnsignedByte()
            throws IOException;

        public abstract long skip(long l)
            throws IOException;
    }

    static final class StreamReader
        implements Reader
    {

        private final InputStream stream;

        @Override
        public int readUnsignedShort()
            throws IOException
        {
            // At end of input read() returns -1, which these masks turn into 0xFF bytes, so a
            // truncated stream reads as 65535 rather than -1.
            return read() << 8 & 0xff00 | read() & 0xff;
        }

        @Override
        public short readUnsignedByte()
            throws IOException
        {
            return (short)(read() & 0xff);
        }

        @Override
        public long skip(long l)
            throws IOException
        {
            if(l < 0L)
            {
                return 0L;
            }
            long l1 = l;
            do
            {
                if(l1 <= 0L)
                {
                    break;
                }
                long l2 = stream.skip(l1);
                // InputStream.skip may return 0 before the end, so one byte is read to tell a
                // stall from end of input, and that byte counts as skipped.
                if(l2 <= 0L)
                {
                    if(stream.read() == -1)
                    {
                        break;
                    }
                    l2 = 1L;
                }
                l1 -= l2;
            } while(true);
            return l - l1;
        }

        @Override
        public int read(byte abyte0[], int i)
            throws IOException
        {
            int j;
            int j1;
            j1 = i;
            do
            {
                if(j1 <= 0)
                {
                    break;
                }
                // Reads into the next free index (i - j1 bytes already filled) until i bytes
                // arrive or the stream ends; the result is the count actually read.
                j = stream.read(abyte0, i - j1, j1);
                if(j == -1)
                {
                    break;
                }
                j1 -= j;
            } while(true);
            return i - j1;
        }

        @Override
        public int read()
            throws IOException
        {
            return stream.read();
        }

        StreamReader(InputStream inputstream)
        {
            stream = inputstream;
        }
    }

    static final class BufferReader
        implements Reader
    {

        private final ByteBuffer buffer;

        @Override
        public int readUnsignedShort()
        {
            return read() << 8 & 0xff00 | read() & 0xff;
        }

        @Override
        public short readUnsignedByte()
        {
            return (short)(read() & 0xff);
        }

        @Override
        public long skip(long l)
        {
            // Clamped to what remains, so skipping past the end stops at the limit and returns the
            // shorter count.
            int i = (int)Math.min(buffer.remaining(), l);
            ByteBuffer bytebuffer = buffer;
            ((Buffer)bytebuffer).position(bytebuffer.position() + i);
            return i;
        }

        @Override
        public int read(byte abyte0[], int i)
        {
            i = Math.min(i, buffer.remaining());
            // Unlike StreamReader, an empty buffer reports -1 instead of 0; callers treat any
            // count other than the one requested as failure.
            if(i == 0)
            {
                return -1;
            } else
            {
                buffer.get(abyte0, 0, i);
                return i;
            }
        }

        @Override
        public int read()
        {
            if(buffer.remaining() < 1)
            {
                return -1;
            } else
            {
                // get() returns a signed byte, so values above 127 come back negative;
                // readUnsignedByte and readUnsignedShort mask them back to 0..255.
                return buffer.get();
            }
        }

        BufferReader(ByteBuffer bytebuffer)
        {
            buffer = bytebuffer;
            // Switches the caller's buffer to big-endian; the order change stays on that buffer
            // after parsing.
            bytebuffer.order(ByteOrder.BIG_ENDIAN);
        }
    }

    /**
     * Random-access view of the Exif payload, indexed from its start; reads that would run past
     * the end return -1 instead of a value.
     */
    static final class ExifBuffer
    {

        private final ByteBuffer buffer;

        void setByteOrder(ByteOrder byteorder)
        {
            buffer.order(byteorder);
        }

        int remaining()
        {
            return buffer.remaining();
        }

        int readInt(int i)
        {
            if(isAvailable(i, 4))
            {
                return buffer.getInt(i);
            } else
            {
                return -1;
            }
        }

        short readShort(int i)
        {
            if(isAvailable(i, 2))
            {
                return buffer.getShort(i);
            } else
            {
                return -1;
            }
        }

        private boolean isAvailable(int i, int j)
        {
            // The wrapped buffer's position stays 0, so remaining() equals the payload length;
            // e.g. a length of 20 allows readInt(16) but not readInt(17).
            return buffer.remaining() - i >= j;
        }

        ExifBuffer(byte abyte0[], int i)
        {
            // Limits the view to the i bytes actually read, even when the array is longer.
            buffer = (ByteBuffer)((Buffer)ByteBuffer.wrap(abyte0).order(ByteOrder.BIG_ENDIAN)).limit(i);
        }
    }


    /**
     * The 6-byte prefix a segment payload must start with before parsing; the tag data therefore
     * begins at offset 6.
     */
    static final byte EXIF_MAGIC[] = "Exif\0\0".getBytes(Charset.forName("UTF-8"));
    /**
     * Indexed by the format code of a tag entry, which parseExifOrientation accepts only in 1..12;
     * entry 0 is never read.
     */
    private static final int BYTES_PER_FORMAT[] = {
        0, 1, 1, 2, 4, 8, 1, 1, 2, 4, 
        8, 4, 8
    };

    public DefaultImageHeaderParser()
    {
    }

    @Override
    public ImageHeaderParser.ImageType getType(InputStream inputstream)
        throws IOException
    {
        return getType(new StreamReader(ArgumentChecks.requireNonNull(inputstream)));
    }

    @Override
    public ImageHeaderParser.ImageType getType(ByteBuffer bytebuffer)
        throws IOException
    {
        return getType(new BufferReader(ArgumentChecks.requireNonNull(bytebuffer)));
    }

    private ImageHeaderParser.ImageType getType(Reader reader)
        throws IOException
    {
        // JPEG is detected from the first two bytes alone; other formats combine them with the
        // next two into one 32-bit value, with the first pair in the high half.
        int i = reader.readUnsignedShort();
        if(i == 65496)
        {
            return ImageHeaderParser.ImageType.JPEG;
        }
        int j = reader.readUnsignedShort() & 0xffff | i << 16 & 0xffff0000;
        if(j == -1991225785)
        {
            // Bytes 4..24 are skipped so the read takes byte 25; a value of 3 or more is reported
            // as PNG_A.
            reader.skip(21L);
            ImageHeaderParser.ImageType imagetype;
            if(reader.read() >= 3)
            {
                imagetype = ImageHeaderParser.ImageType.PNG_A;
            } else
            {
                imagetype = ImageHeaderParser.ImageType.PNG;
            }
            return imagetype;
        }
        // Only the top three bytes are compared here, so the fourth byte can be anything.
        if(j >> 8 == 4671814)
        {
            return ImageHeaderParser.ImageType.GIF;
        }
        if(j != 1380533830)
        {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // After bytes 0..3 match, bytes 4..7 are skipped, bytes 8..11 must equal 1464156752, and
        // bytes 12..14 must match the top of 1448097792 while byte 15 selects the variant.
        reader.skip(4L);
        i = reader.readUnsignedShort() << 16 & 0xffff0000 | reader.readUnsignedShort() & 0xffff;
        if(i != 1464156752)
        {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        i = reader.readUnsignedShort() << 16 & 0xffff0000 | reader.readUnsignedShort() & 0xffff;
        if((i & 0xffffff00) != 1448097792)
        {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        i &= 0xff;
        if(i == 88)
        {
            // For both 88 and 76 the flag byte sits at offset 20, after skipping bytes 16..19;
            // each variant tests a different bit.
            reader.skip(4L);
            ImageHeaderParser.ImageType imagetype1;
            if((reader.read() & 0x10) != 0)
            {
                imagetype1 = ImageHeaderParser.ImageType.WEBP_A;
            } else
            {
                imagetype1 = ImageHeaderParser.ImageType.WEBP;
            }
            return imagetype1;
        }
        if(i == 76)
        {
            reader.skip(4L);
            ImageHeaderParser.ImageType imagetype2;
            if((reader.read() & 8) != 0)
            {
                imagetype2 = ImageHeaderParser.ImageType.WEBP_A;
            } else
            {
                imagetype2 = ImageHeaderParser.ImageType.WEBP;
            }
            return imagetype2;
        } else
        {
            return ImageHeaderParser.ImageType.WEBP;
        }
    }

    @Override
    public int getOrientation(InputStream inputstream, ArrayBufferPool pool)
        throws IOException
    {
        return getOrientation(new StreamReader(ArgumentChecks.requireNonNull(inputstream)), ArgumentChecks.requireNonNull(pool));
    }

    /**
     * Accepts any value with every bit of 0xffd8 set, such as 65496 or 65535, and exactly 19789 or
     * 18761, the same two values parseExifOrientation reads as byte-order marks.
     */
    private static boolean isSupportedHeaderTag(int i)
    {
        return (i & 0xffd8) == 65496 || i == 19789 || i == 18761;
    }

    private int getOrientation(Reader reader, ArrayBufferPool pool)
        throws IOException
    {
        if(!isSupportedHeaderTag(reader.readUnsignedShort()))
        {
            return -1;
        }
        int i = moveToExifSegmentAndGetLength(reader);
        if(i == -1)
        {
            return -1;
        }
        // The borrowed array goes back to the pool in finally, including when parsing throws.
        byte abyte0[] = pool.get(i, byte[].class);
        try
        {
            return getOrientation(reader, abyte0, i);
        }
        finally
        {
            pool.put(abyte0);
        }
    }

    private int getOrientation(Reader reader, byte abyte0[], int i)
        throws IOException
    {
        // A short read, including end of input before i bytes arrive, gives -1 without parsing.
        if(reader.read(abyte0, i) != i)
        {
            return -1;
        }
        if(isExifHeader(abyte0, i))
        {
            return parseExifOrientation(new ExifBuffer(abyte0, i));
        } else
        {
            return -1;
        }
    }

    private boolean isExifHeader(byte abyte0[], int i)
    {
        boolean flag;
        boolean flag1;
        // The length must exceed the 6-byte prefix, so a payload of exactly 6 bytes is rejected.
        if(abyte0 != null && i > EXIF_MAGIC.length)
        {
            flag1 = true;
        } else
        {
            flag1 = false;
        }
        flag = flag1;
        if(flag1)
        {
            i = 0;
            do
            {
                flag = flag1;
                if(i >= EXIF_MAGIC.length)
                {
                    break;
                }
                if(abyte0[i] != EXIF_MAGIC[i])
                {
                    flag = false;
                    break;
                }
                i++;
            } while(true);
        }
        return flag;
    }

    private int moveToExifSegmentAndGetLength(Reader reader)
        throws IOException
    {
        do
        {
            short word0;
            boolean flag;
            flag = false;
            // Each segment must start with a 255 byte; anything else ends the search with -1.
            if(reader.readUnsignedByte() != 255)
            {
                flag = true;
            }
            if(flag)
            {
                return -1;
            }
            word0 = reader.readUnsignedByte();
            // Markers 218 and 217 end the search without a match.
            if(word0 == 218)
            {
                return -1;
            }
            if(word0 == 217)
            {
                return -1;
            }
            // The length field counts its own 2 bytes, so a field of 100 means 98 payload bytes
            // follow.
            int i = reader.readUnsignedShort() - 2;
            flag = false;
            if(word0 == 225)
            {
                flag = true;
            }
            if(flag)
            {
                // Returns with the reader at the payload start, which getOrientation reads next.
                return i;
            }
            long l = i;
            // A short skip means the input ended; at end of input both marker reads yield 255 and
            // the 65535 length makes this skip fall short.
            if(reader.skip(l) != l)
            {
                return -1;
            }
        } while(true);
    }

    private static int parseExifOrientation(ExifBuffer exifbuffer)
    {
        byte byte0 = 6;
        // The short at offset 6 is the byte-order mark: 18761 selects little-endian, and 19789 or
        // any other value gives big-endian.
        short word0 = exifbuffer.readShort(6);
        ByteOrder byteorder;
        if(word0 == 18761)
        {
            byteorder = ByteOrder.LITTLE_ENDIAN;
        } else
        if(word0 == 19789)
        {
            byteorder = ByteOrder.BIG_ENDIAN;
        } else
        {
            byteorder = ByteOrder.BIG_ENDIAN;
        }
        exifbuffer.setByteOrder(byteorder);
        // The directory offset stored at 10 is relative to offset 6; e.g. a stored 8 puts the
        // entry count at 14 and entries at 16, 28, 40.
        int k = byte0 + exifbuffer.readInt(byte0 + 4);
        word0 = exifbuffer.readShort(k);
        // A negative or unreadable count (-1) makes the loop run zero times, so the method returns
        // -1.
        for(int i = 0; i < word0; i++)
        {
            int i1 = getTagOffset(k, i);
            // Only entries with tag 274 and a format code in 1..12 are examined; the value is read
            // as a short 8 bytes into the entry.
            if(exifbuffer.readShort(i1) == 274)
            {
                short word1 = exifbuffer.readShort(i1 + 2);
                if(word1 >= 1 && word1 <= 12)
                {
                    int l = exifbuffer.readInt(i1 + 4);
                    if(l < 0)
                    {
                        // The debug branches only query the log level and fall through to the next
                        // entry.
                        Log.isLoggable("DfltImageHeaderParser", Log.DEBUG);
                    } else
                    {
                        int j1 = l + BYTES_PER_FORMAT[word1];
                        if(j1 > 4)
                        {
                            Log.isLoggable("DfltImageHeaderParser", Log.DEBUG);
                        } else
                        {
                            i1 += 8;
                            // The value must lie inside the payload; otherwise the loop moves on
                            // to the next entry.
                            if(i1 >= 0 && i1 <= exifbuffer.remaining() && j1 >= 0 && j1 + i1 <= exifbuffer.remaining())
                            {
                                return exifbuffer.readShort(i1);
                            }
                        }
                    }
                }
            }
        }

        return -1;
    }

    private static int getTagOffset(int i, int j)
    {
        // Entries are 12 bytes each and follow the 2-byte count.
        return i + 2 + j * 12;
    }
}
