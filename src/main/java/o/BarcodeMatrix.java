/*
 * Keeps a fixed array of row objects that callers fill one at a time through advance and current,
 * then renders them into a byte grid scaled by separate x and y factors.
 */
package o;

import java.lang.reflect.Array;

public final class BarcodeMatrix {
    private int index;
    private final RequestNewPasswordRequest[] items;
    private final int size;
    private final int stride;

    BarcodeMatrix(int height, int width) {
        this.items = new RequestNewPasswordRequest[height];
        for (int row = 0; row < height; row++) {
            this.items[row] = new RequestNewPasswordRequest((width + 4) * 17 + 1);
        }
        this.stride = width * 17;
        this.size = height;
        // Starting at -1 means advance must run before the first current call.
        this.index = -1;
    }

    void advance() {
        this.index++;
    }

    RequestNewPasswordRequest current() {
        return this.items[this.index];
    }

    public byte[][] toBytes(int xScale, int yScale) {
        byte[][] bArr = (byte[][]) Array.newInstance(byte.class, this.size * yScale, this.stride * xScale);
        int rowCount = this.size;
        // Rows are written bottom-up, each repeated yScale times.
        for (int row = 0; row < rowCount * yScale; row++) {
            // Example: 2 rows with yScale 3 fill output rows 5, 4, 3 from row 0 and rows 2, 1, 0
            // from row 1.
            bArr[(rowCount * yScale) - row - 1] = this.items[row / yScale].valueOf(xScale);
        }
        return bArr;
    }
}
