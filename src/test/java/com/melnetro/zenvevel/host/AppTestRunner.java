package com.melnetro.zenvevel.host;

import backend.BackendServer;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * The host: Robolectric plays the device. Before the first application is created it starts the backend
 * stand-in on this machine and points the app at it through the "zenvevel.backend" setting. The server's
 * classes stay outside Robolectric's sandbox, so every test talks to the one server of this JVM.
 */
public class AppTestRunner extends RobolectricTestRunner {
    static final BackendServer SERVER = BackendServer.start();

    static {
        System.setProperty("zenvevel.backend", SERVER.url());
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("backend.")
                .build();
    }
}
