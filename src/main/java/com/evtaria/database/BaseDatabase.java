/*
 * Keeps one SQLite connection open for the current account's database file, held in static fields
 * and so shared by every subclass instance. The constructor opens it at once. getDatabase and
 * getWritableDatabase reopen it lazily after close, which releases both the helper and the
 * connection and then calls the subclass's onClose.
 */
package com.evtaria.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.brinofen.phone.core.voice.i.e;
import com.evtaria.CASApplication;
import com.evtaria.core.VoiceCallManager;

public abstract class BaseDatabase {
	private static DatabaseHelper helper;
	private static SQLiteDatabase database = null;

	public static final String TAG = BaseDatabase.class.getName();
	String dbName = null;

	public BaseDatabase() {
		open(CASApplication.getInstance(), CASApplication.getInstance().getAppVersionCode());
	}

	private void open(Context context, int appVersion) {

		// 数据库文件名: 当前账号_gz.db
		this.dbName = VoiceCallManager.selfAccount + "_" + "gz.db";

		// The helper is built only once, so it keeps the dbName of the instance that created it.
		// For account 1001 that is 1001_gz.db, even if a later instance computes another name.
		if (helper == null)
			helper = new DatabaseHelper(this, context, appVersion);
		if (database == null)
			database = helper.getWritableDatabase();
	}

	/** 如果db未打开，则打开数据库 */
	private void ensureDatabase(boolean isRead) {
		if (helper == null)
			this.open(CASApplication.getInstance(), CASApplication
					.getInstance().getAppVersionCode());
		if (database == null) {
			// isRead matters only when no connection is cached; a cached one is returned as it is.
			if (isRead) {
				database = helper.getReadableDatabase();
			} else {
				database = helper.getWritableDatabase();
			}
		}
	}

	/** 关闭数据库 */
	private void closeDatabase() {
		if (database != null) {
			database.close();
			database = null;
		}
	}

	/** 获取数据库的操作对象 */
	protected final SQLiteDatabase getDatabase(boolean isRead) {
		ensureDatabase(isRead);
		return database;
	}

	/** 关闭数据库 */
	public void close() {
		try {
			if (helper != null) {
				helper.close();
				helper = null;
			}
			closeDatabase();
			onClose();
		} catch (Exception ex) {
			e.d(ex.toString());
		}
	}

	protected final SQLiteDatabase getWritableDatabase() {
		return getDatabase(false);
	}

	protected abstract void onClose();
}
