/*
 * Response that holds a private key-value pair behind getters and setters, plus a public Payload
 * request. The no-argument constructor leaves all three null, along with the inherited code and
 * message.
 */
package com.brinofen.phone.core.voice.model;

import com.brinofen.phone.core.voice.model.message.Payload;

public class RequestInfo extends BaseResponse
{
    private String key;
    
    private String value;
    
    public Payload request;
    
    public RequestInfo()
    {
    }

    public String getKey()
    {
        return key;
    }

    public void setKey(String key)
    {
        this.key = key;
    }

    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }
}
