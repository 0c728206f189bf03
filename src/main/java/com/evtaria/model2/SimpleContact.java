/*
 * Contact built on ContactGroup, whose items hold its phone entries and whose label supplies the
 * name. It adds name and number search data, lazily created email and IM lists, and a transient
 * pending list. summarize joins time, label, first phone and first email into one string, and
 * getSearchKey passes that string to Md5Utils.md5. release runs the inherited cleanup, then clears
 * the search data and the pending list.
 */
package com.evtaria.model2;

import com.evtaria.model.data.EmailData;
import com.evtaria.model.data.GroupMemberEntry;
import com.evtaria.model.data.ImData;
import com.evtaria.utils.Md5Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class SimpleContact extends ContactGroup{
	private String[] qpNames;
	private String qpNameText;
	private String jpName;
	/**
	 * Span bounds default to -1 until set; nameBegin and nameEnd are read only by toString.
	 */
	private int phoneBegin = -1;
	private int phoneEnd = -1;
	private int phoneIndex;
	private String jpNumber;
	private String[] qpNumbers;
	private int nameBegin = -1;
	private int nameEnd = -1;
	
	private String friendState;
	private String photoTag;
    private List emails;
    private List ims;
    
    private boolean hasUpdate;
    private String privilegeBlue;
    private String sipAccount;
    private String accountType;
    
    /**
     * Java serialization skips this transient list. It starts empty but becomes null after
     * release, so callers of getPending must handle null.
     */
    private transient List pending = new ArrayList();
	
	private String online = null;
	
	/**
	 * Emails and IMs keep insertion order, so getFirstEmail and summarize read the first one
	 * added.
	 */
	public void addEmail(EmailData item) {
		if(this.emails == null) {
			emails = new LinkedList();
		}
		emails.add(item);
	}
	
	public void addIm(ImData im) {
		if(this.ims == null) {
			ims = new LinkedList();
		}
		ims.add(im);
	}
	/**
	 * The account type of the raw contact (the provider's RawContacts.ACCOUNT_TYPE).
	 */
	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}

	public void setQpNameText(String qpNameStr) {
		this.qpNameText = qpNameStr;
	}
	
	public void setQpNames(String[] qpNames) {
		this.qpNames = qpNames;
	}
	
	public void setPhoneBegin(int phoneBegin) {
		this.phoneBegin = phoneBegin;
	}
	
	public void setJpName(String jpName) {
		this.jpName = jpName;
	}
	
	public void setQpNumbers(String[] qpNumber) {
		this.qpNumbers = qpNumber;
	}
	public void setPhoneEnd(int phoneEnd) {
		this.phoneEnd = phoneEnd;
	}
	public void setJpNumber(String jpNumber) {
		this.jpNumber = jpNumber;
	}
	public void setPhoneIndex(int phoneIndex) {
		this.phoneIndex = phoneIndex;
	}
	public String[] getQpNames() {
		return qpNames;
	}

	public String getQpNameText() {
		return qpNameText;
	}

	public String getJpName() {
		return jpName;
	}
	
	public List getPending() {
		return pending;
	}
	
	public String getJpNumber() {
		return jpNumber;
	}

	public String[] getQpNumbers() {
		return qpNumbers;
	}
	public List getEmails() {
		return emails;
	}
	
	public String getFirstEmail() {
		if(getEmails() != null && getEmails().size() > 0) {
			return ((EmailData)getEmails().get(0)).getAddress();
		}
		
		// Returns the empty string, not null, when no email was added.
		return "";
	}
	
	public String getFirstPhone() {
		if(getItems()!= null && getItems().size() >0) {
			// The first item must be a GroupMemberEntry, or the cast throws.
			return ((GroupMemberEntry)getItems().get(0)).getNumber();
		}
		
		return "";
	}
	public String summarize() {
		String firstNum = "";
		String firstEmail = "";
		
		if(getItems()!= null && getItems().size() >0) {
			firstNum = ((GroupMemberEntry)getItems().get(0)).getNumber();
		}
		
		if(getEmails() != null && getEmails().size() > 0) {
			firstEmail = ((EmailData)getEmails().get(0)).getAddress();
		}
		
		// Example: time 5, label "Ann", no phones and no emails give
		// "id=5,name=Ann,phone=,email="; a null label prints as "null".
		return "id=" + getTime() + ",name="+ getLabel() + ",phone=" +
				firstNum + ",email="+firstEmail;
	}
	
	public String getSearchKey() {
		// The input depends only on the four summarize fields, so contacts sharing them get the
		// same key.
		return Md5Utils.md5(summarize());
	}
	
	@Override
	public String toString() {
		return "SimpleContact [qpName=" + Arrays.toString(qpNames)
				+ ", qpNameStr=" + qpNameText
				+ ", jpName=" + jpName + ", phoneBegin=" + phoneBegin
				+ ", phoneEnd=" + phoneEnd + ", phoneIndex=" + phoneIndex
				+ ", jpNumber=" + jpNumber + ", qpNumber="
				+ Arrays.toString(qpNumbers) + ", nameBegin="
				+ nameBegin + ", nameEnd=" + nameEnd
				+ ", xFirendState=" + friendState
				+ ", xPhotoTag=" + photoTag + ", emaiList=" + emails
				+ ", imList=" + ims + ", hasUpdate=" + hasUpdate 
				+ ", privilege_blue=" + privilegeBlue
				+ ", sipaccount=" + sipAccount
				+ ", online=" + online + "]";
	}

	@Override
	public void release() {
		// The parent release runs first, clearing the inherited lists, label and phone number
		// before the search data here.
		super.release();
		wipeArray(qpNames);
		qpNameText = null;
		jpName = null;
		if(pending != null) {
			pending.clear();
			pending = null;
		}
		jpNumber = null;
		wipeArray(qpNumbers);
	}
}
