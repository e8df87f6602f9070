/*
 * Holds a speech recognition reply but keeps only the status and the recognised text. The field
 * names are capitalised to match the keys in the sample comment, and the other sample keys are not
 * stored.
 */
package com.melnetro.zenvevel.data;

public class RecognitionResponse{
    /**
     * RecognitionStatus : Success
     * PrimaryLanguage : {"Language":"en-US","Score":0.994}
     * DisplayText : 哈哈你说的太棒了啊
     * Offset : 200000000
     * Duration : 10600000
     */

    private String RecognitionStatus;
    private String DisplayText;

    public String getDisplayText() {
        return DisplayText;
    }

    public String getRecognitionStatus() {
        return RecognitionStatus;
    }

    public void setDisplayText(String displayText) {
        DisplayText = displayText;
    }

    public void setRecognitionStatus(String recognitionStatus) {
        RecognitionStatus = recognitionStatus;
    }

}
