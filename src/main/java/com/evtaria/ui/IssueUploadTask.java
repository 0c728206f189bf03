/*
 * Runnable that uploads the activity's imageFile with FileUploader, to the URL the activity builds
 * from its woId and resultId.
 */
package com.evtaria.ui;

class IssueUploadTask implements Runnable {
	final GZIssueContentActivity activity;

	IssueUploadTask(GZIssueContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		FileUploader fileUploader = new FileUploader(activity);
		fileUploader.uploadFile(activity.imageFile,
				activity.buildUploadUrl(activity.woId, activity.resultId));
	}
}
