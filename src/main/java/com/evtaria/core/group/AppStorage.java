/*
 * Builds the path of a new camera-shot file in the app directory on external storage, creating
 * that directory when it is missing.
 */
package com.evtaria.core.group;

import com.evtaria.core.storage.StorageUtils;

import java.io.File;

/**
 * Files the app keeps on external storage.
 */
public class AppStorage
{
  /**
   * A new file for one camera shot in the app directory, named by the current time; null when no
   * external storage is mounted or the directory cannot be made.
   */
  public static File createCameraFile() {
    if (!StorageUtils.isSdCardMounted()) {
      return null;
    }
    File dir = new File(StorageUtils.appDir);
    if (!dir.exists() && !dir.mkdirs()) {
      return null;
    }
    // Only the File object is made and nothing is written here; a clock reading of 12345 ms would
    // give 12345.jpg.
    return new File(dir, System.currentTimeMillis() + ".jpg");
  }
}
