/*
 * Whether NetworkHelper last found the active network connected or disconnected.
 */
package com.evtaria.utils;

/**
 * 连接状态
 */
public enum ConnectionState {
    CONNECTED, DISCONNECTED, UNKNOWN
};
