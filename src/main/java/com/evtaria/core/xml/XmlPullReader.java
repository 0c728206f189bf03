/*
 * Wraps one platform XmlPullParser and passes each call through it, turning XmlPullParserException
 * into IOException with the parser error as its cause, so reply parsers deal with one checked
 * exception only. setInput must come first, then next() and the reading calls walk the document,
 * and close() runs it to its end.
 */
package com.evtaria.core.xml;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Pull reader over the platform XML parser for the XML reply parsers. Event numbers are those of
 * XmlPullParser (1 end of document, 2 start tag, 3 end tag). next() passes over whitespace-only
 * text, so indentation between elements is not reported. Parser errors come out as IOException.
 */
public class XmlPullReader {

	private final XmlPullParser parser;

	public XmlPullReader() {
		parser = Xml.newPullParser();
	}

	public void setInput(InputStream in, String encoding) throws IOException {
		try {
			parser.setInput(in, encoding);
		} catch (XmlPullParserException e) {
			throw new IOException(e);
		}
	}

	public int next() throws IOException {
		try {
			int event = parser.next();
			// Loops until a non-text event or text with content: newline and tabs between a
			// closing tag and the next start tag give that START_TAG (2) straight away.
			while (event == XmlPullParser.TEXT && parser.isWhitespace()) {
				event = parser.next();
			}
			return event;
		} catch (XmlPullParserException e) {
			throw new IOException(e);
		}
	}

	public int getEventType() throws IOException {
		try {
			return parser.getEventType();
		} catch (XmlPullParserException e) {
			throw new IOException(e);
		}
	}

	public String getName() {
		return parser.getName();
	}

	public String nextText() throws IOException {
		try {
			return parser.nextText();
		} catch (XmlPullParserException e) {
			throw new IOException(e);
		}
	}

	public void require(int type, String namespace, String name) throws IOException {
		try {
			parser.require(type, namespace, name);
		} catch (XmlPullParserException e) {
			throw new IOException(e);
		}
	}

	/**
	 * Reads past whatever follows the root element, so the reader ends on the end of the document.
	 */
	public void close() throws IOException {
		// Reads the current event before reading on, so a reader already at END_DOCUMENT (1) reads
		// nothing more.
		while (getEventType() != XmlPullParser.END_DOCUMENT) {
			next();
		}
	}
}
