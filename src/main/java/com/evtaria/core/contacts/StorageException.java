/*
 * Checked exception signalling a storage failure, optionally wrapping the underlying cause.
 */
package com.evtaria.core.contacts;

/**
 * 通用存储设备错误时抛出
 */
public class StorageException extends Exception {
	
	public StorageException(){
		
	}
	
	public StorageException(Throwable thr){
		super(thr);
	}
	
}
