/*
 * Computes the CRC-32 of a zip file's central directory. crcOf opens the file read-only,
 * readEndOfCentralDirectory finds the end record and reads the directory's size and offset, and
 * computeCrc hashes that byte range. The file is closed in a finally block, even when the
 * signature search throws.
 */
package o;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

final class ZipCrc {
    static long crcOf(File file) throws IOException {
        RandomAccessFile raf = new RandomAccessFile(file, "r");
        try {
            EndOfCentralDirectory eocd = readEndOfCentralDirectory(raf);
            return computeCrc(raf, eocd);
        } finally {
            raf.close();
        }
    }

    // Scans backwards from the end of the file for the end-of-central-directory record.
    static EndOfCentralDirectory readEndOfCentralDirectory(RandomAccessFile raf) throws IOException, ZipException {
        // Scanning starts 22 bytes before the end, and any shorter file throws; for a 100-byte
        // file the scan runs from offset 78 down to 0.
        long scanOffset = raf.length() - ((long) 22);
        if (scanOffset < 0) {
            throw new ZipException("File too short to be a zip file: " + raf.length());
        }
        // The lower bound is clamped at 0 so small files are scanned from the start.
        long stopOffset = raf.length() - 65558;
        if (stopOffset < 0) {
            stopOffset = 0;
        }
        // readInt is big-endian while zip fields are little-endian, so the constant is
        // byte-reversed once and compared directly.
        int eocdHeader = Integer.reverseBytes(101010256);
        while (true) {
            raf.seek(scanOffset);
            if (raf.readInt() == eocdHeader) {
                break;
            }
            scanOffset--;
            if (scanOffset < stopOffset) {
                throw new ZipException("End Of Central Directory signature not found");
            }
        }
        // Four two-byte fields are skipped, leaving the next two ints as the directory size and
        // then its offset.
        raf.skipBytes(2);
        raf.skipBytes(2);
        raf.skipBytes(2);
        raf.skipBytes(2);
        EndOfCentralDirectory eocd = new EndOfCentralDirectory();
        // Each value is byte-reversed for little-endian order and masked to 32 unsigned bits, so a
        // value of 2^31 or more stays positive.
        eocd.size = ((long) Integer.reverseBytes(raf.readInt())) & 4294967295L;
        eocd.offset = ((long) Integer.reverseBytes(raf.readInt())) & 4294967295L;
        return eocd;
    }

    static long computeCrc(RandomAccessFile randomAccessFile, EndOfCentralDirectory eocd) throws IOException {
        CRC32 crc = new CRC32();
        long bytesLeft = eocd.size;
        randomAccessFile.seek(eocd.offset);
        byte[] buffer = new byte[16384];
        // Each read asks for at most 16384 bytes, so the int cast can't overflow; a size of 0
        // reads 0 bytes and exits at the bytesLeft check.
        int bytesRead = randomAccessFile.read(buffer, 0, (int) Math.min(16384, bytesLeft));
        // The loop ends when the directory is fully read or at end of file (-1), and in the second
        // case the CRC covers only the bytes read.
        while (bytesRead != -1) {
            crc.update(buffer, 0, bytesRead);
            bytesLeft -= (long) bytesRead;
            if (bytesLeft == 0) {
                break;
            }
            bytesRead = randomAccessFile.read(buffer, 0, (int) Math.min(16384, bytesLeft));
        }
        return crc.getValue();
    }

    static class EndOfCentralDirectory {
        long offset;
        long size;

        EndOfCentralDirectory() {
        }
    }
}
