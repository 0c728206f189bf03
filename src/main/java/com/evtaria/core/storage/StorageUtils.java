/*
 * Defines where the app keeps its files on external storage and offers static helpers around them.
 * The directory paths are built from the external storage root when the class loads, and the
 * static block then creates those directories, so first use of any member triggers that setup.
 * getServerAddress reads an override from the config file through readFileText before falling back
 * to built-in defaults. prepareAudioFile copies a bundled asset into the internal files directory
 * at the path getAudioPath reports, and releasePlayer tears down the shared static player.
 */
package com.evtaria.core.storage;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Vibrator;
import android.provider.MediaStore;

import com.evtaria.CASApplication;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;

/**
 * 内部存储设备/外部存储设备使用工具类
 *
 */
public class StorageUtils {
	
	/**
	 * TAG
	 */
	public final static String TAG = StorageUtils.class.getName();
	
	// 应用程序目录
	public final static String appDir = StorageUtils.getExternalStoragePath() + "/gzcommunity";
	/**
	 * 服务器配置文件
	 */
	public static final String serverConfigFile = appDir + "/sa.txt";
	
	// 应用程序缓存目录
	public final static String cacheDir = StorageUtils.appDir + "/cache";
	// 应用程序banner目录
	public final static String bannerDir = StorageUtils.appDir + "/banner";
	
	// 应用程序相册目录
	public final static String photoDir = StorageUtils.getExternalStoragePath() + "/DCIM/gzcommunity";
	
	// 临时聊天文件目录
	public final static String tempChatDir = StorageUtils.getExternalStoragePath() + "/gzcommunity/.tempchat";
	
	// 应用程序声音目录
	public final static String voiceDir = StorageUtils.getExternalStoragePath() + "/gzcommunity/voice";
	
	// 应用程序图片目录
	public final static String imageDir = StorageUtils.getExternalStoragePath() + "/gzcommunity/image";
	
	static{
		// Runs once when the class loads, after the path fields declared above it have been
		// assigned.
		createDirectories();
	}
	
	/**
	 * 查询图片
	 */
	public final static String[] mediaProjection = { 
		MediaStore.Files.FileColumns.DISPLAY_NAME,
		MediaStore.Files.FileColumns.DATA,
		MediaStore.Files.FileColumns.SIZE, 
		MediaStore.Files.FileColumns.DATE_ADDED,
		MediaStore.Audio.AudioColumns.COMPOSER, 
		MediaStore.Audio.AudioColumns.ARTIST,
		MediaStore.Audio.AudioColumns.DURATION,
		MediaStore.Audio.AudioColumns.TITLE
	};
	
	/**
	 * 播放器
	 */
	private static MediaPlayer mediaPlayer = null;
	
	/**
	 * 震动器
	 */
	private static Vibrator vibrator = null;
	
	// 禁用构造函数
	private StorageUtils() {
	}
	
	/**
	 * 获取Ogg文件完整路径
	 * @return Ogg文件完整路径
	 */
	public static String getAudioPath() {
		// Points into internal storage, the same directory openFileOutput writes to, so
		// prepareAudioFile's existence check and its copy target match.
		StringBuilder builder = new StringBuilder();
		builder.append(getFilesDirPath()).append("/").append("yun.ogg");
		return builder.toString();
	}
	
