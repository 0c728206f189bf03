/*
 * Sorts contacts by name text using a character mapping in which letters of either case compare
 * equal and come before digits and symbols. Contacts with no name text go last. When the first
 * characters of the first name entries tie, a label starting with an ASCII letter comes first.
 * Further ties fall back to the full text, or to the first name entry and the label's first
 * character code.
 */
package com.evtaria.model.sort;

import com.evtaria.model2.SimpleContact;

import java.io.Serializable;
import java.util.Comparator;

public class ContactNameComparator implements Serializable, Comparator {

	// Letters of both cases map onto the same low range; symbols and digits are placed after them
	private char normalizeChar(char c) {
		// Example: 'A' (65) and 'a' (97) both become 32, while '0' (48) becomes 74; characters
		// outside the three ranges are returned unchanged.
		if( 'A' <= c && c <= 'Z' ) {
			c -= 33;
		} else if( 'a' <= c && c <= 'z' ) {
			c -= 65;
		} else if( 32 <= c && c <= 64 ) {
			c += 26;
		}
		return c;
	}
	
	private int compareNormalized(String s1, String s2) {
		char[] a1 = s1.toCharArray();
		char[] a2 = s2.toCharArray();
		int n1 = a1.length;
		int n2 = a2.length;
		int minLength = Math.min(n1, n2);
		// When one string is a prefix of the other, the shorter sorts first, so "ab" comes before
		// "abc".
		int limit = 0 + minLength;
		for(int i = 0;i<limit;i++) {
			char le = normalizeChar( a1[i] );
			char re = normalizeChar( a2[i] );
			if( le != re )
				return le - re;
		}
		return n1 - n2;
	}
	
	/**
	 * Once both name texts are present, the label must be non-empty and getQpNames must hold a
	 * non-empty first entry, or charAt and substring throw.
	 */
	public int compareContacts(SimpleContact item1, SimpleContact item2) {
		String qpNameStr1 = item1.getQpNameText();
		String qpNameStr2 = item2.getQpNameText();
		int result = 1;
		boolean leftLetter = false;
		boolean rightLetter = false;
		
		if( (qpNameStr1 == null || qpNameStr1.length() == 0) && (qpNameStr2 == null || qpNameStr2.length() == 0) )
			return 0;
		
		if(( qpNameStr1 == null || qpNameStr1.length() == 0) )
			return 1;
		if(( qpNameStr2 == null || qpNameStr2.length() == 0) )
			return -1;
		
		if( compareNormalized(item1.getQpNames()[0].substring(0, 1), item2.getQpNames()[0].substring(0, 1))!= 0 )
			return compareNormalized( item1.getQpNames()[0].substring(0, 1) , item2.getQpNames()[0].substring(0, 1));
		else {
			
			// Only ASCII letters count, so a label starting with any other character sorts after a
			// letter-initial one.
			if( 'a' <= item1.getLabel().charAt(0) && item1.getLabel().charAt(0) <= 'z' || 'A' <= item1.getLabel().charAt(0) && item1.getLabel().charAt(0) <= 'Z' )
				leftLetter = true;
			
			if( 'a' <= item2.getLabel().charAt(0) && item2.getLabel().charAt(0) <= 'z' || 'A' <= item2.getLabel().charAt(0) && item2.getLabel().charAt(0) <= 'Z' )
				rightLetter = true;
			
			if( leftLetter && rightLetter )
				return compareNormalized(qpNameStr1, qpNameStr2);
			else if( leftLetter && !rightLetter )
				result = -1;
			else if( !leftLetter && rightLetter )
				result = 1;
			else if( compareNormalized(item1.getQpNames()[0], item2.getQpNames()[0]) == 0 ) {
				// Compares the label's first character as hex text: for 0x4e00 against 0x4e8c,
				// "4e00" and "4e8c" differ first at '0' (74) against '8' (82), so the result is
				// negative.
				if( compareNormalized(Integer.toHexString(item1.getLabel().charAt(0)), Integer.toHexString(item2.getLabel().charAt(0))) == 0 )
					return compareNormalized(qpNameStr1, qpNameStr2);
				else 
					return compareNormalized(Integer.toHexString(item1.getLabel().charAt(0)), Integer.toHexString(item2.getLabel().charAt(0)));
			} else
				return compareNormalized(item1.getQpNames()[0], item2.getQpNames()[0]);
		}
		return result;
	}
	
	@Override
	public int compare(Object o1, Object o2) {
		return compareContacts((SimpleContact)o1, (SimpleContact)o2);
	}
}
