/*
 * Stand-in for the NoHttp library (com.yanzhenjie.nohttp), which no package registry serves:
 * only the members this app calls, written over HttpURLConnection.
 */
package com.yanzhenjie.nohttp.rest;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.yanzhenjie.nohttp.RequestMethod;

/**
 * GET of a picture, decoded to a Bitmap.
 */
public class ImageRequest extends Request<Bitmap> {

    public ImageRequest(String url) {
        super(url, RequestMethod.GET, new Parser<Bitmap>() {
            @Override
            public Bitmap parse(byte[] body) throws Exception {
                Bitmap bitmap = BitmapFactory.decodeByteArray(body, 0, body.length);
                if (bitmap == null) {
                    throw new java.io.IOException("not a picture");
                }
                return bitmap;
            }
        });
    }
}
