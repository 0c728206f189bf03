/*
 * Plain holder for one emoji: an id and text that EmojiGrid passes to its click listener, plus a
 * name.
 */
package com.evtaria.ui.base;

public class EmojiItem {
	private int id;
	private String name;
	private String text;

	public int getId() {
		return this.id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getText() {
		return this.text;
	}

}
