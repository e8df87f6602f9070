package com.melnetro.zenvevel.greendao.gen.data;

/**
 * 标签与兴趣的元数据缓存，按语言存一条
 */
public class FlagAndInterestingInfo {

    private Long id;
    private String language;
    /**
     * PersonalInformationExtraFlagInfoWrapInfo 的 json
     */
    private String data;

    public FlagAndInterestingInfo(Long id, String language, String data) {
        this.id = id;
        this.language = language;
        this.data = data;
    }

    public FlagAndInterestingInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLanguage() {
        return this.language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getData() {
        return this.data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
