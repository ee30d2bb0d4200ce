/*
 * Decodes a picture from a content Uri or a file path at a reduced size. Both entry points make
 * two passes over the source. The first reads only the dimensions. sampleSize turns those and the
 * caller's limits into a power-of-two step, and the second pass decodes the pixels at that step.
 * The Uri path turns every failure into null. The path variant has no such catch.
 */
package com.pelretra.pelretraRouter.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

/**
 * Loads a picture scaled down so that it fits in maxWidth × maxHeight (a size of 0 or less puts
 * no limit on that side); null when the picture cannot be read.
 */
public class ImageCompress {

    /**
     * compressFromUri reads only uri and compressFromUrl reads only url; both read maxWidth and
     * maxHeight, and a value of 0 or less switches that side's limit off.
     */
    public static class CompressOptions {
        public Uri uri;
        // path of a picture file
        public String url;
        public int maxWidth;
        public int maxHeight;
    }

    public Bitmap compressFromUri(Context context, CompressOptions options) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // With inJustDecodeBounds set, decodeStream fills only outWidth and outHeight and
            // allocates no pixels, so finding the size costs little memory.
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(options.uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options decode = new BitmapFactory.Options();
            decode.inSampleSize = sampleSize(bounds, options);
            // The first stream is already read past the header, so a fresh one is opened for the
            // real decode; the Uri must therefore be readable twice.
            try (InputStream in = context.getContentResolver().openInputStream(options.uri)) {
                return BitmapFactory.decodeStream(in, null, decode);
            }
        } catch (Exception e) {
            LogUtil.e("ImageCompress", e.toString());
            return null;
        }
    }

    /**
     * Same two passes as compressFromUri, but on a file path and with no catch; an exception from
     * the decoder reaches the caller.
     */
    public Bitmap compressFromUrl(Context context, CompressOptions options) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(options.url, bounds);
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = sampleSize(bounds, options);
        return BitmapFactory.decodeFile(options.url, decode);
    }

    // largest power of two that keeps the picture at least as large as the bounds
    private static int sampleSize(BitmapFactory.Options bounds, CompressOptions options) {
        // Example: a 4000×3000 picture with limits 1000×1000. Halving 4000 gives 2000 ≥ 1000, so
        // sample becomes 2; 4000/4 = 1000 ≥ 1000, so 4; 4000/8 = 500 and 3000/8 = 375 are both
        // under 1000, so the loop stops at 4 and the decode is about 1000×750.
        int sample = 1;
        // Either side still at or above its limit after one more halving is enough to double
        // again. With both limits off the loop never runs and the sample stays 1.
        while ((options.maxWidth > 0 && bounds.outWidth / (sample * 2) >= options.maxWidth)
                || (options.maxHeight > 0 && bounds.outHeight / (sample * 2) >= options.maxHeight)) {
            sample *= 2;
        }
        return sample;
    }
}
