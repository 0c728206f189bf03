/*
 * Buffered stream with a buffer size chosen by the caller that also keeps a reference to the
 * ImageDownloadTask reading it.
 */
package com.evtaria.ui.image;

import java.io.BufferedInputStream;
import java.io.InputStream;

class DownloadInputStream extends BufferedInputStream{
	DownloadInputStream(ImageDownloadTask task,InputStream in,int buffSize){
		super(in, buffSize);
		this.task = task;
	}
	final ImageDownloadTask task;
}
