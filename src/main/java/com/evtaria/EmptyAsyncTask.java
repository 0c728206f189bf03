/*
 * Background task that takes no input and returns null at once from its worker step.
 */
package com.evtaria;

import android.os.AsyncTask;

class EmptyAsyncTask extends
		AsyncTask<Void, Void, Void> {

	final CASApplication app;
	
	EmptyAsyncTask(CASApplication app) {
		this.app = app;
	}
	
	@Override
	protected Void doInBackground(Void... params) {
        return null;
    }

}
