package com.melnetro.zenvevel.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import com.melnetro.zenvevel.retrofit.RetrofitManager;
import com.melnetro.zenvevel.retrofit.RetrofitService;
import com.melnetro.zenvevel.ui.main.MainActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 应用内 Activity 栈管理，由 MyApp 的生命周期回调维护，栈顶为当前 Activity
 */
public class ActivityUtils {

    private static final List<Activity> sActivityStack = new ArrayList<>();

    public static void addActivity(Activity activity) {
        sActivityStack.add(activity);
    }

    public static void removeActivity(Activity activity) {
        sActivityStack.remove(activity);
    }

    /**
     * 栈顶 Activity，栈为空时为 null
     */
    public static Activity currentActivity() {
        return sActivityStack.isEmpty() ? null : sActivityStack.get(sActivityStack.size() - 1);
    }

    /**
     * 栈顶下面的一个 Activity
     */
    public static Activity getLast2ActivityStack() {
        int size = sActivityStack.size();
        return size < 2 ? null : sActivityStack.get(size - 2);
    }

    public static boolean containsActivity(Class<?> cls) {
        return getActivity(cls) != null;
    }

    /**
     * 最后打开的该类 Activity
     */
    public static Activity getActivity(Class<?> cls) {
        for (int i = sActivityStack.size() - 1; i >= 0; i--) {
            if (sActivityStack.get(i).getClass() == cls) {
                return sActivityStack.get(i);
            }
        }
        return null;
    }

    /**
     * 距栈顶的位置：0 为栈顶，1 为栈顶下一个，不在栈中为 -1
     */
    public static int getActivityStackIndex(Activity activity) {
        int index = sActivityStack.lastIndexOf(activity);
        return index < 0 ? -1 : sActivityStack.size() - 1 - index;
    }

    /**
     * 当前栈中 Activity 的数量
     */
    public static int getActivityStack(Activity activity) {
        return sActivityStack.size();
    }

    public static Activity getActivityFromView(View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 把应用带到前台：有 Activity 时回到栈顶，否则按启动入口重新打开
     */
    public static void luanchCurrentApp(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        if (!sActivityStack.isEmpty()) {
            intent = new Intent(context, currentActivity().getClass());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        context.startActivity(intent);
    }

    public static void finishAllActivity() {
        for (Activity activity : new ArrayList<>(sActivityStack)) {
            activity.finish();
        }
    }

    public static void finishAllActivityWithOutMainActivity() {
        for (Activity activity : new ArrayList<>(sActivityStack)) {
            if (!(activity instanceof MainActivity)) {
                activity.finish();
            }
        }
    }

    public static void finishActivityWithClass(Class<?>... classes) {
        for (Activity activity : new ArrayList<>(sActivityStack)) {
            for (Class<?> cls : classes) {
                if (activity.getClass() == cls) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * 关闭该类的所有 Activity
     */
    public static void killAll(Class<?> cls) {
        finishActivityWithClass(cls);
    }

    /**
     * 服务地址变更后，让打开着的页面的 presenter 改用新的 RetrofitService
     */
    public static void refreshPresenter() {
        RetrofitService service = RetrofitManager.getService();
        for (Activity activity : sActivityStack) {
            for (Class<?> c = activity.getClass(); c != Activity.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    try {
                        field.setAccessible(true);
                        Object presenter = field.get(activity);
                        Field api = presenter == null ? null : findField(presenter.getClass(), "mApi");
                        if (api != null && api.getType() == RetrofitService.class) {
                            api.setAccessible(true);
                            api.set(presenter, service);
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    private static Field findField(Class<?> c, String name) {
        for (; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals(name)) {
                    return field;
                }
            }
        }
        return null;
    }
}
