package com.evtaria.ui.base;

/**
 * Re-enables the record button, makes the footer its touch listener again, unlocks touch, stamps
 * lastActionTime and closes the record panel that showed "too short".
 */
class FooterResetRunnable implements Runnable {
    final CCPChatFooter footer;

    FooterResetRunnable(CCPChatFooter footer) {
        this.footer = footer;
    }

    @Override
    public void run() {
        this.footer.recordButton.setEnabled(true);
        this.footer.recordButton.setOnTouchListener(this.footer);
        this.footer.touchLocked = false;
        this.footer.lastActionTime = System.currentTimeMillis();
        this.footer.hideRecordPanel();
    }
}
