package com.evtaria.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.ByteArrayOutputStream;

public class BitmapUtils2 {
    public static Bitmap createQrBitmap(String url) throws WriterException {
        MultiFormatWriter writer = new MultiFormatWriter();
        // 500x500 is requested, but the size is read back from the matrix instead of assumed.
        BitMatrix matrix = writer.encode(url, BarcodeFormat.QR_CODE, 500, 500);
        int w = matrix.getWidth();
        int h = matrix.getHeight();
        int[] pixels = new int[w * h];

        for (int y = 0; y < h; ++y) {
            for (int x = 0; x < w; ++x) {
                if (matrix.get(x, y)) {
                    // Row-major index matching stride w in setPixels. Unset cells stay 0, which is
                    // fully transparent in ARGB_8888, so only dark modules are drawn.
                    pixels[y * w + x] = 0xff000000;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Scales to exactly 96x96, ignoring the aspect ratio.
     */
    public static byte[] createThumbnail(byte[] bytes) {
        return scaleImage(bytes, 96, 96);
    }

    public static byte[] scaleImage(byte[] src, int width, int height) {
        byte[] bytes = null;
        // Null or empty input returns null.
        if (src != null && src.length != 0) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(src, 0, src.length);
            Bitmap small = Bitmap.createScaledBitmap(bitmap, width, height, true);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value is ignored.
            small.compress(Bitmap.CompressFormat.PNG, 100, baos);
            bytes = baos.toByteArray();
        }
        return bytes;
    }
}
