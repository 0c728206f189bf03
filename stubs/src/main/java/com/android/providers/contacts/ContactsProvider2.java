// Stand-in for the device's contacts provider (authority "com.android.contacts"), which is part of the
// phone's system image and served by no registry. A run registers it with Robolectric for the contacts
// authority; other apps' rows are put in through the ordinary ContentResolver calls.
package com.android.providers.contacts;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.ContactsContract;

/**
 * A small phone book in an in-memory SQLite database: raw contacts (account type and name, times
 * contacted) and their data rows (mimetype, data1..data15). Queries of Data see each data row with its
 * raw contact's account columns, the contact id (one contact per raw contact) and the display name
 * taken from the StructuredName row; Settings lists the accounts in use. Reading needs READ_CONTACTS,
 * as on a device.
 */
public class ContactsProvider2 extends ContentProvider {
	private static final int RAW_CONTACTS = 1;
	private static final int RAW_CONTACT_ID = 2;
	private static final int DATA = 3;
	private static final int DATA_ID = 4;
	private static final int SETTINGS = 5;

	private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
	static {
		MATCHER.addURI(ContactsContract.AUTHORITY, "raw_contacts", RAW_CONTACTS);
		MATCHER.addURI(ContactsContract.AUTHORITY, "raw_contacts/#", RAW_CONTACT_ID);
		MATCHER.addURI(ContactsContract.AUTHORITY, "data", DATA);
		MATCHER.addURI(ContactsContract.AUTHORITY, "data/#", DATA_ID);
		MATCHER.addURI(ContactsContract.AUTHORITY, "settings", SETTINGS);
	}

	private SQLiteDatabase db;

	@Override
	public boolean onCreate() {
		db = SQLiteDatabase.create(null);
		db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, account_type TEXT,"
				+ " account_name TEXT, times_contacted INTEGER NOT NULL DEFAULT 0)");
		StringBuilder columns = new StringBuilder();
		for (int i = 1; i <= 14; i++) {
			columns.append(", data").append(i).append(" TEXT");
		}
		db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT, raw_contact_id INTEGER NOT NULL,"
				+ " mimetype TEXT NOT NULL" + columns + ", data15 BLOB)");
		db.execSQL("CREATE VIEW data_view AS SELECT data.*, raw_contact_id AS contact_id, account_type, account_name,"
				+ " times_contacted, (SELECT n.data1 FROM data n WHERE n.raw_contact_id = data.raw_contact_id"
				+ " AND n.mimetype = '" + ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE
				+ "' ORDER BY n._id LIMIT 1) AS display_name"
				+ " FROM data JOIN raw_contacts ON raw_contacts._id = data.raw_contact_id");
		db.execSQL("CREATE VIEW settings_view AS SELECT DISTINCT account_type, account_name FROM raw_contacts");
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		if (getContext().checkCallingOrSelfPermission(Manifest.permission.READ_CONTACTS)
				!= PackageManager.PERMISSION_GRANTED) {
			throw new SecurityException("Permission Denial: reading " + uri + " requires "
					+ Manifest.permission.READ_CONTACTS);
		}
		String table;
		switch (MATCHER.match(uri)) {
		case RAW_CONTACTS:
			table = "raw_contacts";
			break;
		case RAW_CONTACT_ID:
			table = "raw_contacts";
			selection = withId(uri, selection);
			break;
		case DATA:
			table = "data_view";
			break;
		case DATA_ID:
			table = "data_view";
			selection = withId(uri, selection);
			break;
		case SETTINGS:
			table = "settings_view";
			break;
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}
		Cursor cursor = db.query(table, projection, selection, selectionArgs, null, null, sortOrder);
		cursor.setNotificationUri(getContext().getContentResolver(), uri);
		return cursor;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		long id;
		switch (MATCHER.match(uri)) {
		case RAW_CONTACTS:
			id = db.insertOrThrow("raw_contacts", "account_type", values == null ? new ContentValues() : values);
			break;
		case DATA:
			id = db.insertOrThrow("data", null, values);
			break;
		default:
			throw new IllegalArgumentException("Cannot insert into " + uri);
		}
		changed(uri);
		return ContentUris.withAppendedId(uri, id);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		int count = db.update(table(uri), values, selection(uri, selection), selectionArgs);
		changed(uri);
		return count;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		int count;
		if (MATCHER.match(uri) == RAW_CONTACT_ID) {
			String id = uri.getLastPathSegment();
			db.delete("data", "raw_contact_id = ?", new String[] { id });
		}
		count = db.delete(table(uri), selection(uri, selection), selectionArgs);
		changed(uri);
		return count;
	}

	@Override
	public String getType(Uri uri) {
		switch (MATCHER.match(uri)) {
		case RAW_CONTACTS:
			return ContactsContract.RawContacts.CONTENT_TYPE;
		case RAW_CONTACT_ID:
			return ContactsContract.RawContacts.CONTENT_ITEM_TYPE;
		case DATA:
			return ContactsContract.Data.CONTENT_TYPE;
		default:
			return null;
		}
	}

	/** The table written through uri (raw contacts or data rows). */
	private static String table(Uri uri) {
		switch (MATCHER.match(uri)) {
		case RAW_CONTACTS:
		case RAW_CONTACT_ID:
			return "raw_contacts";
		case DATA:
		case DATA_ID:
			return "data";
		default:
			throw new IllegalArgumentException("Cannot write " + uri);
		}
	}

	private static String selection(Uri uri, String selection) {
		int match = MATCHER.match(uri);
		return match == RAW_CONTACT_ID || match == DATA_ID ? withId(uri, selection) : selection;
	}

	private static String withId(Uri uri, String selection) {
		String byId = "_id = " + ContentUris.parseId(uri);
		return selection == null || selection.isEmpty() ? byId : byId + " AND (" + selection + ")";
	}

	private void changed(Uri uri) {
		getContext().getContentResolver().notifyChange(uri, null);
	}
}
