// Stand-in for the com.umeng.facebook wrapper's FacebookCallback, in the shape the app uses: it is handed activity results.
package com.umeng.facebook;

import android.content.Intent;

public abstract class FacebookCallback {
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
}
