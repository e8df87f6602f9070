package com.melnetro.zenvevel.start;

import android.app.Activity;

import com.melnetro.zenvevel.host.AppTestRunner;
import com.melnetro.zenvevel.host.Looks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The ways in from the first screen, by touch, on a phone of 360 by 740 dp. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest {
    @Test
    public void walkFromStartByTouch() {
        Activity login = com.melnetro.zenvevel.host.AppHost.launch();
        Looks.record(login, "01-start");
        StartSteps.dialogClick(com.melnetro.zenvevel.R.id.text_agree);
        Looks.record(login, "02-login");
    }
}
