package com.melnetro.zenvevel.greendao.gen.data;

/**
 * 每日任务进度
 */
public class DayTaskProgressInfo {

    private Long id;
    /**
     * 日期 + talkId + 任务类型 + 第几天
     */
    private String curTaskKey;
    private String talkId;
    private String taskCode;
    private int taskType;
    private int dayNum;
    /**
     * 任务状态，2 为已完成
     */
    private int status;
    private int type;
    /**
     * 任务目标次数
     */
    private int number;
    /**
     * 已完成次数
     */
    private int alreadyDoneNum;
    /**
     * 奖励描述
     */
    private String awardstr;

    public DayTaskProgressInfo(Long id, String curTaskKey, String talkId, String taskCode, int taskType, int dayNum, int status, int type, int number, int alreadyDoneNum, String awardstr) {
        this.id = id;
        this.curTaskKey = curTaskKey;
        this.talkId = talkId;
        this.taskCode = taskCode;
        this.taskType = taskType;
        this.dayNum = dayNum;
        this.status = status;
        this.type = type;
        this.number = number;
        this.alreadyDoneNum = alreadyDoneNum;
        this.awardstr = awardstr;
    }

    public DayTaskProgressInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCurTaskKey() {
        return this.curTaskKey;
    }

    public void setCurTaskKey(String curTaskKey) {
        this.curTaskKey = curTaskKey;
    }

    public String getTalkId() {
        return this.talkId;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public String getTaskCode() {
        return this.taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public int getTaskType() {
        return this.taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public int getDayNum() {
        return this.dayNum;
    }

    public void setDayNum(int dayNum) {
        this.dayNum = dayNum;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNumber() {
        return this.number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getAlreadyDoneNum() {
        return this.alreadyDoneNum;
    }

    public void setAlreadyDoneNum(int alreadyDoneNum) {
        this.alreadyDoneNum = alreadyDoneNum;
    }

    public String getAwardstr() {
        return this.awardstr;
    }

    public void setAwardstr(String awardstr) {
        this.awardstr = awardstr;
    }
}
