/*
 * Rebuilds per-block codeword arrays from one interleaved stream. split sizes each block from the
 * version's error-correction layout for the given level, then deals the stream out one column at a
 * time across the blocks: data codewords first, then error-correction codewords. Each instance
 * pairs a block's bytes, data followed by error correction, with width, its count of data
 * codewords.
 */
package o;

final class BlockInterleaver {
    private final int width;

    private final byte[] bytes;

    private BlockInterleaver(int width, byte[] bytes) {
        this.width = width;

        this.bytes = bytes;
    }

     int width() {
        return this.width;
    }

     byte[] bytes() {
        return this.bytes;
    }

     static BlockInterleaver[] split(byte[] data, Version version, ErrorLevel ecLevel) {

        // The stream must hold exactly the version's total codeword count; any other length throws
        // before anything is allocated.
        if (data.length != version.getTotalCodewords()) {
            throw new IllegalArgumentException();
        }

        Version.ECBlocks ecBlocks = version.getECBlocksForLevel(ecLevel);
        int blocksCount = 0;
        Version.ECBlock[] groups = ecBlocks.getBlocks();
        for (Version.ECBlock group : groups) {
            blocksCount += group.getCount();
        }
        BlockInterleaver[] dataBlockInterleavers = new BlockInterleaver[blocksCount];
        int j = 0;
        for (Version.ECBlock group: groups) {
            for (int i = 0; i < group.getCount(); i++) {
                int dataWidth = group.getDataCodewords();
                int byteWidth = ecBlocks.getECCodewordsPerBlock() + dataWidth;
                dataBlockInterleavers[j++] = new BlockInterleaver(dataWidth, new byte[byteWidth]);
            }
        }


        // Scans back from the last block until one is as long as block 0; the index after it is
        // the first longer block. This relies on shorter blocks coming first. If all blocks are
        // equal, the scan stops at the last index, and no block takes an extra byte.
        int shorterBlocksTotalCodewords = dataBlockInterleavers[0].bytes.length;
        int longerBlocksStartAt = dataBlockInterleavers.length - 1;
        while (longerBlocksStartAt >= 0) {
            int num = dataBlockInterleavers[longerBlocksStartAt].bytes.length;
            if (num == shorterBlocksTotalCodewords) {
                break;
            }
            longerBlocksStartAt--;
        }
        longerBlocksStartAt++;
        int shorterBlocksDataCodewords = shorterBlocksTotalCodewords - ecBlocks.getECCodewordsPerBlock();

        int rawCodewordsOffset = 0;
        // Example: blocks of 2 and 3 data codewords with 2 EC codewords each (lengths 4 and 5).
        // data[0..3] alternate into indices 0 and 1, data[4] goes to block 1 index 2, and
        // data[5..8] fill block 0 indices 2–3 and block 1 indices 3–4.
        for (int i = 0; i < shorterBlocksDataCodewords; i++) {
            for (int iBlock = 0; iBlock < j; iBlock++) {
                dataBlockInterleavers[iBlock].bytes[i] = data[rawCodewordsOffset++];
            }
        }
        for (int iBlock = longerBlocksStartAt; iBlock < j; iBlock++) {
            dataBlockInterleavers[iBlock].bytes[shorterBlocksDataCodewords] = data[rawCodewordsOffset++];
        }
        int max = dataBlockInterleavers[0].bytes.length;
        for (int i = shorterBlocksDataCodewords; i < max; i++) {
            for (int iBlock = 0; iBlock < j; iBlock++) {
                // Longer blocks hold one extra data byte, so their EC bytes sit one index further
                // along.
                int iOffset = iBlock < longerBlocksStartAt ? i : i + 1;
                dataBlockInterleavers[iBlock].bytes[iOffset] = data[rawCodewordsOffset++];
            }
        }
        return dataBlockInterleavers;
    }
}
