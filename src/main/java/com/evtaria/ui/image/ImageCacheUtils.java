/*
 * Keeps avatar images as files named by MD5 under a fixed external storage directory.
 * loadBitmapOrDownload reads a cached file downsampled to about 48000 pixels. On a miss it queues
 * an ImageDownloadTask on the shared thread pool with an ImageDownloadHandler. That handler later
 * reports the bitmap to the callback and saves it back through toJpegBytes and saveFile.
 */
package com.evtaria.ui.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evtaria.core.storage.StorageUtils;
import com.evtaria.core.thread.ThreadPoolManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;

public class ImageCacheUtils {
	/**
	 * Resolved once when the class loads. It ends with a slash, so appending a file name gives a
	 * full path.
	 */
	public static final String CACHE_DIR = StorageUtils.getExternalStoragePath() + "/" + "gzcommunity" + "/friendsharedimages/";
	
	public static Bitmap loadBitmap(String filePath) {
		if (!new File(filePath).exists())
			return null;

		BitmapFactory.Options opts = new BitmapFactory.Options();
		// The first decode only fills outWidth and outHeight without allocating pixels, so the
		// sample size can be chosen before the real decode.
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, opts);
		opts.inSampleSize = getSampleSize(opts, -1, 48000);
		opts.inJustDecodeBounds = false;

		try {
			return BitmapFactory.decodeFile(filePath, opts);
		} catch (OutOfMemoryError ex) {
			return null;
		}
	}
	
	/**
	 * 
	 * @param maxNumOfPixels 表示图片的"朴素大小"，也就是像素个数
	 */
	public static int getSampleSize(BitmapFactory.Options options, int size, int maxNumOfPixels) {
		int inSampleSize = calculateSampleSize(options, size, maxNumOfPixels);
		int roundedSize;
		if (inSampleSize <= 8) {
			roundedSize = 1;
			while (roundedSize < inSampleSize) {
				roundedSize <<= 1;
			}
		} else {
			// Factors up to 8 round up to a power of two, and larger ones to a multiple of 8: 7
			// becomes 8, and 17 becomes 24.
			roundedSize = (inSampleSize + 7) / 8 * 8;
		}
		return roundedSize;
	}
	
	private static int calculateSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
		double w = options.outWidth;
		double h = options.outHeight;
		
		// lowerBound is the smallest factor that keeps the decoded pixel count within the limit.
		// For 1600x1200 at 48000 pixels the ratio is 40, its square root is 6.32, and the ceiling
		// gives 7.
		int lowerBound = (maxNumOfPixels == -1) ? 1 : (int) (Math.ceil(Math.sqrt(w * h / maxNumOfPixels)));
		int upperBound = (minSideLength == -1) ? 128 : (int) (Math.min(Math.floor(w / minSideLength), Math.floor(h / minSideLength)));

		if (upperBound < lowerBound) {
			// return the larger one when there is no overlapping zone.
			return lowerBound;
		}

		if ((maxNumOfPixels == -1) && (minSideLength == -1)) {
			return 1;
		} else if (minSideLength == -1) { 
			return lowerBound;
		} else {
			return upperBound;
		}
	}
	
	/**
	 * 保存图片
	 * @param imageUrl
	 * @throws IOException 
	 */
	public static void saveFile(String imageUrl, byte[] buf) 
			throws IOException {
		File saveFile = new File(imageUrl);
		
		// An existing file is left as it is and never overwritten.
		if(!saveFile.exists()){
			File dir = saveFile.getParentFile();
			if(!dir.exists()) {
				dir.mkdirs();
			}
			saveFile.createNewFile();
			FileOutputStream fos = new FileOutputStream(imageUrl);
			fos.write(buf);
			fos.flush();
			fos.close();
		}
	} 
	
	public static byte[] toJpegBytes(Bitmap bitmap){
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, buf);
		return buf.toByteArray();
	}
	public static Bitmap loadBitmapOrDownload(String path, String url, BitmapCallback callback){
		Bitmap bitmap = ImageCacheUtils.loadBitmap(path);
		if(bitmap == null){
			// The handler is created on the calling thread, so that thread must have a Looper. The
			// method returns null at once, and the bitmap arrives later through the callback.
			ImageDownloadHandler handler = new ImageDownloadHandler(callback, path);
			ImageDownloadTask task = new ImageDownloadTask(url, handler);
			ThreadPoolManager.getInstance().submitTask(task);
			return null;
		}
		return bitmap;
	}
	
	public static String getCacheDir(){
		return CACHE_DIR;
	}
	
	
	public static String toHexString(byte[] b) {
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < b.length; ++i) {
			// Masking with 0xFF avoids sign extension, and single digits are zero-padded: byte -1
			// gives "FF" and byte 10 gives "0A".
			String s = Integer.toHexString(b[i] & 0xFF);
			if (s.length() == 1) {
				s = "0" + s;
			}
			buffer.append(s.toUpperCase());
		}
		return buffer.toString();
	}

	public static String md5(String s) {
		try {
			MessageDigest mdAlgorithm = MessageDigest.getInstance("MD5");
			mdAlgorithm.update(s.getBytes());
			s = toHexString(mdAlgorithm.digest());

		} catch (Exception e) {

		}
		// Holds the uppercase hex digest, or the unchanged input when the digest throws.
		return s;
	}
}
