/*
 * Wraps a single MineAssetInfo in the field asset.
 */
package com.melnetro.zenvevel.data;

public class MineAssetWrapInfo {
    public MineAssetInfo asset;

}
