package com.evtaria.utils;

/**
 * 验证码广播通知接口
 *
 */
public interface CodeListener {
    /**
     * 接收到验证码
     *
     * @param code 验证码
     */
    void onCodeReceived(String code);
}
