/*
 * Unlike the other rows, the type field holds the IM protocol and the custom case is -1, not 0.
 * clear() drops the custom protocol name, kept as the label, along with the handle.
 */
package com.evtaria.model.data;

/**
 * An instant-messaging handle of a contact (Im row: DATA1 handle, DATA5 protocol, DATA6 custom
 * protocol). The type holds the protocol; the custom protocol -1 is named by the label.
 */
public class ImData extends DataRow {
	private String handle;

	/** Custom protocol -1, named by customProtocol. */
	public ImData(long rawContactId, long id, String handle, String customProtocol) {
		super(rawContactId, id, -1, customProtocol);
		this.handle = handle;
	}

	public ImData(long rawContactId, long id, int protocol, String handle) {
		super(rawContactId, id, protocol, null);
		this.handle = handle;
	}

	@Override
	public void clear() {
		super.clear();
		handle = null;
	}
}
