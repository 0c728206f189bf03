/*
 * Loads contacts from the Android contacts provider into in-memory lists, derives pinyin and
 * keypad search keys for each contact, and searches those lists by typed digits or by text.
 * loadContactList reads data rows ordered by display name and raw contact id, folds each run of
 * rows with the same raw contact id into one SimpleContact, and calls fillPinyin to fill its
 * jpName, jpNumber, qpNames and qpNumbers keys. searchByDigits and searchByName match a keyword
 * against those keys and the contact's phone numbers, and return the hits in ranked tiers together
 * with highlight ranges. loadContactRecords builds fuller ContactRecord objects with the same
 * row-folding loop, and fillCacheInfo copies names and photo ids onto call-log items. The
 * singleton shares one ContentResolver, and a pinyin format object that fillPinyin creates lazily
 * and loadContactList discards after each load.
 */
package com.evtaria.core.contacts;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.CallLog;
import android.provider.ContactsContract;

import com.evtaria.CASApplication;
import com.evtaria.core.index.ContactList;
import com.evtaria.model.data.AddressData;
import com.evtaria.model.data.ContactRecord;
import com.evtaria.model.data.EmailData;
import com.evtaria.model.data.EventData;
import com.evtaria.model.data.GroupMemberEntry;
import com.evtaria.model.data.GroupMembershipData;
import com.evtaria.model.data.HighlightRange;
import com.evtaria.model.data.ImData;
import com.evtaria.model.data.NoteData;
import com.evtaria.model.data.OrganizationData;
import com.evtaria.model2.CallsListItem;
import com.evtaria.model2.RangeInfo;
import com.evtaria.model2.SimpleContact;
import com.evtaria.model.sort.ContactNameComparator;
import com.evtaria.model.sort.RangeInfoComparator;
import com.evtaria.model.sort.SimpleContactRankComparator;
import com.evtaria.utils.BitmapUtils;
import com.evtaria.utils.CasLog;
import com.evtaria.utils.PinyinTable;
import com.evtaria.utils.StringUtils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ContactManager {
	/**
	 * Created on the first getInstance call and reused afterwards, so every caller shares the
	 * resolver and the pinyin converter.
	 */
	private static ContactManager instance = null;
	public String simAccountFilter = "'com.anddroid.contacts.sim'";
	/**
	 * Set once in the constructor, and every query in this class goes through it.
	 */
	private ContentResolver resolver = null;
	public boolean showSim = true;

	public boolean showGroups = true;

	private ArrayList cache = null;
	private int lastIndex = 0;
	/**
	 * getAccountSettings copies each settings row into a String[] sized by this projection, so the
	 * order here is the order of the returned array.
	 */
	private String[] accountProjection = { ContactsContract.Settings.ACCOUNT_TYPE, ContactsContract.Settings.ACCOUNT_NAME };

	private String[] nameProjection = { ContactsContract.Data.DATA1, ContactsContract.Data.DATA2,
			ContactsContract.Data.DATA3, ContactsContract.Data._ID };

	/**
	 * loadContactList reads these columns by position: 0 raw contact id, 1 mimetype, 2 to 4 DATA1
	 * to DATA3, 5 account type, 6 the data row _ID (used as photo id), 7 times contacted, 8 DATA5
	 * and 9 DATA6, so reordering breaks those reads.
	 */
	private String[] dataProjection = { ContactsContract.Data.RAW_CONTACT_ID, ContactsContract.Data.MIMETYPE,
			ContactsContract.Data.DATA1, ContactsContract.Data.DATA2, ContactsContract.Data.DATA3,
			ContactsContract.RawContacts.ACCOUNT_TYPE, ContactsContract.Data._ID, ContactsContract.Data.TIMES_CONTACTED, ContactsContract.Data.DATA5, ContactsContract.Data.DATA6, };

	private String[] phoneProjection = { ContactsContract.Data.DATA1,
			ContactsContract.Data.DATA5, ContactsContract.Data.DATA4,
			ContactsContract.Data.DATA7,
			ContactsContract.Data.DATA8,
			ContactsContract.Data.DATA9,
			ContactsContract.Data.DATA10,
			ContactsContract.Data.DATA2, ContactsContract.Data.DATA3,
			ContactsContract.Data._ID };

	private String[] nameOnlyProjection = { ContactsContract.Data.DATA1, ContactsContract.Data.DATA2,
			ContactsContract.Data.DATA3, ContactsContract.Data._ID };

	private String[] imProjection = { ContactsContract.CommonDataKinds.Im.DATA,
			ContactsContract.CommonDataKinds.Im.PROTOCOL, ContactsContract.CommonDataKinds.Im.CUSTOM_PROTOCOL,
			ContactsContract.CommonDataKinds.Im._ID };

	private String[] emailProjection = { ContactsContract.CommonDataKinds.Email.DATA,
			ContactsContract.CommonDataKinds.Email.TYPE, ContactsContract.Data.DATA4,
			ContactsContract.CommonDataKinds.Email.LABEL, ContactsContract.CommonDataKinds.Email._ID };

	private String[] groupProjection = { ContactsContract.CommonDataKinds.GroupMembership.GROUP_ROW_ID,
			ContactsContract.CommonDataKinds.GroupMembership._ID };
	private String[] orgProjection = { ContactsContract.CommonDataKinds.Organization.TYPE,
			ContactsContract.CommonDataKinds.Organization.COMPANY, ContactsContract.CommonDataKinds.Organization._ID };
	private String[] noteProjection = { ContactsContract.CommonDataKinds.Note.NOTE,
			ContactsContract.CommonDataKinds.Note._ID };

	private String[] callLogProjection = { CallLog.Calls._ID, CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME,
			CallLog.Calls.DURATION, CallLog.Calls.TYPE, CallLog.Calls.DATE };
	private String[] groupSummaryProjection = { ContactsContract.Groups.TITLE, ContactsContract.Groups.SUMMARY_COUNT,
			ContactsContract.Groups._ID };

	/**
	 * loadContactRecords reads by position: 0 _ID, 1 mimetype, 2 to 12 DATA1 to DATA11, 13 DATA15
	 * (the photo blob) and 14 RAW_CONTACT_ID, which is the grouping key.
	 */
	private String[] contactProjection = { ContactsContract.CommonDataKinds.Photo._ID,
			ContactsContract.CommonDataKinds.Photo.MIMETYPE, ContactsContract.CommonDataKinds.Photo.DATA1,
			ContactsContract.CommonDataKinds.Photo.DATA2, ContactsContract.CommonDataKinds.Photo.DATA3,
			ContactsContract.CommonDataKinds.Photo.DATA4, ContactsContract.CommonDataKinds.Photo.DATA5,
			ContactsContract.CommonDataKinds.Photo.DATA6, ContactsContract.CommonDataKinds.Photo.DATA7,
			ContactsContract.CommonDataKinds.Photo.DATA8, ContactsContract.CommonDataKinds.Photo.DATA9,
			ContactsContract.CommonDataKinds.Photo.DATA10, ContactsContract.CommonDataKinds.Photo.DATA11,
			ContactsContract.CommonDataKinds.Photo.DATA15, ContactsContract.CommonDataKinds.Photo.RAW_CONTACT_ID };
	private String[] photoIdProjection = { ContactsContract.CommonDataKinds.Photo.DATA15 };
	private String[] rawContactProjection = { ContactsContract.CommonDataKinds.Photo.RAW_CONTACT_ID };

	/**
	 * Built on the first fillPinyin call and set back to null at the end of loadContactList, so
	 * each full load starts with a fresh format object.
	 */
	private HanyuPinyinOutputFormat pinyinConverter = null;

	/**
	 * Takes the resolver from the application object, so the application must exist before the
	 * first getInstance call.
	 */
	private ContactManager() {
		resolver = CASApplication.getInstance().getContentResolver();
	}

	public static ContactManager getInstance() {
		if (instance == null) {
			instance = new ContactManager();
		}
		return instance;
	}

	public ContactList loadContactList(boolean showSim) throws StorageException {
		this.getAccountSettings();
		String where = "";

		where = "(mimetype = ? or mimetype = ? or mimetype = ? or mimetype = ? or mimetype = ? " + "or mimetype = ?)";
		// When SIM contacts are hidden, rows whose account type contains "sim" are dropped, while
		// rows with no account type are kept.
		if (!showSim) {
			where += " AND (account_type NOT LIKE '%sim%' or account_type is null)";
		}

		// Bound in order to the six mimetype placeholders in the selection, so the number of
		// entries here must match the number of "?" marks.
		String[] args = new String[] { ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE,
				ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE,
				ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE,
				ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE,
				ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE,
				ContactsContract.CommonDataKinds.Im.CONTENT_ITEM_TYPE };

		ContactList list = null;
		Cursor cur = null;
		try {
			// Sorting by display name and then by raw contact id keeps all rows of one raw contact
			// next to each other, which the grouping loop below relies on.
			cur = resolver.query(ContactsContract.Data.CONTENT_URI, dataProjection, where, args,
					ContactsContract.Data.DISPLAY_NAME + "," + ContactsContract.Data.RAW_CONTACT_ID);
			if (cur != null) {

				list = new ContactList();
				SimpleContact contact = null;
				long contactId = -1;
				// contactId holds the previous row's raw contact id; a change of id closes the
				// previous contact and starts a new one. An empty cursor yields an empty list,
				// while a null cursor leaves list null.
				while (cur.moveToNext()) {
					long tcontactId = cur.getLong(0);
					String mimetype = cur.getString(1);
					String data1 = cur.getString(2);
					// For phone and email rows DATA2 holds the type, and 0 is the custom type,
					// whose text label is in DATA3.
					int data2 = cur.getInt(3);
					String data3 = cur.getString(4);
					String data5 = cur.getString(5);
					long photoId = cur.getLong(6);
					int timessContacted = cur.getInt(7);
					// The account type and times-contacted count are taken from the first row of
					// each contact only, and the raw contact id is stored through setTime.
					if (contactId != tcontactId) {
						if (cur.getPosition() != 0) {
							list.add(contact);
						}
						contact = new SimpleContact();
						contact.setTime(tcontactId);
						contact.setAccountType(data5);
						contact.setCount(timessContacted);
					}
					if (mimetype.equals(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)) {
						GroupMemberEntry phoneInfo = null;
						// A custom-type phone keeps its DATA3 label, while any other type keeps
						// the numeric type code.
						if (data2 == 0) {
							phoneInfo = new GroupMemberEntry(tcontactId, photoId, data1, data3);
						} else {
							phoneInfo = new GroupMemberEntry(tcontactId, photoId, data2, data1);
						}
						contact.addItem(phoneInfo);
					}
					if (mimetype.equals(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)) {
						contact.setLabel(data1);
					}
					if (mimetype.equals(ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE)) {
						contact.setPhotoId(photoId);
					}

					// For a membership row, DATA1 holds the group row id, and each such row adds a
					// one-element range list to the contact.
					if (ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE.equals(mimetype)) {
						ArrayList groupList = new ArrayList();
						groupList.add(new GroupMembershipData(tcontactId, photoId, data1));
						contact.addRanges(groupList);
					}

					// Blank or whitespace-only addresses are skipped, and a type of 0 switches to
					// the constructor that takes the DATA3 label.
					if (ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE.equals(mimetype)) {
						String email = cur.getString(2);
						if ((email != null) && (email.trim().length() > 0)) {
							EmailData emailData = (cur.getInt(3) == 0) ? new EmailData(tcontactId, photoId,
									email, cur.getString(4)) : new EmailData(tcontactId, photoId, cur.getInt(3),
									email);

							contact.addEmail(emailData);
						}
					} else if (ContactsContract.CommonDataKinds.Im.CONTENT_ITEM_TYPE.equals(mimetype)) {
						String im = cur.getString(2);
						if ((im != null) && (im.trim().length() > 0)) {
							// Column 8 is DATA5, the IM protocol; -1 marks a custom protocol,
							// whose name comes from column 9 (DATA6).
							ImData imData = (-1 == cur.getInt(8)) ? new ImData(tcontactId, photoId,
									cur.getString(2), cur.getString(9)) : new ImData(tcontactId,
									photoId, cur.getInt(8), cur.getString(2));

							contact.addIm(imData);
						}
					}

					// Runs on every row, so the keys follow the label set so far. A contact with
					// no name row keeps null keys, because fillPinyin returns early on an empty
					// label.
					this.fillPinyin(contact);
					// The last row never sees a change of id, so the contact under construction is
					// appended here instead.
					if (cur.getPosition() == cur.getCount() - 1) {
						list.add(contact);
					}
					contactId = tcontactId;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new StorageException(e);
		} finally {
			if (cur != null) {
				cur.close();
			}

			// Drops the converter so that the next fillPinyin call builds a new one.
			if (this.pinyinConverter != null) {
				this.pinyinConverter = null;
			}

		}
		if (list != null) {
			// Runs only when the cursor was not null, after the cursor is closed.
			Collections.sort(list, new ContactNameComparator());
		}
		return list;
	}

	/**
	 * Updates each CallsListItem in place and returns the same list. An item whose number matches no
	 * contact gets photo id -1 and an empty name.
	 */
	public ArrayList fillCacheInfo(ArrayList source) {
		// Matching uses the ContactList held by the application object, not one loaded by this
		// call.
		ContactList clist = CASApplication.getInstance().getContactList();

		Iterator iter = source.iterator();
		CallsListItem item = null;
		while (iter.hasNext()) {
			item = (CallsListItem) iter.next();
			// The lookup key is the call's phone number, passed to findByName as it stands.
			SimpleContact contact = clist.findByName(item.getPhoneNum());
			if (contact != null) {
				item.setPhotoId(contact.getPhotoId());
				item.setLabel(contact.getLabel());
			} else {
				item.setPhotoId(-1L);
				item.setLabel("");
			}
		}

		return source;
	}

	/**
	 * Returns null for a null list, or for a null or empty keyword. Otherwise it returns three
	 * tiers, each sorted by SimpleContactRankComparator: initials matches first, then full-pinyin
	 * prefix matches, then phone-number matches. It clears and refills each contact's pending
	 * highlight list and phone-highlight fields.
	 */
	public List searchByDigits(List contactList, String keyword) {
		if ((contactList == null) || (keyword == null) || (keyword.length() == 0)) {
			return null;
		}

		// The keyword is replaced by the result of StringUtils.digitsOnly before any matching, and
		// the length checks below use this new value.
		keyword = StringUtils.digitsOnly(keyword);

		List jpResult = new ArrayList();
		List qpResult = new ArrayList();
		List simpleResult = new ArrayList();
		List result = new ArrayList();

		boolean hasOneOrZero = false;
		// A keyword that contains 1 or 0 never takes the full-pinyin path; such a contact can
		// still match on its initials or on a phone number.
		hasOneOrZero = (keyword.contains("1")) || (keyword.contains("0"));
		Iterator iter = contactList.iterator();
		SimpleContact contact = null;
		while (iter.hasNext()) {
			contact = (SimpleContact) iter.next();
			boolean isHit = false;
			// The pending ranges live on the shared contact object, so a search overwrites the
			// highlights left by the previous search.
			contact.getPending().clear();
			String jpNumber = contact.getJpNumber();
			// Each character of jpNumber is treated as one syllable's initial key, so position i
			// in jpNumber indexes qpNames[i]. Example: with qpNames {"zhang","san","feng"} and a
			// match at pos 1 with length 2, start begins at 5, and the ranges are [5,6) and [8,9).
			if ((jpNumber != null) && (jpNumber.contains(keyword))) {
				int pos = jpNumber.indexOf(keyword);
				int end = pos + keyword.length();
				int start = 0;
				for (int i = 0; i < pos; i++) {
					start += contact.getQpNames()[i].length();
				}
				for (int i = pos; i < end; i++) {
					contact.getPending().add(new HighlightRange(start, start + 1));
					start += contact.getQpNames()[i].length();
				}
				// -1 tells the caller that no phone number is highlighted for this hit.
				contact.setPhoneBegin(-1);
				contact.setPhoneEnd(-1);
				jpResult.add(contact);
			} else {
				if (!hasOneOrZero) {
					int index = 0;
					int startingPos = 0;
					String[] qpNumbers = contact.getQpNumbers();
					if (qpNumbers != null) {
						// match the keyword against prefixes of consecutive syllables
						for (String expression : qpNumbers) {
							// Each syllable's key string is matched from its first character
							// against the keyword at index. A syllable whose first key differs is
							// skipped without resetting index. Example: {"23","45"} with keyword
							// "24" matches "2", stops at "3", then matches "4", giving a hit with
							// ranges [0,1) and [2,3).
							int begin = 0;
							if (index >= keyword.length()) {
								break;
							}
							// The do-while advances both cursors while the characters agree, and
							// records a hit as soon as the whole keyword is consumed.
							if (expression.charAt(begin) == keyword.charAt(index)) {
								do {
									index++;
									begin++;
									if (index >= keyword.length()) {
										contact.setPhoneBegin(-1);
										contact.setPhoneEnd(-1);
										qpResult.add(contact);
										isHit = true;
										break;
									}
									if (begin >= expression.length()) {
										break;
									}
								} while (expression.charAt(begin) == keyword.charAt(index));
							}
							// begin is the number of keys matched in this syllable, so only
							// matched syllables get a range, starting at startingPos.
							if (begin > 0) {
								contact.getPending().add(new HighlightRange(startingPos, startingPos + begin));
							}

							startingPos += expression.length();
						}
					}
				}
				// Only the first phone number that contains the keyword is used, and its index and
				// span are stored for highlighting.
				if (!isHit) {
					List<GroupMemberEntry> number = contact.getItems();
					if (number != null) {
						for (int i = 0; i < number.size(); i++) {
							GroupMemberEntry pi = (GroupMemberEntry) number.get(i);
							if (pi.getNumber().contains(keyword)) {
								int pos = pi.getNumber().indexOf(keyword);
								contact.setPhoneBegin(pos);
								contact.setPhoneEnd(pos + keyword.length());
								contact.setPhoneIndex(i);
								simpleResult.add(contact);
								break;
							}
						}
					}
				}
			}
		}

		// Tier order is fixed by the order of the addAll calls; the comparator orders contacts
		// only within a tier.
		SimpleContactRankComparator scrComparator = new SimpleContactRankComparator();
		Collections.sort(jpResult, scrComparator);
		Collections.sort(qpResult, scrComparator);
		Collections.sort(simpleResult, scrComparator);

		result.addAll(jpResult);
		result.addAll(qpResult);
		result.addAll(simpleResult);

		return result;
	}

	/**
	 * Returns null for a null list, or for a null or empty keyword. Otherwise it returns hits in
	 * four tiers: phone number, display name, initials, then full pinyin. It appends one RangeInfo
	 * per hit to pendingList, in the same tier order, for the caller to highlight.
	 */
	public List searchByName(List contractList, String keyword, ArrayList pendingList) {
		if ((contractList == null) || (keyword == null) || (keyword.length() == 0)) {
			return null;
		}

		// Matching is case-insensitive on the name paths: the keyword is lowercased, and
		// displayName is lowercased before each compare. The keyword is not trimmed.
		String trimmedKeyWord = keyword.toLowerCase();

		List jpResult = new ArrayList();
		ArrayList jpResultPendingList = new ArrayList();
		List simpleResult = new ArrayList();
		ArrayList simpleResultPendingList = new ArrayList();
		List qpResult = new ArrayList();
		ArrayList qpResultPendingList = new ArrayList();
		List phoneResult = new ArrayList();
		ArrayList phoneResultPendingList = new ArrayList();
		List result = new ArrayList();

		Iterator iter = contractList.iterator();
		SimpleContact contact = null;
		while (iter.hasNext()) {
			contact = (SimpleContact) iter.next();
			try {
				String displayName = contact.getLabel();
				List numberList = contact.getItems();
				String jpName = contact.getJpName();
				String[] qpNames = contact.getQpNames();
				ArrayList rangeInfo = new ArrayList();
				// The display-name tier wins first, so a contact is placed in at most one tier per
				// search.
				if ((displayName != null) && (displayName.toLowerCase().contains(trimmedKeyWord))) {
					int pos = displayName.toLowerCase().indexOf(trimmedKeyWord);
					simpleResult.add(contact);
					simpleResultPendingList.add(new RangeInfo(pos, pos + trimmedKeyWord.length(), contact.getCount()));
				} else if ((jpName != null) && (jpName.contains(trimmedKeyWord))) {
					int pos = jpName.indexOf(trimmedKeyWord);
					int end = pos + trimmedKeyWord.length();
					int start = 0;
					for (int i = 0; i < pos; i++) {
						start += qpNames[i].length();
					}
					jpResult.add(contact);
					for (int i = pos; i < end; i++) {
						rangeInfo.add(new HighlightRange(start, start + 1));
						start += qpNames[i].length();
					}
					jpResultPendingList.add(new RangeInfo(rangeInfo, contact.getCount()));
				} else {

					// After the loop, i is less than the list size only when a number matched, and
					// then continue skips the pinyin match for this contact.
					int i = 0;
					if (numberList != null) {
						for (i = 0; i < numberList.size(); i++) {
							GroupMemberEntry pi = (GroupMemberEntry) numberList.get(i);

							if (pi.getNumber().contains(trimmedKeyWord)) {
								int pos = pi.getNumber().indexOf(trimmedKeyWord);
								phoneResult.add(contact);
								phoneResultPendingList.add(new RangeInfo(pos, pos + trimmedKeyWord.length(), i,
										contact.getCount()));
								break;
							}
						}
						if (i < numberList.size()) {
							continue;
						}
					}

					// Matches the keyword against prefixes of the letter syllables in qpNames,
					// with the same skip-without-reset rule as searchByDigits, and collects ranges
					// into rangeInfo.
					if (qpNames != null) {
						int begin = 0;
						int end = 0;
						int start = 0;

						String[] names;
						int j = (names = qpNames).length;
						for (i = 0; i < j; i++) {
							String pn = names[i];
							if (end >= trimmedKeyWord.length()) {
								break;
							}
							// Within a syllable, matching stops at the first differing letter or
							// at the syllable's end, and begin is reset to 0 before the next
							// syllable.
							if (pn.charAt(begin) == trimmedKeyWord.charAt(end)) {
								do {
									end++;
									begin++;
									if (end >= trimmedKeyWord.length()) {
										qpResult.add(contact);
										qpResultPendingList.add(new RangeInfo(rangeInfo, contact.getCount()));
										break;
									}
									if (begin >= pn.length()) {
										break;
									}
								} while (pn.charAt(begin) == trimmedKeyWord.charAt(end));
							}
							if (begin > 0) {
								rangeInfo.add(new HighlightRange(start, start + begin));
							}

							start += pn.length();
							begin = 0;
						}

					}

				}

			} catch (Exception e) {
				// An exception in one contact is printed and the label is logged, and the search
				// goes on with the next contact.
				e.printStackTrace();
				CasLog.verbose(contact.getLabel());
			}
		}

		// Contacts and their range entries are sorted separately, each list with its own
		// comparator, before being appended tier by tier.
		SimpleContactRankComparator rankComparator = new SimpleContactRankComparator();
		RangeInfoComparator riComparator = new RangeInfoComparator();
		Collections.sort(phoneResult, rankComparator);
		Collections.sort(simpleResult, rankComparator);
		Collections.sort(jpResult, rankComparator);
		Collections.sort(qpResult, rankComparator);

		Collections.sort(phoneResultPendingList, riComparator);
		Collections.sort(simpleResultPendingList, riComparator);
		Collections.sort(jpResultPendingList, riComparator);
		Collections.sort(qpResultPendingList, riComparator);

		result.addAll(phoneResult);
		pendingList.addAll(phoneResultPendingList);
		result.addAll(simpleResult);
		pendingList.addAll(simpleResultPendingList);
		result.addAll(jpResult);
		pendingList.addAll(jpResultPendingList);
		result.addAll(qpResult);
		pendingList.addAll(qpResultPendingList);
		return result;
	}

	/**
	 * Derives the search keys from the trimmed label: jpName (lowercase initials), jpNumber
	 * (keypad keys of the initials), qpNames (syllables or words), qpNumbers (keypad keys per
	 * syllable) and qpNameText (capitalized syllables joined without spaces). Any exception is
	 * printed and leaves the contact's keys unchanged.
	 */
	public void fillPinyin(SimpleContact contact) {
		try {
			String displayName = contact.getLabel();

			// A null, empty or blank label sets no keys, so searches find such a contact only by
			// phone number.
			if ((displayName == null) || (displayName.trim().length() == 0)) {
				return;
			}

			displayName = displayName.trim();
			// Pinyin is produced without tone marks, and ü is written as v.
			if (this.pinyinConverter == null) {
				this.pinyinConverter = new HanyuPinyinOutputFormat();
				this.pinyinConverter.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
				this.pinyinConverter.setVCharType(HanyuPinyinVCharType.WITH_V);
			}
			StringBuilder jpName = new StringBuilder();
			StringBuilder qpNames = new StringBuilder();
			StringBuilder longPinYin = new StringBuilder();
			StringBuilder shortPinYin = new StringBuilder();
			StringBuilder qpNameText = new StringBuilder();

			String qpNamesText;

			// Takes this branch when the label encodes to one byte per character under the default
			// charset, and treats it as words separated by single spaces. Two spaces in a row give
			// an empty word, whose charAt(0) throws into the outer catch.
			if (displayName.getBytes().length == displayName.length()) {
				String[] eachDisplayname = displayName.split(" ");
				String[] nameParts;
				int i = (nameParts = eachDisplayname).length;
				for (int j = 0; j < i; j++) {
					String name = nameParts[j];
					int n = name.length();
					for (int m = 0; m < n; m++) {
						// A character missing from PinyinTable.keyMap is kept as it stands;
						// otherwise its mapped value is appended.
						if (PinyinTable.keyMap.get(Character.valueOf(name.charAt(m))) == null) {
							longPinYin.append(name.charAt(m));
						} else {
							longPinYin.append(PinyinTable.keyMap.get(Character.valueOf(name.charAt(m))));
						}
					}

					char c = name.charAt(0);
					longPinYin.append(" ");
					if (PinyinTable.keyMap.get(Character.valueOf(c)) == null) {
						shortPinYin.append(c);
					} else {
						shortPinYin.append(PinyinTable.keyMap.get(Character.valueOf(c)));
					}
					jpName.append(String.valueOf(c).toLowerCase());// 首字母拼音叠加
					// Example: "john smith" gives jpName "js" and qpNameText "JohnSmith", and
					// qpNames comes from the lowercased label split on spaces.
					qpNameText.append(String.valueOf(c).toUpperCase()).append(name.subSequence(1, name.length()));
				}

				for (i = 0; i < eachDisplayname.length; i++) {
					eachDisplayname[i] = eachDisplayname[i].toLowerCase();
				}
				qpNamesText = displayName.toLowerCase();
			} else {
				int length = displayName.length();
				try {
					for (int i = 0; i < length; i++) {
						// Only the first reading returned by pinyin4j is used for a character with
						// several readings. Example: "张三" gives qpNames {"zhang","san"}, jpName
						// "zs" and qpNameText "ZhangSan".
						String[] ch2 = PinyinHelper.toHanyuPinyinStringArray(displayName.charAt(i), this.pinyinConverter);
						if (ch2 != null && ch2.length > 0) {
							String as = ch2[0];
							int len = as.length();
							for (int m = 0; m < len; m++) {
								longPinYin.append(PinyinTable.keyMap.get(Character.valueOf(as.charAt(m))));
							}
							char c = as.charAt(0);
							longPinYin.append(" ");
							jpName.append(c);
							shortPinYin.append(PinyinTable.keyMap.get(Character.valueOf(c)));
							qpNames.append(as).append(" ");
							qpNameText.append(String.valueOf(c).toUpperCase()).append(as.subSequence(1, as.length()));
						} else {
							// A character with no pinyin reading is dropped if it is a space;
							// otherwise it becomes its own one-character syllable in every key,
							// lowercased in jpName and qpNames.
							char ch = displayName.charAt(i);
							if (' ' != ch) {
								qpNameText.append(ch);
								Integer y = (Integer) PinyinTable.keyMap.get(Character.valueOf(ch));
								longPinYin.append(y == null ? String.valueOf(ch) : y).append(" ");
								shortPinYin.append(y == null ? String.valueOf(ch) : y);
								jpName.append(String.valueOf(ch).toLowerCase());
								qpNames.append(String.valueOf(ch).toLowerCase())//
										.append(" ");
							}

						}
					}

				} catch (Exception e) {
					// A failure stops the conversion part-way, and the keys below are still set
					// from whatever the builders hold.
					e.printStackTrace();
				}
				qpNamesText = qpNames.toString();
			}

			String jpNameText = jpName.toString();
			String qpNumbersText = longPinYin.toString();
			String jpNumberText = shortPinYin.toString();

			// The keys are set only when some name text was produced; otherwise the contact keeps
			// its earlier keys.
			if (qpNamesText.length() > 0) {
				contact.setQpNames(qpNamesText.trim().split(" "));
				contact.setQpNumbers(qpNumbersText.trim().split(" "));
				contact.setJpNumber(jpNumberText.trim());
				contact.setJpName(jpNameText);
				contact.setQpNameText(qpNameText.toString().trim());
				contact.setQpNumbers(qpNumbersText.trim().split(" "));
			}
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
	}

	/**
	 * Returns one String[] of account type and name per settings row, or null when the cursor is
	 * null or empty, or when the query throws.
	 */
	public List getAccountSettings() {
		Cursor cur = null;
		List list = null;
		try {
			cur = resolver.query(ContactsContract.Settings.CONTENT_URI, accountProjection, null, null, null);
			// Rows are collected only when at least one exists, so an empty table returns null
			// rather than an empty list.
			if ((cur != null) && (cur.getCount() > 0)) {
				list = new ArrayList();
				String[] data = null;
				while (cur.moveToNext()) {
					data = new String[cur.getColumnCount()];
					for (int i = 0; i < data.length; i++) {
						data[i] = cur.getString(i);
					}
					list.add(data);
				}
			} else {
				list = null;
			}

			return list;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cur != null) {
				cur.close();
			}
		}
		return list;
	}

	public List loadContactRecords(boolean showSim) throws StorageException {
		// With SIM contacts shown, the selection is an empty string and all data rows are
		// returned.
		String where = "";
		if (!showSim) {
			where += "account_type NOT LIKE '%sim%' or account_type is null";
		}

		Cursor cur = null;
		try {
			cur = resolver.query(ContactsContract.Data.CONTENT_URI, contactProjection, where, null,
					ContactsContract.Data.DISPLAY_NAME + "," + ContactsContract.Data.RAW_CONTACT_ID);
			// A null or empty cursor returns null, unlike loadContactList, which returns an empty
			// list for an empty cursor.
			if ((cur != null) && (cur.getCount() > 0)) {
				ArrayList list = new ArrayList();
				ContactRecord contact = null;
				long contactId = -1;
				// One list per kind for the current contact, so that every row of a kind is kept.
				ArrayList eventList = null;
				ArrayList emaildataList = null;//
				ArrayList addressList = null;//
				ArrayList imList = null;
				ArrayList orgList = null;//
				ArrayList notesList = null;//
				ArrayList groupList = null;//
				ArrayList phoneList = null;//
				while (cur.moveToNext()) {
					long tcontactId = cur.getLong(0);
					String mimetype = cur.getString(1);
					long rcontactID = cur.getLong(14);
					// Grouping uses the raw contact id in column 14; column 0 is the data row _ID
					// and is passed to the data objects.
					if (contactId != rcontactID) {
						if (cur.getPosition() != 0) {
							list.add(contact);
						}
						contact = new ContactRecord();
						contact.setRawContactId(rcontactID);
						// Resetting every list to null makes the first row of each kind create a
						// new list, so one contact's lists never carry over to the next.
						eventList = emaildataList = addressList = imList = orgList = notesList = groupList = phoneList = null;
					}

					EmailData emailData;
					ImData imData;

					if (ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE.equals(mimetype)) {
						if (eventList == null) {
							eventList = new ArrayList();
						}
						String value = cur.getString(2);
						EventData data = (cur.getInt(3) == 0) ? new EventData(rcontactID, tcontactId, value,
								cur.getString(4)) : new EventData(rcontactID, tcontactId, cur.getInt(3), value);
						eventList.add(data);
					} else if (ContactsContract.CommonDataKinds.GroupMembership.CONTENT_ITEM_TYPE.equals(mimetype)) {
						if (groupList == null) {
							groupList = new ArrayList();
						}
						groupList.add(new GroupMembershipData(rcontactID, tcontactId, cur.getString(2)));
					} else if (ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE.equals(mimetype)) {
						byte[] photo = cur.getBlob(13);
						// Photos larger than 20480 bytes are replaced by the result of
						// BitmapUtils.createThumbnail; smaller or null blobs are stored as they
						// are.
						if ((photo != null) && (photo.length > 20480)) {
							contact.setPhoto(BitmapUtils.createThumbnail(photo));
						} else {
							contact.setPhoto(photo);
						}
					} else if (ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(mimetype)) {
						// DATA1 to DATA6 of a structured-name row are the display, given, family,
						// prefix, middle and suffix names, read from columns 2 to 7.
						contact.setDisplayName(cur.getString(2));
						contact.setGivenName(cur.getString(3));
						contact.setFamilyName(cur.getString(4));
						contact.setPrefix(cur.getString(5));
						contact.setMiddleName(cur.getString(6));
						contact.setSuffix(cur.getString(7));
					} else if (ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE.equals(mimetype)) {
						if (orgList == null) {
							orgList = new ArrayList();
						}
						// A type of 0 uses the constructor that takes the DATA3 label in column 4;
						// column 5 is DATA4.
						OrganizationData data = (cur.getInt(3) == 0) ? new OrganizationData(rcontactID, tcontactId,
								cur.getString(2), cur.getString(5), cur.getString(4)) : new OrganizationData(rcontactID,
								tcontactId, cur.getInt(3), cur.getString(2), cur.getString(5));
						orgList.add(data);
					} else if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(mimetype)) {

						if (phoneList == null) {
							phoneList = new ArrayList();
						}
						GroupMemberEntry phoneData = (cur.getInt(3) == 0) ? new GroupMemberEntry(rcontactID,
								tcontactId, cur.getString(2), cur.getString(4)) : new GroupMemberEntry(rcontactID,
								tcontactId, cur.getInt(3), cur.getString(2));
						phoneList.add(phoneData);
					} else if (ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE.equals(mimetype)) {
						if (addressList == null) {
							addressList = new ArrayList();
						}
						// Both constructors take DATA1 and then DATA10, DATA8, DATA7, DATA4, DATA5
						// and DATA9 from columns 2, 11, 9, 8, 5, 6 and 10; only the custom type 0
						// also passes the DATA3 label.
						AddressData addressData = (cur.getInt(3) == 0) ? new AddressData(rcontactID, tcontactId,
								cur.getString(2), cur.getString(11), cur.getString(9), cur.getString(8),
								cur.getString(5), cur.getString(6), cur.getString(10), cur.getString(4))
								: new AddressData(rcontactID, tcontactId, cur.getInt(3), cur.getString(2),
										cur.getString(11), cur.getString(9), cur.getString(8), cur.getString(5),
										cur.getString(6), cur.getString(10));

						addressList.add(addressData);
					} else if (ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE.equals(mimetype)) {
						if (emaildataList == null) {
							emaildataList = new ArrayList();
						}
						emailData = (cur.getInt(3) == 0) ? new EmailData(rcontactID, tcontactId, cur.getString(2),
								cur.getString(4)) : new EmailData(rcontactID, tcontactId, cur.getInt(3),
								cur.getString(2));
						emaildataList.add(emailData);
					} else if (ContactsContract.CommonDataKinds.Im.CONTENT_ITEM_TYPE.equals(mimetype)) {
						if (imList == null) {
							imList = new ArrayList();
						}
						// Column 6 is DATA5, the protocol; -1 marks a custom protocol, whose name
						// is taken from column 7 (DATA6).
						imData = (-1 == cur.getInt(6)) ? new ImData(rcontactID, tcontactId, cur.getString(2),
								cur.getString(7)) : new ImData(rcontactID, tcontactId, cur.getInt(6), cur.getString(2));
						imList.add(imData);
					} else if (ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE.equals(mimetype)) {
						if (notesList == null) {
							notesList = new ArrayList();
						}
						// A non-null DATA3 in column 4 selects the constructor that also takes it.
						NoteData data = (cur.getString(4) != null) ? new NoteData(rcontactID, tcontactId,
								cur.getString(2), cur.getString(4)) : new NoteData(rcontactID, tcontactId,
								cur.getString(2));
						notesList.add(data);
					} else if (ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE.equals(mimetype)) {
						// Website and nickname hold one value each, so a later row of the same
						// kind replaces an earlier one.
						contact.setWebsite(cur.getString(2));
					} else if (ContactsContract.CommonDataKinds.Nickname.CONTENT_ITEM_TYPE.equals(mimetype)) {
						contact.setNickname(cur.getString(2));
					} else {
						// Rows of this one custom mimetype store DATA1 through setCcid; any other
						// unmatched mimetype is ignored.
						if ("com.brinofen.wangxintong.contact.field/ccid".equals(mimetype)) {
							contact.setCcid(cur.getString(2));
						}

					}

					// Each list is attached again on every row; the same list object is passed
					// each time, so rows added later appear on the contact.
					if (eventList != null) {
						contact.setEvents(eventList);
					}
					if (groupList != null) {
						contact.setGroups(groupList);
					}
					if (emaildataList != null) {
						contact.setEmails(emaildataList);
					}
					if (addressList != null) {
						contact.setAddresses(addressList);
					}
					if (imList != null) {
						contact.setIms(imList);
					}
					if (orgList != null) {
						contact.setOrganizations(orgList);
					}
					if (phoneList != null) {
						contact.setPhones(phoneList);
					}
					if (notesList != null) {
						contact.setNotes(notesList);
					}
					// The last row never sees a change of id, so the final contact is appended
					// here.
					if (cur.getPosition() == cur.getCount() - 1) {
						list.add(contact);
					}
					contactId = rcontactID;
				}
				return list;
			}
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			throw new StorageException(e);
		} finally {
			if (cur != null) {
				cur.close();
			}
		}
	}

}
