/*
 * Wraps a single IncomeTotals in the field inomeTotals.
 */
package com.melnetro.zenvevel.data;

public class IncomeTotalsWrapInfo {
    public IncomeTotals inomeTotals;
}
