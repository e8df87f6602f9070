/*
 * Groups the diaTotal and videoTimeTotal sums with per-day and per-entry income lists.
 */
package com.melnetro.zenvevel.data;

import java.util.List;

public class IncomeTotals {

    public int diaTotal;
    public int videoTimeTotal;
    public List<IncomeDay> incomeToDays;
    public List<IncomeDetails> incomeDetails;


}
