/*
 * Decodes a QR code from a binarized image. With the PURE_BARCODE hint, the code is taken to fill
 * the image squarely and its grid is sampled directly. Otherwise QrDetector locates the code and
 * yields both bits and corner points. QrDecoder turns the bits into text, and the result is then
 * tagged with whatever byte segments, error correction level and structured-append data the
 * decoder reported.
 */
package app;

import java.util.List;
import java.util.Map;

public class QrReader implements BarcodeReader {

    private static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];

    private final QrDecoder decoder = new QrDecoder();

    /**
     * There is nothing to clear, because the only field is the decoder and no per-call state is
     * kept between decodes.
     */
    @Override
    public void reset() {
    }

    @Override
    public final ScanResult decode(BinaryImage image, Map<DecodeHint, ?> hints)
            throws CodeNotFoundException, InvalidBarcodeException, DecodeFailedException {

        DecoderResult decoderResult;
        ResultPoint[] points;
        if (hints != null && hints.containsKey(DecodeHint.PURE_BARCODE)) {
            BitMatrix bits = extractPureBits(image.getBlackMatrix());
            decoderResult = decoder.decode(bits, hints);
            // The pure path finds no finder patterns, so the result carries no points.
            points = EMPTY_POINTS;
        } else {
            QrDetector detectorResult = new QrDetector(image.getBlackMatrix());
            DetectorResult detectorResult1 = detectorResult.detect(hints);
            decoderResult = decoder.decode(detectorResult1.getBits(), hints);
            points = detectorResult1.getPoints();
        }
        // When this decoder metadata is present, it adjusts the points array in place before the
        // array goes into the result.
        if (decoderResult.getOther() instanceof QrDecoderMetaData) {
            QrDecoderMetaData qrCodeDecoderMetaData
                    = (QrDecoderMetaData) decoderResult.getOther();
            qrCodeDecoderMetaData.adjustPoints(points);
        }

        ScanResult result = new ScanResult(decoderResult.getText(),
                decoderResult.getRawBytes(), points, BarcodeFormat.QR_CODE);

        List byteSegments = decoderResult.getByteSegments();
        if (byteSegments != null) {
            result.putMetadata(MetadataKey.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.getEcLevel();
        if (ecLevel != null) {
            result.putMetadata(MetadataKey.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        // Sequence and parity are stored together, and only when the code is part of a structured
        // append.
        if (decoderResult.hasStructuredAppend()) {

            result.putMetadata(MetadataKey.STRUCTURED_APPEND_SEQUENCE,
                    decoderResult.getStructuredAppendSequence());
            result.putMetadata(MetadataKey.STRUCTURED_APPEND_PARITY,
                    decoderResult.getStructuredAppendParity());
        }
        return result;
    }

    @Override
    public ScanResult decode(BinaryImage image)
            throws CodeNotFoundException, InvalidBarcodeException, DecodeFailedException {
        return decode(image, null);
    }

    /**
     * Samples the modules of an unrotated, square code straight from the image,
     * using its outermost black pixels as the code's bounds.
     */
    private static BitMatrix extractPureBits(BitMatrix image) throws CodeNotFoundException {

        int[] leftTopBlack = image.getTopLeftOnBit();
        int[] rightBottomBlack = image.getBottomRightOnBit();
        if (leftTopBlack == null || rightBottomBlack == null) {
            throw CodeNotFoundException.getNotFoundInstance();
        }

        float moduleSize = moduleSize(leftTopBlack, image);

        int top = leftTopBlack[1];
        int bottom = rightBottomBlack[1];
        int left = leftTopBlack[0];
        int right = rightBottomBlack[0];
        if (left >= right || top >= bottom) {
            throw CodeNotFoundException.getNotFoundInstance();
        }
        // Bounds that are not square are made square by trusting the height and moving the right
        // edge, and that edge must still lie inside the image.
        if (bottom - top != right - left) {

            right = left + (bottom - top);
            if (right >= image.getWidth()) {
                throw CodeNotFoundException.getNotFoundInstance();
            }
        }

        // Example: bounds 10..72 on both axes with a module size of 3 give round(63 / 3) = 21
        // modules per side.
        int matrixWidth = Math.round((right - left + 1) / moduleSize);
        int matrixHeight = Math.round((bottom - top + 1) / moduleSize);
        if (matrixWidth <= 0 || matrixHeight <= 0) {
            throw CodeNotFoundException.getNotFoundInstance();
        }
        if (matrixHeight != matrixWidth) {

            throw CodeNotFoundException.getNotFoundInstance();
        }

        // Sampling moves half a module inward so each read falls near a module's center. In the
        // example, nudge is 1, so top and left become 11.
        int nudge = (int) (moduleSize / 2.0f);
        top += nudge;
        left += nudge;

        // Pull the sampling grid back inside the code when it overshoots by no more than the nudge
        int nudgedTooFarRight = left + (int) ((matrixWidth - 1) * moduleSize) - right;
        // In the example, the last column is read at 11 + (int)(20 * 3) = 71, one short of the
        // right edge 72, so no shift is needed.
        if (nudgedTooFarRight > 0) {
            if (nudgedTooFarRight > nudge) {
                throw CodeNotFoundException.getNotFoundInstance();
            }
            left -= nudgedTooFarRight;
        }
        int nudgedTooFarDown = top + (int) ((matrixHeight - 1) * moduleSize) - bottom;
        if (nudgedTooFarDown > 0) {
            if (nudgedTooFarDown > nudge) {
                throw CodeNotFoundException.getNotFoundInstance();
            }
            top -= nudgedTooFarDown;
        }

        BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
        for (int y = 0; y < matrixHeight; y++) {
            int iOffset = top + (int) (y * moduleSize);
            for (int x = 0; x < matrixWidth; x++) {
                if (image.get(left + (int) (x * moduleSize), iOffset)) {
                    bits.set(x, y);
                }
            }
        }
        return bits;
    }

    private static float moduleSize(int[] leftTopBlack,
                                     BitMatrix image) throws CodeNotFoundException {
        int height = image.getHeight();
        int width = image.getWidth();

        // Walks down the diagonal from the top-left black pixel, counting colour changes. A QR
        // finder pattern runs 1:1:3:1:1 in bands, so the fifth change is the first pixel past it,
        // seven modules along.
        int x = leftTopBlack[0];
        int y = leftTopBlack[1];
        boolean inBlack = true;
        int transitions = 0;
        while (x < width && y < height) {
            if (inBlack != image.get(x, y)) {
                if (++transitions == 5) {
                    break;
                }
                inBlack = !inBlack;
            }
            x++;
            y++;
        }
        // Running off the image before the fifth change means no full finder pattern was crossed.
        if (x == width || y == height) {
            throw CodeNotFoundException.getNotFoundInstance();
        }

        // Example: starting at x 10 and stopping at x 31 gives 21 / 7 = 3.0 pixels per module.
        return (x - leftTopBlack[0]) / 7.0f;
    }

}
