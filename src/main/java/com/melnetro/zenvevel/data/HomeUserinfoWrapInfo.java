/*
 * Pairs one page of HomeUserInfo items with a nextPage number, both as public fields.
 */
package com.melnetro.zenvevel.data;

import java.util.List;

public class HomeUserinfoWrapInfo {
    public int nextPage;
    public List<HomeUserInfo> users;
}
