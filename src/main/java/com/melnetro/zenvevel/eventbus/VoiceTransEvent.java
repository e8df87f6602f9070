/*
 * Pairs a file path with a message id in one event.
 */
package com.melnetro.zenvevel.eventbus;

public class VoiceTransEvent {
    private long msgId;
    private String fileName;

    /**
     * The path comes first and is stored as fileName, and msgId comes second.
     */
    public VoiceTransEvent(String path, long msgId){
        this.fileName = path;
        this.msgId = msgId;
    }

    public String getFileName() {
        return fileName;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }
}
