package com.zalmelix.module_app;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric runner for the app's tests. The JVM binds libRaltaTroAlg to the one class loader
 * that loads it, and Robolectric makes a class loader per configuration, so com.raltatro.alg
 * (which uses no android classes) is left to the system class loader that all of them share.
 * Each test method gets a configuration (and so a class loader) of its own: the app keeps its
 * activity, views and managers in static singletons, which would otherwise pass from one test to
 * the next.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.raltatro.alg")
                .doNotAcquireClass(method.getDeclaringClass().getName() + "#" + method.getName())
                .build();
    }
}
