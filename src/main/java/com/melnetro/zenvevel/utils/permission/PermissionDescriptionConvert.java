/*
 * Builds a multi-line description of a permission list: PermissionNameConvert.permissionsToNames
 * maps each permission to a display name, and the names are joined one per line.
 */
package com.melnetro.zenvevel.utils.permission;

import android.content.Context;

import java.util.List;

public final class PermissionDescriptionConvert {

    @SuppressWarnings("all")
    public static String getPermissionDescription(Context context, List<String> permissions) {
        List<String> permissionDescriptionList = PermissionNameConvert.permissionsToNames(context, permissions);
        StringBuilder permissionDescriptionBuilder = new StringBuilder();
        for (String permissionDescription : permissionDescriptionList) {
            permissionDescriptionBuilder.append(permissionDescription).append("\n");
        }
        // trim drops the trailing newline left after the last name, so an empty name list gives an
        // empty string.
        return permissionDescriptionBuilder.toString().trim();
    }
}
