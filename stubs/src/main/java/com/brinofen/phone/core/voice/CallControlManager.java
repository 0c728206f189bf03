/*
 * Stand-in for the VoIP/IM SDK's CallControlManager (com.brinofen.phone.core.voice.CallControlManager):
 * connects a Device to the in-process switchboard and takes chunked media uploads.
 */
package com.brinofen.phone.core.voice;

import com.brinofen.phone.core.voice.exception.SdkException;
import com.brinofen.phone.core.voice.model.params.CallParams;
import com.brinofen.phone.core.voice.util.Logger;

import java.io.File;
import java.io.IOException;

public class CallControlManager {

    CallControlManager() {
    }

    /** Connects the device under the account of params; an account without id cannot connect. */
    void init(DeviceImpl device, CallParams params) throws SdkException {
        String account = params.getAccount();
        if (account == null || account.length() == 0) {
            throw new SdkException("voip account is empty");
        }
        device.setAccount(account);
        Switchboard.getInstance().connect(device, account);
    }

    /** Stores the finished recording at path name under the file id, ready for download. */
    public void UploadMediaChunked(String version, String id, String type, String name) {
        try {
            Switchboard.getInstance().storeFile(id, null, DeviceImpl.readFile(new File(name)), null);
            Logger.info("SDK_DEVICE", "[CallControlManager - UploadMediaChunked] stored " + name + " as " + id);
        } catch (IOException e) {
            Logger.error("SDK_DEVICE", "[CallControlManager - UploadMediaChunked] " + e);
        }
    }
}
