package com.caldatra;

import com.caldatra.base.utils.AgreeAppUtils;
import com.caldatra.base.utils.AppConfig2Utils;
import com.caldatra.base.utils.AppConfigUtils;
import com.caldatra.base.utils.AppCheckUtils;
import com.caldatra.base.utils.IgnoreUpdateAppUtils;
import com.caldatra.base.utils.ShareAppUtils;
import com.caldatra.base.utils.ShareMyToolUtils;
import com.caldatra.base.utils.SharePojieUtils;
import com.caldatra.base.utils.ShareWebUtils;
import com.caldatra.base.utils.ShareWeatherUtils;

import java.lang.reflect.Field;

/**
 * The app's preference singletons keep the Application they were made with, as one process does;
 * Robolectric gives each test a new Application. restart() drops them, as a new process would.
 */
public final class TestProcess {
    /**
     * Each class listed needs a static field named instance; one without it ends the test with an
     * AssertionError.
     */
    private static final Class<?>[] SINGLETONS = {
            AgreeAppUtils.class, AppCheckUtils.class, IgnoreUpdateAppUtils.class, ShareAppUtils.class,
            ShareMyToolUtils.class, SharePojieUtils.class, AppConfigUtils.class, AppConfig2Utils.class,
            ShareWeatherUtils.class, ShareWebUtils.class};

    private TestProcess() {
    }

    public static void restart() {
        try {
            for (Class<?> type : SINGLETONS) {
                Field instance = type.getDeclaredField("instance");
                instance.setAccessible(true);
                // The field is static, so the object argument is null. Clearing it drops the
                // earlier Application along with the singleton.
                instance.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
