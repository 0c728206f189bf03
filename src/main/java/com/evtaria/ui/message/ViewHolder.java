/*
 * Caches one row's child views by resource id, which ResourceHelper resolves from a name using the
 * provider's context, so each found view is looked up only once.
 */
package com.evtaria.ui.message;

import android.util.SparseArray;
import android.view.View;

public class ViewHolder {

	final BaseViewProvider provider;

	private SparseArray views;

	protected ViewHolder(BaseViewProvider provider) {
		this.provider = provider;
		views = new SparseArray();
	}

	public View findView(View baseView, String viewIdName) {
		int id = ResourceHelper.getId(provider.context, viewIdName);
		View v = (View) this.views.get(id);
		// A missing view is stored as null, so it is looked up again on every call.
		if (v == null) {
			v = baseView.findViewById(id);
			this.views.put(id, v);
		}
		return v;
	}
}
