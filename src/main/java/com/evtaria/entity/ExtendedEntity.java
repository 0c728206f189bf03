/*
 * Adds a sub-label to AbstractEntity; release runs the parent cleanup first, then clears the
 * sub-label.
 */
package com.evtaria.entity;

public class ExtendedEntity extends AbstractEntity{
	public String getSubLabel() {
		return subLabel;
	}

	private String subLabel;
	
	@Override
	protected Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
	
	@Override
	public void release() {
		super.release();
		this.subLabel = null;
	}
}
