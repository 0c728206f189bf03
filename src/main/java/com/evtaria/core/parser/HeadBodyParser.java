/*
 * Parses responses whose Request or Response root wraps a head section and a body section. Status
 * fields come from head, and for task 101010 a notice count comes from body; both go into a
 * response object picked by createResponse. parse steps through the root's children with a pull
 * loop and hands each head or body to a helper. Each helper stops on the END_TAG that closes its
 * section, so parse can require that tag afterwards. On any error the partly built response is
 * released and a new Exception naming the task is rethrown unchecked; a non-null stream is closed
 * in finally.
 */
package com.evtaria.core.parser;

import com.evtaria.core.RequestTask;
import com.evtaria.core.xml.XmlPullReader;
import com.evtaria.model.BaseResponse;

import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.io.InputStream;

public class HeadBodyParser extends AbstractParserImpl {

    /**
     * Empty text leaves the response data unchanged; any other element's text is skipped.
     */
    private void readSmsNotice(XmlPullReader parser, BaseResponse baseResponse) throws IOException {
        String node = parser.getName();
        if(node != null && node.equals("sms_notice_num")){
            String smsNotice = parser.nextText();
            if(smsNotice != null && !smsNotice.equals("")){
                baseResponse.setData(smsNotice);
            }
        } else {
            parser.nextText();
        }
    }
    
    /**
     * The loop is driven by next(): each child's text is read with nextText, which leaves the
     * parser on that child's END_TAG. The following next() then reaches either the next child or
     * head's closing tag, and that closing tag ends the loop.
     */
    private void readHead(String taskId, XmlPullReader parser, BaseResponse baseResponse) throws IOException {
        int event = 0;
        do{
            event = parser.next();
            if(event == XmlPullParser.END_TAG){
                break;
            }
            
            String node = parser.getName();
            if(node != null && node.equals("statuscode")){
                // statuscode text is stored through setDetail and statusmsg text through
                // setErrorCode, so readers of the response must look in those fields.
                baseResponse.setDetail(parser.nextText());
            } else if(node != null && node.equals("statusmsg")){
                baseResponse.setErrorCode(parser.nextText());
            } else {
                parser.nextText();
            }
        }while(true);
    }
    
    private void readBody(String taskId, XmlPullReader parser, BaseResponse baseResponse) throws IOException {
        int event = 0;
        // The first next() moves past body's start tag. For an empty <body/> it lands on END_TAG,
        // and the loop is skipped entirely.
        parser.next();
        if(parser.getEventType() != XmlPullParser.END_TAG){
            do{
                // Example: with task 101010 and <body><sms_notice_num>3</sms_notice_num></body>,
                // readSmsNotice stores "3" as the response data.
                if(taskId != null && taskId.equals("101010")){
                    readSmsNotice(parser, baseResponse);
                } else if(taskId != null && (taskId.equals("101011")
                                          || taskId.equals("101012"))){
                    // nothing to keep for these tasks
                    parser.nextText();
                } else {
                    parser.nextText();
                }
                
                // After nextText the parser sits on the child's END_TAG. The next event is either
                // the next child's start or body's closing tag, which ends the loop.
                event = parser.next();
                if(event == XmlPullParser.END_TAG){
                    break;
                }
            } while(true);
        }
    }
    
    @Override
    public BaseResponse parse(final RequestTask requestTask, InputStream in) {
        BaseResponse baseResponse = null;
        String taskId = null;
        // A null task is rejected before the try block, so in this case the finally block does not
        // run and the stream is not closed here.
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
            // The first event read is taken as the root element; its name decides whether parsing
            // continues.
            event = parser.next();
            String nodeName = parser.getName();
            if(isResponseRoot(nodeName) || isRequestRoot(nodeName)){
                baseResponse = createResponse(taskId);
                // start to read the root node.
                parser.require(XmlPullParser.START_TAG, null, nodeName);
                do{
                    event = parser.next();
                    // A cancelled task stops reading at whatever position the parser has reached,
                    // and the root end-tag check after the loop is then applied to that position.
                    if(event == XmlPullParser.END_TAG || requestTask.isCancelled()){
                        break;
                    }
                    
                    String childName = parser.getName();
                    if(childName != null && childName.equals("head")){
                        parser.require(XmlPullParser.START_TAG, null, "head");
                        readHead(requestTask.getName(), parser, baseResponse);
                        parser.require(XmlPullParser.END_TAG, null, "head");
                    } else if(childName != null && (childName.equals("body"))){
                        parser.require(XmlPullParser.START_TAG, null, childName);
                        readBody(requestTask.getName(), parser, baseResponse);
                        parser.require(XmlPullParser.END_TAG, null, "body");
                    } 
                } while(true);                
            } else{
                throw new IllegalArgumentException("xml root node is invalid.");
            }
            // All three checks must pass: the root's closing tag, then closing the reader, then
            // the end of the document.
            parser.require(XmlPullParser.END_TAG, null, nodeName);
            parser.close();
            parser.require(XmlPullParser.END_DOCUMENT, null, null);
        } catch (Exception e) {
            // Every failure, including the invalid-root IllegalArgumentException, is replaced by a
            // generic Exception naming the task. The original cause is only printed.
            e.printStackTrace();
            if(baseResponse != null){
                baseResponse.release();
            }
            throw sneakyThrow(new Exception("parse xml occur errors:" + requestTask.getName()));
        } finally{
            // If close throws while an exception from the catch block is already propagating, the
            // close failure replaces it.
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
        // The cast to T is unchecked and erased, so the given Throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
    
}