	/**
	 * 读取文件内容
	 * @param path 路径
	 * @return 文件内容,无法是返回NULL
	 */
	public static String readFileText(String path) {
		String content = null;
		BufferedReader bufferReader = null;
		try {
			File file = new File(path);
			// A missing file yields null, the same result as a read error.
			if(!file.exists())
				return content;
			StringBuilder builder = new StringBuilder();
			bufferReader = new BufferedReader(new FileReader(file));
			String tempString = null;
			// Each line is trimmed and joined with no separator, so the lines " a " and "b" give
			// "ab".
			while ((tempString = bufferReader.readLine()) != null)
				builder.append(tempString.trim());
			content = builder.toString().trim();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if(bufferReader != null) {
				try {
					bufferReader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return content;
	}
	
	/**
	 * 获取服务器地址
	 * @param isDevEvn 是否为开发环境
	 * @return 服务器地址
	 */
	public static String getServerAddress(boolean isDevEvn) {
		String address;
		if(isSdCardMounted()) {
			// Whenever the config file can be read, its content is returned as is, ahead of the
			// defaults.
			address = readFileText(serverConfigFile);
			if(address != null) {
				return address;
			}
		}
		// Reached when storage is not mounted, the file is absent or reading failed.
		if(isDevEvn) {
			address = "";
		} else {
			address = "203.0.113.10:7771";
		}
		return address;
	}
	
	/**
	 * 拷贝Ogg文件至文件夹
	 * @param context 上下文
	 * @return 是否成功
	 */
	public static boolean prepareAudioFile(Context context) {
		File file = new File(getAudioPath());
		if(!file.exists()) {
			try {
				// Only the file name is passed because openFileOutput resolves it inside the files
				// directory; an IOException from closing the streams falls through to false.
				return copyAssetToFile(context, "yun_audio.ogg", file.getName());
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			return true;
		}
		return false;
	}
	
	/**
	 * [从assets中拷贝至文件夹中]
	 * @param context 应用程序上下文
	 * @param assetsSourceName 资源名
	 * @param targetDir 目标文件名
	 * @throws IOException
	 */
	private static boolean copyAssetToFile(Context context, String assetsSourceName, String targetDir) throws IOException {
		BufferedInputStream buffInput = null;
		FileOutputStream output = null;
		boolean state = false;
		try {
			byte[] buffer = new byte[1024];
			int length = 0;
			// targetDir is used as a plain file name in the app's private files directory, and any
			// existing content there is replaced.
			output = context.openFileOutput(targetDir, Context.MODE_WORLD_READABLE);
			InputStream input = context.getAssets().open(assetsSourceName);
			if(input != null) {
				buffInput = new BufferedInputStream(input);
				// Copies in 1024-byte chunks; length holds the bytes actually read, so the final
				// partial chunk is written exactly.
				while ((length = buffInput.read(buffer)) != -1) {	
					output.write(buffer, 0, length);
				}
				// Set only after the whole asset has been copied; open or read errors are logged
				// and leave it false.
				state = true;
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Close failures propagate to the caller as IOException, which is why the method
			// declares it.
			if(buffInput != null)
				buffInput.close();
			if(output != null)
				output.close();
		}
		return state;
	}
	
	/**
	 * 判断sdcard是否已经挂载
	 * @return true 即挂载成功
	 */
	public static boolean isSdCardMounted() {
		String state = Environment.getExternalStorageState();
		return state.equals(Environment.MEDIA_MOUNTED);
	}
	
	/**
	 * 获取内部存储设备中File文件夹路径
	 * @return 内部存储设备中File文件夹路径
	 */
	public static String getFilesDirPath() {
		// Depends on the CASApplication instance already being available.
		return CASApplication.getInstance().getFilesDir().getAbsolutePath();
	}
	
	/**
	 * 取得外部储存设备的路径
	 *
	 * @return 外部储存设备的路径,没有存储设备时返回NULL
	 */
	public static String getExternalStoragePath() {
		String path = null;
		// Returns null unless the external storage state is MEDIA_MOUNTED.
		if (isSdCardMounted()) {
			path = Environment.getExternalStorageDirectory().getAbsolutePath();
		}
		return path;
	}
	
	/**
	 * 释放播放器
	 */
	public static void releasePlayer() {
		// Stops only while playing, then releases and clears the field so that repeated calls do
		// nothing.
		if(mediaPlayer != null&& mediaPlayer.isPlaying()) {
			mediaPlayer.stop();
		}
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}
	
	/**
	 * 创建相关的文件夹
	 */
	private static void createDirectories() {
		// 判断应用程序目录是否存在
		File file = new File(appDir);
		// The parent directory must come first because mkdir creates only one level and does not
		// build missing parents.
		if(!file.exists()) {
			file.mkdir();
		}
		
		// 缓存目录
		file = new File(cacheDir);
		if(!file.exists()) {
			file.mkdir();
		}
		
		// banner目录
		file = new File(bannerDir);
		if(!file.exists()) {
			file.mkdir();
		}
		
		// 声音
		file = new File(voiceDir);
		if(!file.exists()) {
			file.mkdir();
		}
		
		// 图片
		file = new File(imageDir);
		if(!file.exists()) {
			file.mkdir();
		}
	}
	
}
