/*
 * Stand-in for the VoIP/IM SDK's CallbackHandler (com.brinofen.phone.core.voice.CallbackHandler):
 * turns the SDK's numeric result codes into the CallResult the listeners receive.
 */
package com.brinofen.phone.core.voice;

import com.brinofen.phone.core.voice.model.CallResult;

final class CallbackHandler {

    static final int OK = 0;
    static final int NETWORK_ERROR = 170000;
    static final int FILE_ERROR = 170003;
    static final int FILE_NOT_FOUND = 170016;
    static final int FILE_WRITE_ERROR = 170017;
    static final int NOT_GROUP_MEMBER = 112004;
    static final int MEMBER_MUTED = 112037;
    static final int RECORD_CANCELLED = 230007;

    private CallbackHandler() {
    }

    static CallResult getCloopenReason(int code) {
        String message;
        switch (code) {
            case OK:
                message = "success";
                break;
            case NETWORK_ERROR:
                message = "not connected";
                break;
            case FILE_ERROR:
                message = "file cannot be read";
                break;
            case FILE_NOT_FOUND:
                message = "attachment not found";
                break;
            case FILE_WRITE_ERROR:
                message = "attachment cannot be saved";
                break;
            case NOT_GROUP_MEMBER:
                message = "not a member of the group";
                break;
            case MEMBER_MUTED:
                message = "muted in the group";
                break;
            case RECORD_CANCELLED:
                message = "voice recording cancelled";
                break;
            default:
                message = "error";
                break;
        }
        return new CallResult(code, message);
    }
}
