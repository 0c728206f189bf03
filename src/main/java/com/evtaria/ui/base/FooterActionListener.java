package com.evtaria.ui.base;

/**
 * Footer callbacks. CCPChatFooter raises them in the meaning GZChatActivity gives them: record
 * button pressed onEmojiClick (start recording), released onFileClick (stop and send), released
 * after sliding off onCameraClick (cancel); app panel camera onRecordStart, pictures onRecordEnd,
 * voice call onLocationClick, video call onRecordCancel; send onTextSent, then onTextInputCleared.
 */
public interface FooterActionListener {

    void onCameraClick();

    void onEmojiClick();

    void onFileClick();

    void onTextSent(String text);

    void onTextInputCleared();

    void onLocationClick();

    void onPhotoClick();

    void onRecordCancel();

    void onRecordEnd();

    void onRecordStart();
}
