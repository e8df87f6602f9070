package com.melnetro.zenvevel.adapter.circle;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnetro.zenvevel.data.CommentInfo;
import com.melnetro.zenvevel.data.MomentInfo;

public class CircleDetailItem implements MultiItemEntity {

  public static final int MOMENT = 1;
  public static final int COMMENT = 2;
  public static final int SECONT_COMMENT = 3;

  private int itemType;
  private Object mObject;

  public CircleDetailItem(MomentInfo object) {
    this.itemType = MOMENT;
    this.mObject = object;
  }

  public CircleDetailItem(CommentInfo object,boolean isComment) {
    this.itemType = SECONT_COMMENT;
    this.mObject = object;
  }

  public CircleDetailItem(CommentInfo object) {
    this.itemType = COMMENT;
    this.mObject = object;
  }

  @Override
  public int getItemType() {
    return itemType;
  }

  public Object getObject() {
    return mObject;
  }

  public void setObject(Object object) {
    mObject = object;
  }

}
