/*
 * Asks a list of image header parsers, in list order, for an image's orientation or type and
 * returns the first definite answer. Both methods mark the stream, let one parser read and then
 * reset it, so each parser starts at the same byte. A result of -1 or UNKNOWN means no parser
 * recognised the image.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class a_2 {
    public static int a(ArrayList arrayList, InputStream inputStream, ArrayPool pool) throws IOException {
        int orientation;
        if (inputStream != null) {
            if (!inputStream.markSupported()) {
                // The mark and reset steps below need a stream that supports marks, and this
                // buffered wrapper provides one using arrays from the pool.
                inputStream = new RecyclableBufferedInputStream(inputStream, pool);
            }
            // A parser can read up to 5242880 bytes (5 MiB) and still be rewound by reset.
            inputStream.mark(5242880);
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ImageHeaderParser imageHeaderParser = (ImageHeaderParser) arrayList.get(i);
                try {
                    orientation = imageHeaderParser.getOrientation(inputStream, pool);
                } catch (Throwable e) {
                    // The stream is rewound even when a parser throws, so it is back at the mark
                    // when the exception propagates.
                    inputStream.reset();
                    throw e;
                }
                inputStream.reset();
                // A result of -1 means this parser found no orientation, so the loop moves on to
                // the next parser.
                if (orientation != -1) {
                    return orientation;
                }
            }
            return -1;
        }
        // A null stream returns -1 without asking any parser.
        return -1;
    }

    public static ImageHeaderParser.ImageType b(ArrayList arrayList, InputStream inputStream, ArrayPool pool) throws IOException {
        ImageHeaderParser.ImageType type;
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, pool);
        }
        inputStream.mark(5242880);
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = (ImageHeaderParser) arrayList.get(i);
            try {
                type = imageHeaderParser.getType(inputStream);
            } catch (Throwable e) {
                inputStream.reset();
                throw e;
            }
            inputStream.reset();
            // When a parser returns UNKNOWN the next one is tried, and only the first known type
            // is returned.
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
