package com.evtaria.ui.base;

/**
 * Footer callbacks for attachment buttons, sent text and the three stages of a voice recording.
 */
public interface FooterActionListener {

    void onCameraClick();

    void onEmojiClick();

    void onFileClick();

    void onTextSent(String text);

    void onLocationClick();

    void onPhotoClick();

    void onRecordCancel();

    void onRecordEnd();

    void onRecordStart();
}
