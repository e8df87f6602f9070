package com.melnetro.zenvevel.data;

import java.util.ArrayList;
import java.util.List;

/**
 * 兴趣标签字典
 */
public class PersonalInformationExtraFlagInfoWrapInfo {

    public List<PersonalInformationExtraFlagInfo> interests;

    public static List<String> getAllInteresting(List<PersonalInformationExtraFlagInfo> infos) {
        List<String> names = new ArrayList<>();
        for (PersonalInformationExtraFlagInfo info : infos) {
            names.add(info.name);
        }
        return names;
    }

    public static class Interest extends PersonalInformationExtraFlagInfo {
    }
}
