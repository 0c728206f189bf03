package com.evtaria.core.parser;

import com.evtaria.core.RequestTask;
import com.evtaria.model.BaseResponse;

import java.io.IOException;
import java.io.InputStream;

/**
 * Turns one task's response stream into a BaseResponse; an implementation may return null.
 */
public interface Parser {

    /**
     * to invoke parse XML to a response object
     * @param requestTask
     * @param stream
     * @return basedata
     * @throws IOException 
     */
    public BaseResponse parse(RequestTask requestTask, InputStream stream) throws IOException;
}
