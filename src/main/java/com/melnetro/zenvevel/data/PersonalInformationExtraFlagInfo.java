/*
 * Represents a selectable tag with a name, code, status, id, creation time and selected flag. The
 * constructors build a tag from a name or copy another tag with a new selected value, and equality
 * is decided by name alone.
 */
package com.melnetro.zenvevel.data;

public class PersonalInformationExtraFlagInfo {

    //名称
    public String name;
    //编码
    public String code;
    public String status;
    public long id;
    public long create_time;
    //是否已选择
    public boolean selected;

    public PersonalInformationExtraFlagInfo() {
    }

    public PersonalInformationExtraFlagInfo(String name) {
        this(name, false);
    }

    public PersonalInformationExtraFlagInfo(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    /**
     * Copies every field except selected, which is taken from the argument.
     */
    public PersonalInformationExtraFlagInfo(PersonalInformationExtraFlagInfo dataBean, boolean selected) {
        this.name = dataBean.name;
        this.code = dataBean.code;
        this.status = dataBean.status;
        this.id = dataBean.id;
        this.create_time = dataBean.create_time;
        this.selected = selected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two tags with the same name are equal even when code, id or selected differ; for other
        // types, super.equals compares identity, which is already known to be false here.
        if (obj instanceof PersonalInformationExtraFlagInfo) {
            return ((PersonalInformationExtraFlagInfo) obj).name.equals(name);
        }
        return super.equals(obj);
    }
}
