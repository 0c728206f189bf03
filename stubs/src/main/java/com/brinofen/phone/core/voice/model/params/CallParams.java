/*
 * Stand-in for the VoIP/IM SDK's com.brinofen.phone.core.voice.model.params.CallParams: the
 * connection parameters given to CCPCall.createDevice (ccp_key_sid is the voip account).
 */
package com.brinofen.phone.core.voice.model.params;

import java.util.HashMap;
import java.util.Map;

public class CallParams {

    private final Map<String, String> values = new HashMap<String, String>();

    public CallParams(Map<?, ?> params) {
        if (params != null) {
            for (Map.Entry<?, ?> entry : params.entrySet()) {
                values.put(String.valueOf(entry.getKey()), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
            }
        }
    }

    public String getAccount() {
        return values.get("ccp_key_sid");
    }
}
