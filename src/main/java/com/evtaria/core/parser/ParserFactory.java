/*
 * Picks a parser by integer task type and caches each one after first use. Types 0, 3, 5 and 8
 * share one ResponseParser, 4 and 6 share one HeadBodyParser, and 7 uses one StatusXmlParser. Any
 * other value, such as 1 or 9, returns null.
 */
package com.evtaria.core.parser;

import com.evtaria.core.parser2.ResponseParser;

public class ParserFactory {

    private static ParserFactory sInstance = null;
    private Parser mHeadBodyParser = null;
    private Parser mDefaultParser = null;
    private Parser mStatusParser = null;
    
    private ParserFactory(){
    }
    
    /**
     * The single instance is created on the first call behind a plain null check; later calls
     * return the same object.
     */
    public static ParserFactory getInstance(){
        if(sInstance == null){
            sInstance = new ParserFactory();
        }
        
        return sInstance;
    }
    
    /**
     * get parser implement
     * @param resolveTaskType
     * @return Parser 
     */
    public Parser getParser(int resolveTaskType) {
        Parser resolve = null;
        switch(resolveTaskType) {
            // Each cached field starts null and is filled on first request, so repeated calls for
            // a type return the same parser object.
            case 0:
            case 3:{
                //default resolve
                if(mDefaultParser == null){
                    mDefaultParser = new ResponseParser();
                }
                resolve = mDefaultParser;
                break;
            }
            case 4:
            case 6:{
                if(mHeadBodyParser == null){
                    mHeadBodyParser = new HeadBodyParser();
                }
                resolve = mHeadBodyParser;
                break;
            }
            // Cases 5 and 8 reuse mDefaultParser, the same instance that types 0 and 3 receive.
            case 5:{
                if(mDefaultParser == null){
                    mDefaultParser = new ResponseParser();
                }
                resolve = mDefaultParser;
                break;
            }
            case 8:{
                if(mDefaultParser == null){
                    mDefaultParser = new ResponseParser();
                }
                resolve = mDefaultParser;
                break;
            }
            case 7:{
                if(mStatusParser == null){
                    mStatusParser = new StatusXmlParser();
                }
                resolve = mStatusParser;
                break;
            }
        }
        
        return resolve;
    }
}
