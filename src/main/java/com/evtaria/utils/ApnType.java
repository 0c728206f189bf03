/*
 * Network access kinds that NetworkHelper sorts the active connection into.
 */
package com.evtaria.utils;

/**
 * 接入点类型
 */
public enum ApnType {
    UNKNOWN, WIFI, CMWAP, UNIWAP, CTWAP, CMNET, UNINET, CTNET, INTERNET, GPRS, WONET, WOWAP
}
