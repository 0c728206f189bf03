/*
 * Decodes, scales and encodes pictures. decodeUri reads a content uri twice: a bounds-only pass
 * gives the size, a power-of-two sample size is picked from it, and the second pass decodes the
 * reduced picture, which ThumbnailUtils then crops to the exact size; createThumbnail,
 * decodeBitmap and the uri form of loadBitmap all just call it. The byte-array methods rescale
 * encoded pictures to PNG, fileToBase64 encodes a whole file, and createQrBitmap draws a QR code
 * from ZXing's bit matrix.
 */
package com.evtaria.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.util.Base64;

import com.evtaria.ui.image.ImageCacheUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loads pictures (avatars, previews) scaled to the size a view shows them at.
 */
public class BitmapUtils {

	/**
	 * Decodes the picture at uri as a width x height bitmap (centre-cropped); it is sampled down
	 * while decoding so that large pictures are not read at full size.
	 *
	 * @throws FileNotFoundException if uri cannot be opened
	 */
	public static Bitmap decodeUri(Context context, Uri uri, int width, int height) throws FileNotFoundException {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		// With inJustDecodeBounds only outWidth and outHeight are filled and no pixels are kept,
		// so this pass returns no bitmap.
		decodeStream(context, uri, opts);
		int sampleSize = 1;
		// The sample size doubles while the halved picture is still at least as large as the
		// target in both directions. Example: a 4000x3000 picture for 200x200 goes 2, 4, 8 and
		// stops at 8 since 3000/16 = 187 is under 200; the decode is then 500x375.
		while (opts.outWidth / (sampleSize * 2) >= width && opts.outHeight / (sampleSize * 2) >= height) {
			sampleSize *= 2;
		}
		// Must be reset, or the second pass would again return only the bounds.
		opts.inJustDecodeBounds = false;
		opts.inSampleSize = sampleSize;
		Bitmap bitmap = decodeStream(context, uri, opts);
		if (bitmap == null) {
			return null;
		}
		// With OPTIONS_RECYCLE_INPUT the sampled bitmap is recycled by ThumbnailUtils once it is
		// cropped, so only the returned thumbnail remains.
		return ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
	}

	public static Bitmap createThumbnail(Context context, Uri uri, int width, int height) throws FileNotFoundException {
		return decodeUri(context, uri, width, height);
	}

	public static Bitmap decodeBitmap(Context context, Uri uri, int width, int height) throws FileNotFoundException {
		return decodeUri(context, uri, width, height);
	}

	public static Bitmap loadBitmap(Context context, Uri uri, int width, int height) throws FileNotFoundException {
		return decodeUri(context, uri, width, height);
	}

	/** The picture file at path, sampled down by ImageCacheUtils; null if it does not exist. */
	public static Bitmap loadBitmap(String path) {
		return ImageCacheUtils.loadBitmap(path);
	}

	/** The bytes of the file at path in Base64. */
	public static String fileToBase64(String path) throws IOException {
		// The whole file is held in memory before it is encoded.
		InputStream in = new FileInputStream(path);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int count;
			while ((count = in.read(buffer)) != -1) {
				out.write(buffer, 0, count);
			}
			// Base64.DEFAULT breaks long output into lines.
			return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
		} finally {
			in.close();
		}
	}

	private static Bitmap decodeStream(Context context, Uri uri, BitmapFactory.Options opts) throws FileNotFoundException {
		InputStream in = context.getContentResolver().openInputStream(uri);
		try {
			return BitmapFactory.decodeStream(in, null, opts);
		} finally {
			// A close failure is only printed, so the decoded bitmap is still returned.
			try {
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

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
