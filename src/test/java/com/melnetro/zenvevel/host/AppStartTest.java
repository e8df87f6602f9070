package com.melnetro.zenvevel.host;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The start (README's start command): Robolectric creates MyApp and the launcher activity that the manifest
 * names, the app goes on by itself, and the screen reached is printed. With no stored user it is the login screen.
 */
@RunWith(AppTestRunner.class)
public class AppStartTest {
    @Test
    public void startReachesLoginScreen() {
        Activity screen = AppHost.launch();
        System.out.println(AppHost.describe(screen));
        assertEquals("com.melnetro.zenvevel.ui.login.LoginUmengActivity", screen.getClass().getName());
    }
}
