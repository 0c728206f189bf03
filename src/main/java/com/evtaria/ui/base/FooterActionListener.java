package com.evtaria.ui.base;

/**
 * Footer callbacks of CCPChatFooter: the talk button's recording (start, end and send, cancel),
 * the app panel's camera, pictures, voice call and video call, and a sent text followed by
 * onTextInputCleared.
 */
public interface FooterActionListener {

    void onRecordCancel();

    void onRecordStart();

    void onRecordEnd();

    void onTextSent(String text);

    void onTextInputCleared();

    void onVoiceCallClick();

    void onPhotoClick();

    void onVideoCallClick();

    void onPictureClick();

    void onCameraClick();
}
