/*
 * Resolves resource IDs by name at runtime through Resources.getIdentifier, within the context's
 * own package. Each helper fixes the resource type; for example, getLayoutId(ctx,
 * "rc_item_text_conversation") searches only layouts. An unknown name yields 0 instead of
 * throwing.
 */
package com.evtaria.ui.message;

import android.content.Context;

public class ResourceHelper {
    public static int getId(Context context, String resourceId) {
        return getResourceId(context, resourceId, "id");
    }

    public static int getResourceId(Context mContext, String resourceName, String type) {
        return mContext.getResources().getIdentifier(resourceName, type, mContext.getPackageName());
    }

    public static int getLayoutId(Context mContext, String resourceName) {
        return getResourceId(mContext, resourceName, "layout");
    }

    public static int getStringId(Context mContext, String resourceName) {
        return getResourceId(mContext, resourceName, "string");
    }

    public static int getDimenId(Context mContext, String resourceName) {
        return getResourceId(mContext, resourceName, "dimen");
    }
}
