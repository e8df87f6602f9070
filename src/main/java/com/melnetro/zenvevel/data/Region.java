package com.melnetro.zenvevel.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 国家/地区
 */
public class Region implements Parcelable {

    private int code;      // 电话区号
    private String name;
    private String locale; // 国家编码
    private int flag;      // 国旗图片
    private String language;

    public Region() {
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getLocale() {
        return locale;
    }

    public int getFlag() {
        return flag;
    }

    public String getLanguage() {
        return language;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(name);
        dest.writeString(locale);
        dest.writeInt(flag);
        dest.writeString(language);
    }

    public static final Creator<Region> CREATOR = new Creator<Region>() {
        @Override
        public Region createFromParcel(Parcel in) {
            Region region = new Region();
            region.code = in.readInt();
            region.name = in.readString();
            region.locale = in.readString();
            region.flag = in.readInt();
            region.language = in.readString();
            return region;
        }

        @Override
        public Region[] newArray(int size) {
            return new Region[size];
        }
    };
}
