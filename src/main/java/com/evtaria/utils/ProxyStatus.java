/*
 * Whether NetworkHelper's current connection goes through the default proxy.
 */
package com.evtaria.utils;

/**
 * 代理状态
 */
public enum ProxyStatus {
    YES, NO
};
