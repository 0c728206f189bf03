package com.evtaria.ui;

import android.os.AsyncTask;

import com.evtaria.core.group.IMConversation;
import com.evtaria.database.IMSQLManager;
import com.evtaria.utils.CasLog;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Loads the session list off the main thread and binds it. The adapter is kept in
 * activity.communityAdapter.
 */
class LoadCommunityListTask extends AsyncTask {
    final CommunityActivity activity;

    LoadCommunityListTask(CommunityActivity communityactivity) {
        activity = communityactivity;
    }

    /**
     * Any failure is printed and returned as null.
     */
    protected ArrayList loadList(Void avoid[]) {
        try {
            return IMSQLManager.getInstance().getSessionList();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

    protected void showList(ArrayList arraylist) {
        super.onPostExecute(arraylist);
        // A non-empty result creates the adapter on first load. Later loads replace its contents
        // in place; a failed load (null) leaves them as they are.
        if (arraylist != null && !arraylist.isEmpty()) {
            IMConversation imconversation;
            // Each conversation is logged before binding.
            for (Iterator iterator = arraylist.iterator(); iterator.hasNext(); CasLog.error(imconversation.toString())) {
                imconversation = (IMConversation) iterator.next();
            }

            if (activity.communityAdapter == null) {
                activity.communityAdapter = new CommunityAdapter(activity, activity.getApplicationContext(), arraylist);
                activity.chatListView.setAdapter(activity.communityAdapter);
            } else {
                activity.communityAdapter.clear();
                activity.communityAdapter.addAll(arraylist);
                activity.communityAdapter.notifyDataSetChanged();
            }
        } else if (arraylist != null && activity.communityAdapter != null) {
            activity.communityAdapter.clear();
            activity.communityAdapter.addAll(arraylist);
            activity.communityAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected Object doInBackground(Object aobj[]) {
        return loadList((Void[]) aobj);
    }

    @Override
    protected void onPostExecute(Object obj) {
        showList((ArrayList) obj);
    }
}
