package com.melnetro.zenvevel.host;

import backend.BackendServer;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Method;
import java.time.Duration;

/**
 * The host: Robolectric plays the device. Before the first application is created it starts the backend
 * stand-in on this machine and points the app at it through the "zenvevel.backend" setting. The server's
 * classes stay outside Robolectric's sandbox, so every test talks to the one server of this JVM.
 * Robolectric sets the clock back at each test while the app's and libraries' statics (last click times and
 * the like) stay, so the runner keeps the device's clock going forward from one test to the next, as a device's does.
 * Each test starts from an empty backend.
 */
public class AppTestRunner extends RobolectricTestRunner {
    static final BackendServer SERVER = BackendServer.start();

    static {
        System.setProperty("zenvevel.backend", SERVER.url());
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    private static long sClock;
    private Sandbox mSandbox;

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        SERVER.reset();
        super.beforeTest(sandbox, method, bootstrappedMethod);
        mSandbox = sandbox;
        sandbox.getRobolectricClassLoader().loadClass("org.robolectric.shadows.ShadowSystemClock")
                .getMethod("advanceBy", Duration.class).invoke(null, Duration.ofMillis(sClock));
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            sClock = (long) mSandbox.getRobolectricClassLoader().loadClass("android.os.SystemClock")
                    .getMethod("uptimeMillis").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.afterTest(method, bootstrappedMethod);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("backend.")
                .build();
    }
}
