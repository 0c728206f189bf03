/*
 * Defines the schema of the per-account database and builds it through SQLiteOpenHelper. onCreate
 * delegates to createTables, which issues one CREATE TABLE IF NOT EXISTS statement per table; each
 * statement is held in a string field and run by its own small create method. onUpgrade drops some
 * of the IM tables and then sends control back through createTables.
 */
package com.evtaria.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brinofen.phone.core.voice.i.e;
import com.evtaria.utils.CasLog;

class DatabaseHelper extends SQLiteOpenHelper {

	final BaseDatabase db;
	final String[] tables = new String[] { "im_group_info",
			"im_group_notice", "im_message" };

	public DatabaseHelper(BaseDatabase baseDb, Context context, int appVersion) {
		// Takes the file name from the owner, so BaseDatabase.open must set dbName before building
		// the helper; with a null name SQLiteOpenHelper would open an in-memory database instead
		// of a file.
		this(baseDb, context, baseDb.dbName, null, appVersion);
	}

	public DatabaseHelper(BaseDatabase baseDb, Context context, String name,
			SQLiteDatabase.CursorFactory factory, int appVersion) {
		super(context, name, factory, appVersion);
		this.db = baseDb;
	}

	final String CMD_CREATE_FRIEND_INFO = "CREATE TABLE IF NOT EXISTS friend_info ( "
			+ "VOIPID TEXT PRIMARY KEY , "
			+ "NAME TEXT , "
			+ "PHOTOBASE64 TEXT , "
			+ "sex TEXT , "
			+ "age TEXT , "
			+ "signature TEXT, "
			+ "WOID TEXT )";

	private void createFriendInfo(SQLiteDatabase db) {
		e.d(BaseDatabase.TAG + ":" + CMD_CREATE_FRIEND_INFO);
		db.execSQL(CMD_CREATE_FRIEND_INFO);
	}

	final String CMD_CREATE_DEVICE_INFO = "CREATE TABLE IF NOT EXISTS device_info ( "
			+ "VOIPID TEXT PRIMARY KEY , "
			+ "NAME TEXT , "
			+ "WOID TEXT , " + "STATUS TEXT )";

	private void createDeviceInfo(SQLiteDatabase db) {
		e.d(BaseDatabase.TAG + ":" + CMD_CREATE_DEVICE_INFO);
		db.execSQL(CMD_CREATE_DEVICE_INFO);
	}

	final String CMD_CREATE_IM_GROUP_INFO = "CREATE TABLE IF NOT EXISTS im_group_info ( "
			+ "GROUPID TEXT PRIMARY KEY , "
			+ "NAME TEXT , "
			+ "CREATE_DATE TEXT , "
			+ "DECLARED TEXT , "
			+ "OWNER TEXT , "
			+ "COUNT INTEGER , "
			+ "PERMISSION INTEGER , " + "TYPE INTEGER)";

	/**
	 * voip 好友群组表
	 * 
	 * @param db
	 *            SQLiteDatabase
	 */
	private void createImGroupInfo(SQLiteDatabase db) {
		e.d(BaseDatabase.TAG + ":" + CMD_CREATE_IM_GROUP_INFO);
		db.execSQL(CMD_CREATE_IM_GROUP_INFO);
	}

	/**
	 * ISREAD defaults to 0 so inserts may omit it, while SESSIONID, MSG_TYPE and IM_STATE must be
	 * supplied or the insert fails the NOT NULL check.
	 */
	final String CMD_CREATE_IM_MESSAGE = "CREATE TABLE IF NOT EXISTS im_message ( "
			+ "MSGID TEXT PRIMARY KEY , "
			+ "SESSIONID TEXT NOT NULL, "
			+ "MSG_TYPE  INTEGER NOT NULL, "
			+ "SENDER TEXT ,"
			+ "ISREAD  INTEGER NOT NULL DEFAULT 0, "
			+ "IM_STATE  INTEGER NOT NULL, "
			+ "CREATEDATE TEXT , "
			+ "CURDATE TEXT , "
			+ "USERDATA TEXT , "
			+ "MSGCONTENT TEXT , "
			+ "FILEURL TEXT , "
			+ "FILEPATH TEXT , "
			+ "FILEEXT TEXT , " + "DURATION INTEGER)";

	/**
	 * IM聊天信息表
	 * 
	 * @param db
	 *            SQLiteDatabase
	 */
	private void createImMessage(SQLiteDatabase db) {
		e.d(BaseDatabase.TAG + ":" + CMD_CREATE_IM_MESSAGE);
		db.execSQL(CMD_CREATE_IM_MESSAGE);
	}

	/**
	 * ID is AUTOINCREMENT, so SQLite never reuses a row id in this table, even after rows are
	 * deleted.
	 */
	final String CMD_CREATE_IM_GROUP_NOTICE = "CREATE TABLE IF NOT EXISTS im_group_notice ("
			+ "ID INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ "VERIFY_MSG TEXT , "
			+ "STATE INTEGER , "
			+ "MSGTYPE INTEGER , "
			+ "GROUPID TEXT , "
			+ "CURDATE TEXT , " + "WHO TEXT , " + "ISREAD INTEGER)";

