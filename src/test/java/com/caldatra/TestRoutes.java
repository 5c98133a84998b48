package com.caldatra;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * ARouter keeps the Application of its first init in a static, while each Robolectric test has an
 * Application of its own: a test that navigates points ARouter at its own first.
 */
public final class TestRoutes {
    private TestRoutes() {
    }

    public static void useThisTestsApplication() {
        try {
            // The static lives in ARouter's internal _ARouter class; if it is renamed, this fails
            // with an AssertionError.
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
