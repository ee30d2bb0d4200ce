/*
 * A shared instance draws the picture and remembers its text. getBitmap picks four characters,
 * stores them, then paints them and four noise lines on a white 240 by 80 bitmap, and getCode
 * returns what the last picture showed. Input should therefore be checked after the picture is
 * shown and before the next getBitmap call. Before any picture exists, getCode returns an empty
 * string.
 */
package com.pelretra.pelretraRouter.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.security.SecureRandom;

/**
 * Picture code shown before a verification SMS is sent: each getBitmap draws a new random
 * code, which getCode returns in lower case.
 */
public class Code {

    /**
     * The set leaves out 0, 1, i, l and o.
     */
    private static final char[] CHARS = "23456789abcdefghjkmnpqrstuvwxyz".toCharArray();
    private static final int LENGTH = 4;
    private static final int WIDTH = 240;
    private static final int HEIGHT = 80;
    private static final Code INSTANCE = new Code();

    private final SecureRandom random = new SecureRandom();
    private String code = "";

    public static Code getInstance() {
        return INSTANCE;
    }

    public Bitmap getBitmap() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            sb.append(CHARS[random.nextInt(CHARS.length)]);
        }
        // The code is stored before drawing, so getCode matches this picture from now until the
        // next getBitmap.
        code = sb.toString();
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(HEIGHT * 0.6f);
        paint.setFakeBoldText(true);
        for (int i = 0; i < LENGTH; i++) {
            // Each channel stays below 160, which keeps every character dark enough to stand out
            // on white.
            paint.setColor(Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160)));
            // Characters sit at x 20, 70, 120 and 170 (20 + i * 200 / 4), with baselines between
            // 56 and 65 at text size 48.
            canvas.drawText(String.valueOf(code.charAt(i)), 20 + i * (WIDTH - 40) / LENGTH,
                    HEIGHT * 0.7f + random.nextInt(10), paint);
        }
        // a few noise lines
        for (int i = 0; i < 4; i++) {
            // The noise lines use any colour and join random points anywhere in the bitmap, so
            // they can cross the characters.
            paint.setColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    public String getCode() {
        return code;
    }
}
