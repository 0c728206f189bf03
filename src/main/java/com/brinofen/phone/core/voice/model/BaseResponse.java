/*
 * Serializable base for responses whose public string code and message are set directly by
 * subclasses or callers. reset sets both back to null.
 */
package com.brinofen.phone.core.voice.model;

import android.text.TextUtils;

import com.brinofen.phone.core.voice.util.Logger;

import java.io.Serializable;

public class BaseResponse implements Serializable
{
    public String code;
    
    public String message;
    
    public void reset()
    {
        code = null;
        message = null;
    }
    
    // Any code other than a numeric 0 counts as a failure
    public boolean isFailed()
    {
    	try{
	        // A null or non-numeric code makes valueOf throw and falls through to true, so "abc"
	        // fails and "0" succeeds.
	        return 0 != Integer.valueOf(code);
    	}catch(Exception e){
    		
    	}
    	return true;
    }
    
    public String getMessage()
    {
        return message;
    }
    
    public void logFailure(){
    	// A reset response counts as failed but logs nothing, because its code is empty.
    	if(isFailed()&&(!TextUtils.isEmpty(code))){
    		Logger.error("SDK_DEVICE","The request failed , Cause of failed :"+message+"("+code+")");
    	}
    }
}
