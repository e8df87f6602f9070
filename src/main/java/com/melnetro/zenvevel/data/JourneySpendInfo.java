/*
 * Models a priced choice as a name, a coin cost and a selected flag. Static helpers search two
 * lists in ApolloConfig: sexJourneySpendInfos, matched by the sex derived from name, and
 * hotDestinationSpendInfos, matched by name. sumJourneySpendInfo adds one cost from each. Lookups
 * that miss return a fresh empty instance or index 0 instead of null, and all of them need both
 * lists to be non-null.
 */
package com.melnetro.zenvevel.data;

import android.text.TextUtils;

import com.melnetro.zenvevel.R;
import com.melnetro.zenvevel.apollo.ApolloConfig;
import com.melnetro.zenvevel.app.MyApp;

public class JourneySpendInfo {
    /**
     * Recomputed from name on every getSex call, so any value stored here is overwritten rather
     * than read.
     */
    private int sex;// 1: male ; 0: female ; 2: other
    public String name;
    public int coin;
    public boolean select;

    public int getSex() {
        // Matching is exact and case-sensitive: "Male" gives 1, "Female" 0, and anything else,
        // including "male" or a null name, gives 2.
        if ("Male".equals(name)) {
            sex = 1;
        } else if ("Female".equals(name)) {
            sex = 0;
        }else{
            sex = 2;
        }

        return sex;
    }

    /**
     * Leaves name null and coin 0, so such an instance reports sex 2 and cannot go through
     * getTranslateName.
     */
    public JourneySpendInfo() {

    }

    public JourneySpendInfo(String name, int coin, boolean select) {
        this.name = name;
        this.coin = coin;
        this.select = select;
    }

    /**
     * Returns the first entry whose derived sex equals the argument; entries with unrecognized
     * names all count as 2, so only the first of them is found.
     */
    public static JourneySpendInfo getJourneySpendInfoBySex(int sex){
        for (JourneySpendInfo spend: ApolloConfig.sexJourneySpendInfos){
            if (spend.getSex() == sex){
                return spend;
            }
        }
        return new JourneySpendInfo();
    }

    /**
     * TextUtils.equals is null-safe, so a null country matches an entry whose name is null.
     */
    public static JourneySpendInfo getHotDestinationSpendInfo(String country){
        for (JourneySpendInfo spend: ApolloConfig.hotDestinationSpendInfos){
            if (TextUtils.equals(country,spend.name)){
                return spend;
            }
        }
        return new JourneySpendInfo();
    }

    /**
     * Returns 0 both for a match at the first entry and for no match, so callers cannot tell the
     * two apart.
     */
    public static int getHotDestinationIndex(String country){
        int position = 0;
        for (int i =0 ; i < ApolloConfig.hotDestinationSpendInfos.size() ; i++){
            if (TextUtils.equals(country,ApolloConfig.hotDestinationSpendInfos.get(i).name)){
                position = i;
                break;
            }
        }
        return position;
    }
    /**
     * Needs a non-null name because toLowerCase is called on it directly. Codes match in lower
     * case, so "VN" and "vn" give the same text; unknown codes fall back to the same text as
     * "global".
     */
    public String getTranslateName(){
        switch (name.toLowerCase()){
            case "global": {
                return MyApp.getInstance().getString(R.string.all_earth);
            }
            case "sa": {
                return MyApp.getInstance().getString(R.string.region_name_dongnanya);
            }
            case "ua": {
                return MyApp.getInstance().getString(R.string.region_name_wukelan);
            }
            case "kkc": {
                return MyApp.getInstance().getString(R.string.region_name_rihan);
            }
            case "vn": {
                return MyApp.getInstance().getString(R.string.region_name_yuenan);
            }
            case "eu": {
                return MyApp.getInstance().getString(R.string.region_name_oumei);
            }
            case "ru": {
                return MyApp.getInstance().getString(R.string.region_name_eluosi);
            }
            case "cn": {
                return MyApp.getInstance().getString(R.string.region_name_china);
            }
        }
        return MyApp.getInstance().getString(R.string.all_earth);
    }

    /**
     * A missing match on either side contributes 0. For example, a sex entry worth 10 plus a
     * destination worth 5 gives 15, and an unknown destination leaves 10.
     */
    public static int sumJourneySpendInfo(int selectSex , String destin) {
        int totalSpend = 0;
        for (JourneySpendInfo spend: ApolloConfig.sexJourneySpendInfos){
            if (spend.getSex() == selectSex){
                totalSpend = spend.coin;
                break;
            }
        }
        for (JourneySpendInfo spend: ApolloConfig.hotDestinationSpendInfos) {
            if (TextUtils.equals(spend.name,destin)){
                totalSpend += spend.coin;
                break;
            }
        }

        return totalSpend;
    }
}
