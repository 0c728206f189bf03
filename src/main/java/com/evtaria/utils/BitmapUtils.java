package com.evtaria.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.util.Base64;

import com.evtaria.ui.image.ImageCacheUtils;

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
		decodeStream(context, uri, opts);
		int sampleSize = 1;
		while (opts.outWidth / (sampleSize * 2) >= width && opts.outHeight / (sampleSize * 2) >= height) {
			sampleSize *= 2;
		}
		opts.inJustDecodeBounds = false;
		opts.inSampleSize = sampleSize;
		Bitmap bitmap = decodeStream(context, uri, opts);
		if (bitmap == null) {
			return null;
		}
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
		InputStream in = new FileInputStream(path);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int count;
			while ((count = in.read(buffer)) != -1) {
				out.write(buffer, 0, count);
			}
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
			try {
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
