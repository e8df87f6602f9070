/*
 * Turns Android permission strings into localized display names and joins them into one line of
 * text. permissionsToNames walks the list in order and maps each known permission to a string
 * resource. It adds each name once, so several permissions of one group give one entry, and it
 * drops unknown permissions. listToString joins the names with the Chinese enumeration comma, and
 * getPermissionNames runs both steps in that order.
 */
package com.melnetro.zenvevel.utils.permission;

import android.content.Context;
import android.os.Build;

import com.melnetro.zenvevel.R;

import java.util.ArrayList;
import java.util.List;

public final class PermissionNameConvert {

    /**
     * 将权限转换成名称
     */
    @SuppressWarnings("all")
    public static String getPermissionNames(Context context, List<String> permissions) {
        // Empty input, or input holding only unmapped permissions, gives an empty name list, which
        // listToString turns into the unknown-permission text.
        List<String> permissionNameList = permissionsToNames(context, permissions);
        return listToString(context, permissionNameList);
    }

    /**
     * 将权限集合转字符串
     */
    public static String listToString(Context context, List<String> permissionNameList) {
        // A null or empty list falls back to the common_permission_unknown resource instead of an
        // empty string.
        if (permissionNameList == null || permissionNameList.isEmpty()) {
            return context.getString(R.string.common_permission_unknown);
        }

        StringBuilder builder = new StringBuilder();
        for (String name : permissionNameList) {
            // The first name goes in bare and each later one gets a leading separator, so
            // ["Camera", "Microphone"] becomes "Camera、Microphone" with no trailing mark.
            if (builder.length() == 0) {
                builder.append(name);
            } else {
                builder.append("、").append(name);
            }
        }
        return builder.toString();
    }

    /**
     * 将权限转名字
     */
    public static List<String> permissionsToNames(Context context, List<String> permissions) {
        // This list is returned on both early exits as well as at the end, so callers never get
        // null.
        List<String> names = new ArrayList<>();

        if (context == null) {
            return names;
        }

        if (permissions == null) {
            return names;
        }

        // Names keep first-seen order, and the contains checks in each case stop duplicates. For
        // example, [CAMERA, RECORD_AUDIO, READ_MEDIA_AUDIO] on API 33 yields [camera name,
        // microphone name].
        for (String permission : permissions) {
            switch (permission) {
                case "android.permission.ACCESS_BACKGROUND_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                case "android.permission.ACCESS_FINE_LOCATION": {
                    String locationName;
                    // Both branches load location_permission, so background, coarse and fine
                    // location all yield the same single location name, whatever the SDK level or
                    // the other entries.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                            !permissions.contains("android.permission.ACCESS_FINE_LOCATION") &&
                            !permissions.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                        locationName = context.getString(R.string.location_permission);

                    } else {
                        locationName = context.getString(R.string.location_permission);
                    }
                    if (!names.contains(locationName)) {
                        names.add(locationName);
                    }
                    break;
                }

                case "android.permission.READ_MEDIA_VISUAL_USER_SELECTED":
                case "android.permission.READ_MEDIA_IMAGES":
                case "android.permission.READ_MEDIA_VIDEO":
                    // TIRAMISU is API 33; below it, these media permissions add no name.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String storageName = context.getString(R.string.album_permission);

                        if (!names.contains(storageName)) {
                            names.add(storageName);
                        }
                    }
                    break;


                // Read and write storage share one storage name on every SDK level.
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                    String storageName = context.getString(R.string.storage_permission);
                    if (!names.contains(storageName)) {
                        names.add(storageName);
                    }
                    break;

                case "android.permission.CAMERA":
                    String cameraName = context.getString(R.string.camera_permission);

                    if (!names.contains(cameraName)) {
                        names.add(cameraName);
                    }
                    break;

                case "android.permission.READ_MEDIA_AUDIO":
                    // READ_MEDIA_AUDIO shows the microphone name only on API 33 and above.
                    // RECORD_AUDIO maps to that same name with no SDK check, so the two merge into
                    // one entry.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String microphoneName = context.getString(R.string.microphone_permission);
                        if (!names.contains(microphoneName)) {
                            names.add(microphoneName);
                        }
                    }
                    break;

                case "android.permission.RECORD_AUDIO":
                    String microphoneName = context.getString(R.string.microphone_permission);

                    if (!names.contains(microphoneName)) {
                        names.add(microphoneName);
                    }
                    break;

                default:
                    // Every other string is ignored except this one, which gets a fixed Chinese
                    // label for notification permission rather than a string resource.
                    if ("android.permission.NOTIFICATION_SERVICE".equals(permission)) {
                        String notificationName = "通知权限";
                        if (!names.contains(notificationName)) {
                            names.add(notificationName);
                        }
                    }
                    break;
            }
        }
        return names;
    }
}
