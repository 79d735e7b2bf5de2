/*
 * Decodes an SVG document from a Glide input stream, optionally replacing its width and height
 * with the requested size, and passes the parsed SVG on as a SimpleResource for a later
 * transcoding step.
 */
package com.ixverix.android.cardfreecomponents.glide;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

public class SvgDecoder implements ResourceDecoder<InputStream, SVG> {

    @Override
    public boolean handles(InputStream source, Options options) {
        // Accepts every stream without peeking at its bytes, so data that is not SVG only fails
        // later, inside decode.
        return true;
    }

    @Override
    public Resource<SVG> decode(InputStream source, int width, int height, Options options) throws IOException {
        try {
            SVG svg = SVG.getFromInputStream(source);
            // Integer.MIN_VALUE means no size was requested; keep the document's own size
            if (width != Integer.MIN_VALUE) svg.setDocumentWidth(width);
            if (height != Integer.MIN_VALUE) svg.setDocumentHeight(height);
            return new SimpleResource<SVG>(svg);
        } catch (SVGParseException ex) {
            // Parse errors come out through the IOException that decode declares, with the parse
            // error kept as the cause.
            throw new IOException("Cannot load SVG from stream", ex);
        }
    }
}
