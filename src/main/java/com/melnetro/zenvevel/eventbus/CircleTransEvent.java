/*
 * Carries two positions and two strings (translation, transAddress) for a circle item. The
 * constructor that is used sets type: one argument gives TYPE_MOMENT, and two arguments give
 * TYPE_COMMENT. TYPE_ADDRESS is only reached through setType. Both strings start null until their
 * setters run.
 */
package com.melnetro.zenvevel.eventbus;

public class CircleTransEvent {

    public static final int TYPE_MOMENT = 1; //圈子主内容
    public static final int TYPE_COMMENT = 2;  //圈子评论
    public static final int TYPE_ADDRESS = 3;  //地址

    /**
     * Stays 0 for events built with the one-argument constructor unless setCommentPosition is
     * called.
     */
    public int getCommentPosition() {
        return commentPosition;
    }

    public int getMomentPosition() {
        return momentPosition;
    }

    public String getTransAddress() {
        return transAddress;
    }

    public String getTranslation() {
        return translation;
    }

    public int getType() {
        return type;
    }

    public void setCommentPosition(int commentPosition) {
        this.commentPosition = commentPosition;
    }

    public void setMomentPosition(int momentPosition) {
        this.momentPosition = momentPosition;
    }

    public void setTransAddress(String transAddress) {
        this.transAddress = transAddress;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }

    public void setType(int type) {
        this.type = type;
    }

    private int momentPosition;
    private int commentPosition;
    private int type;
    private String transAddress;
    private String translation;

    /**
     * Builds a moment-only event, and commentPosition keeps its default of 0.
     */
    public CircleTransEvent (int momentPosition){
        this.momentPosition = momentPosition;
        type = TYPE_MOMENT;
    }

    /**
     * Builds a comment event with both positions set.
     */
    public CircleTransEvent(int momentPosition, int commentPosition){
        this.momentPosition = momentPosition;
        this.commentPosition = commentPosition;
        type = TYPE_COMMENT;
    }
}
