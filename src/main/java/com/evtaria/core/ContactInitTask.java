/*
 * Background task that restarts the contacts cache load through the ContactSync singleton and then
 * broadcasts an init-contacts intent action, whether or not the restart threw.
 */
package com.evtaria.core;

import com.evtaria.CASApplication;

class ContactInitTask implements CancellableTask {

    final ContactSync owner;

    private int state;

    ContactInitTask(ContactSync sync) {
        owner = sync;
    }

    @Override
    public void run() {

        // state moves to 161 before the restart and to 162 in finally, so every run ends with it
        // at 162.
        state = 161;

        try {
            ContactSync.getInstance().restartTask();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            CASApplication.getInstance().sendBroadcastAction("com.evtaria.intent.CASIntent.ACCOUT_INIT_CONTACTS");
            state = 162;
        }

    }


    @Override
    public void release() {

    }

    @Override
    public void cancel() {

    }

    @Override
    public String getTaskName() {
        return "@Service loadContactsState";
    }
}
