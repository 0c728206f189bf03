package com.evtaria.broadcastreceiver;

import android.os.RemoteException;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

// 电话状态监听
class CallStateListener extends PhoneStateListener {
	/**
	 * Only the ringing state is handled here. The remote onRinging call is made only once
	 * isDeviceReady is set.
	 */
	final PhoneReceiver receiver;

	CallStateListener(PhoneReceiver phoneReceiver) {
		super();
		receiver = phoneReceiver;
	}

	@Override
	public void onCallStateChanged(int state, String phoneNumber) {
		super.onCallStateChanged(state, phoneNumber);
		switch (state) {
		case TelephonyManager.CALL_STATE_RINGING:// 响铃
			System.out.println("响铃:来电号码" + phoneNumber);
			try {
				// 获得cas端的电话状态监听器,通知电话状态变化
				if (receiver.isDeviceReady) {

					receiver.getRingingListener(receiver.voiceCallManager).onRinging();

				}// END IF

			} catch (RemoteException e) {
				// A RemoteException is only printed, so this telephony callback never throws.
				e.printStackTrace();
			}// END CATCH
			break;
		default:
			break;
		}
	}

}
