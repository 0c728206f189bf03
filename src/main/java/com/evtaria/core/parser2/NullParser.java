/*
 * Parser that reads nothing from the stream and returns null for every task, leaving the stream
 * unread and open.
 */
package com.evtaria.core.parser2;

import com.evtaria.core.RequestTask;
import com.evtaria.core.parser.AbstractParserImpl;
import com.evtaria.model.BaseResponse;

import java.io.IOException;
import java.io.InputStream;

public class NullParser extends AbstractParserImpl {

    @Override
    public BaseResponse parse(RequestTask requestTask, InputStream in) throws IOException {
        
        return null;
    }

}
