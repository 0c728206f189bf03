/*
 * Parses flat status responses whose Request or Response root holds statusCode, statusMsg and
 * other text-only elements directly, with no head or body wrapper. parse walks the root's
 * children: statusCode goes to setDetail, statusMsg to setErrorCode, and every other child goes to
 * readStatusBody. readStatusBody keeps a groupId value as data only for task 2010211. Error
 * wrapping, cancellation, release of the response and stream closing follow the same path as
 * HeadBodyParser.parse.
 */
package com.evtaria.core.parser;

import com.evtaria.core.RequestTask;
import com.evtaria.core.xml.XmlPullReader;
import com.evtaria.model.BaseResponse;

import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.io.InputStream;

public class StatusXmlParser extends AbstractParserImpl {


    /**
     * Stores the text only when the current element is groupId; any other element's text is skipped.
     */
    private void readGroupId(XmlPullReader parser, BaseResponse baseResponse) throws IOException {
        String node = parser.getName();
        if(node != null && node.equals("groupId")){
            baseResponse.setData(parser.nextText());
        } else {
            parser.nextText();
        }
    }

    /**
     * Handles every root child other than statusCode and statusMsg. For 201014 and 201015, and for
     * other ids except 2010211, its text is skipped with nextText.
     */
    private void readStatusBody(String taskId, XmlPullReader parser, BaseResponse baseResponse) throws IOException {
        // parse only calls this after a non-END_TAG event, so the guard does not skip anything in
        // that flow.
        if(parser.getEventType() != XmlPullParser.END_TAG){
            if(taskId != null && (taskId.equals("2010211"))){
                // Example: with task 2010211 and a child <groupId>g7</groupId>, the response data
                // becomes "g7".
                readGroupId(parser, baseResponse);
            } else if(taskId != null && (taskId.equals("201014")
                                      || taskId.equals("201015"))){
                // nothing to keep for these tasks
                parser.nextText();
            } else {
                parser.nextText();
            }
        }
    }
    
    @Override
    public BaseResponse parse(final RequestTask requestTask, InputStream in) {
        BaseResponse baseResponse = null;
        String taskId = null;
        if(requestTask == null){
            throw new IllegalArgumentException("resource is null.");
        } else {
            taskId = requestTask.getName();
        }
        
        if(isExcluded(taskId)){
            return baseResponse;
        }
        
        try {
            XmlPullReader parser = new XmlPullReader();
            parser.setInput(in, null);
            int event = 0;
            event = parser.next();
            String nodeName = parser.getName();
            if(isResponseRoot(nodeName) || isRequestRoot(nodeName)){
                baseResponse = createResponse(taskId);
                // start to read the root node.
                parser.require(XmlPullParser.START_TAG, null, nodeName);
                do{
                    event = parser.next();
                    // Each loop pass handles one root child. nextText leaves the parser on that
                    // child's END_TAG, so the next next() reaches a sibling or the root's closing
                    // tag.
                    if(event == XmlPullParser.END_TAG || requestTask.isCancelled()){
                        break;
                    }
                    
                    String childName = parser.getName();
                    if(childName != null && childName.equals("statusCode")){
                        baseResponse.setDetail(parser.nextText());
                    } else if(childName != null && childName.equals("statusMsg")){
                        baseResponse.setErrorCode(parser.nextText());
                    } else {
                        readStatusBody(requestTask.getName(), parser, baseResponse);
                    }
                } while(true);
            } else{
                throw new IllegalArgumentException("xml root node is invalid.");
            }
            // A cancelled run that breaks out early reaches this check at whatever position the
            // parser stopped.
            parser.require(XmlPullParser.END_TAG, null, nodeName);
            parser.close();
            parser.require(XmlPullParser.END_DOCUMENT, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            if(baseResponse != null){
                baseResponse.release();
            }
            // The caught exception is only printed; callers receive a new Exception that carries
            // just the task name.
            throw sneakyThrow(new Exception("parse xml occur errors:" + requestTask.getName()));
        } finally{
            // If close throws while the catch block's exception is propagating, the close failure
            // takes its place.
            if(in != null){
                try {
                    in.close();
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
            }
        }
        
        return baseResponse;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original Throwable is thrown unchanged even though
        // it is not declared.
        throw (T) thrown;
    }
    
}
