/*
 * Wraps either a Region or a heading string as one list entry, tagged with a type code that the
 * multi-item adapter reads through getItemType to pick a layout.
 */
package com.melnetro.zenvevel.adapter.region;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melnetro.zenvevel.data.Region;

public class RegionItem implements MultiItemEntity {

    public static final int REGION = 0;
    public static final int HEAD = 1;

    /**
     * Holds a Region when itemType is REGION and a String when HEAD; setObject replaces it without
     * changing itemType.
     */
    private Object mObject;
    private int itemType;

    public RegionItem(Region region) {
        this.mObject = region;
        this.itemType = REGION;
    }

    public RegionItem(String head) {
        this.mObject = head;
        this.itemType = HEAD;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public Object getObject() {
        return mObject;
    }

    public void setObject(Object object) {
        this.mObject = object;
    }
}
