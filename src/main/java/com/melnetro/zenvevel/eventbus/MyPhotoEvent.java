/*
 * Holds a moment ID and a photo ID; the constructor takes the moment ID first.
 */
package com.melnetro.zenvevel.eventbus;

public class MyPhotoEvent {

    public long mPhotoID;
    public long mMomentsID;

    public MyPhotoEvent(long momentsID, long mediaID) {
        mPhotoID = mediaID;
        mMomentsID = momentsID;
    }
}
