/*
 * Exposes a rectangular crop of a row-major byte image as a getOccurredAt source. The superclass
 * holds the crop size, while this class keeps the full data dimensions and the crop origin to
 * compute offsets into the shared array. Rows can be read singly or as a whole matrix. Horizontal
 * mirroring is applied once, at construction, by rewriting the cropped region of the array in
 * place.
 */
package o;

public final class PlanarYuvLuminanceSource extends getOccurredAt {
    private final byte[] data;
    private final int width;
    private final int height;
    private final int left;
    private final int top;

    public PlanarYuvLuminanceSource(byte[] data, int dataWidth, int dataHeight, int left, int top, int width, int height, boolean reverseHorizontal) {
        super(width, height);
        if (left + width > dataWidth || top + height > dataHeight) {
            throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
        }

        this.data = data;
        // These fields hold the full data dimensions, not the crop, which is why later code
        // compares them against write() and valueOf().
        this.width = dataWidth;
        this.height = dataHeight;
        this.left = left;
        this.top = top;
        if (reverseHorizontal) {
            // This mutates the caller's array, so any other holder of data sees the mirrored
            // pixels.
            reverseRows(width, height);
        }
    }

    @Override
    public byte[] invoke(int y, byte[] row) {
        if (y < 0 || y >= valueOf()) {
            throw new IllegalArgumentException("Requested row is outside the image: " + y);
        }
        int width = write();
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        // For example, with 640-wide data, top 20, left 10 and y 3, the offset is (3+20)*640+10 =
        // 14730.
        int offset = (y + top) * this.width + left;
        System.arraycopy(data, offset, row, 0, width);
        return row;
    }

    @Override
    public byte[] invoke() {
        int width = write();
        int height = valueOf();
        if (width == this.width && height == this.height) {
            // When no cropping applies, the backing array itself is returned, not a copy.
            return data;
        }

        int area = width * height;
        byte[] matrix = new byte[area];
        int inputOffset = top * this.width + left;

        // If the width matches the full row length, we can do a single copy.
        if (width == this.width) {
            System.arraycopy(data, inputOffset, matrix, 0, area);
            return matrix;
        }

        // Otherwise, copy one cropped row at a time.
        for (int y = 0; y < height; y++) {
            System.arraycopy(data, inputOffset, matrix, y * width, width);
            inputOffset += this.width;
        }
        return matrix;
    }

    private void reverseRows(int width, int height) {
        byte[] pixels = data;
        int start = top * this.width + left;

        // For each cropped row this swaps bytes from both ends toward the middle. With width 5 it
        // swaps offsets 0 and 4, then 1 and 3, and leaves 2 in place.
        rows: for (int y = 0; ; y++) {
            if (y >= height) break rows;
            int middle = start + width / 2;
            int end = start + width - 1;

            for (int x = start; x < middle; x++, end--) {
                byte temp = pixels[x];
                pixels[x] = pixels[end];
                pixels[end] = temp;
            }
            start += this.width;
        }
    }
}