	private void createImGroupNotice(SQLiteDatabase db) {
		e.d(BaseDatabase.TAG + ":" + CMD_CREATE_IM_GROUP_NOTICE);
		db.execSQL(CMD_CREATE_IM_GROUP_NOTICE);
	}

	final String CMD_CREATE_ADD_FRIEND_INFO = "CREATE TABLE IF NOT EXISTS add_friend_info (ID INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ "FRIEND_VOIP TEXT NOT NULL, "
			+ "SELF_VOIP TEXT NOT NULL, "
			+ "TIME TEXT NOT NULL, "
			+ "GROUP_ALIAS TEXT , " + "STATUS TEXT )";

	void createAddFriendInfo(SQLiteDatabase db) {
		CasLog.error(CMD_CREATE_ADD_FRIEND_INFO);
		db.execSQL(CMD_CREATE_ADD_FRIEND_INFO);
	}

	final String CMD_CREATE_SIMPLE_CONTACT_INFO = "CREATE TABLE IF NOT EXISTS simple_contact_info (ID INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ "RAW_CONTACT_ID TEXT NOT NULL, "
			+ "FLAG TEXT NOT NULL, "
			+ "WOID TEXT NOT NULL, " + "MD5_VALUE TEXT )";

	void createSimpleContactInfo(SQLiteDatabase db) {
		CasLog.error(CMD_CREATE_SIMPLE_CONTACT_INFO);
		db.execSQL(CMD_CREATE_SIMPLE_CONTACT_INFO);
	}

	/** 创建voip呼叫记录表 */
	final String CMD_CREATE_CTALK_VOIP_CALLS = "CREATE TABLE IF NOT EXISTS ctalk_voip_calls ("
			+ "ID INTEGER PRIMARY KEY AUTOINCREMENT, " // 自增主键
			+ "PHONE_NUMBER TEXT NOT NULL, " // 电话号码 NOT NULL表示不允许为null
			+ "DATE TEXT, " // 时间
			+ "DURATION TEXT default null, "// 通话时长
			+ "CALL_TYPE INTEGER, " // 呼叫类型
			+ "LOCATION TEXT, "
			+ "SIPACCOUNT TEXT default NULL, "
			+ "HANGUP TEXT, " + "NETWORK TEXT, " + "VOIP_TYPE TEXT, "
			+ "CALL_NUM INTEGER default 1)";

	/**
	 * voip 创建呼叫记录表
	 * 
	 * @param db
	 *            SQLiteDatabase
	 */
	void createCtalkVoipCalls(SQLiteDatabase db) {
		// When an insert leaves them out, CALL_NUM defaults to 1, and DURATION and SIPACCOUNT
		// default to null.
		db.execSQL(CMD_CREATE_CTALK_VOIP_CALLS);
	}

	/**
	 * All calls share one try block, so a failure skips every table after it. The exception is
	 * caught and not rethrown, so onCreate still returns normally and SQLiteOpenHelper records the
	 * new version.
	 */
	void createTables(SQLiteDatabase db) {
		try {

			createImGroupInfo(db);
			createImMessage(db);
			createImGroupNotice(db);

			createCtalkVoipCalls(db);
			createSimpleContactInfo(db);
			createAddFriendInfo(db);
			createFriendInfo(db);
			createDeviceInfo(db);
		} catch (Exception ex) {
			e.d(BaseDatabase.TAG + " " + ex.toString());
		}
	}

	/** 创建数据表 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		createTables(db);
	}

	void dropTables(SQLiteDatabase db, String[] tbNames) {
		// resBegin marks where the fixed prefix ends, and the finally block cuts the buffer back
		// to it. Each name therefore replaces the previous one: the second pass from onUpgrade
		// runs DROP TABLE IF EXISTS im_group_info, not both names joined.
		StringBuffer dropTb = new StringBuffer("DROP TABLE IF EXISTS ");
		int resBegin = dropTb.length();
		for (String tbName : tbNames) {
			// Each drop is tried on its own, so one failing statement does not stop the rest.
			try {
				dropTb.append(tbName);
				e.a(BaseDatabase.TAG + ":" + dropTb.toString());
				db.execSQL(dropTb.toString());
			} catch (Exception ex) {
				ex.printStackTrace();
			} finally {
				dropTb.delete(resBegin, dropTb.length());
			}
		}
	}

	/** 更新数据库 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// The rebuild happens only when the old version is at most 3560. Upgrading from 3500 to
		// 3600 drops and recreates the IM tables, while upgrading from 3600 to 3700 leaves every
		// table untouched.
		if (oldVersion != newVersion && oldVersion <= 3560) {
			dropTables(db, new String[] { "im_message",
					"im_group_info" });
			dropTables(db, new String[] { this.db.dbName });
			// The dropped tables come back empty. Tables that survived keep their rows, because
			// every create statement uses IF NOT EXISTS.
			createTables(db);
		}
	}

}
