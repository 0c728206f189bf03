/*
 * Adds a label to BaseResponse and makes cloning reachable from subclasses; release runs the
 * inherited cleanup, then drops the label.
 */
package com.evtaria.entity;

import com.evtaria.model.BaseResponse;

public abstract class AbstractEntity extends BaseResponse implements Cloneable {
	public String getLabel() {
		return label;
	}
	
	
	
	private String label;

	@Override
	protected Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	@Override
	public void release() {
		super.release();
		this.label = null;
	}
}
