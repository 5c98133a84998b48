package org.litepal;

import android.app.Application;

/**
 * Stand-in for LitePal's LitePalApplication (org.litepal, not served here). The app uses none of
 * LitePal's ORM; this is only the Application base class that LeanCloudApp extends.
 */
public class LitePalApplication extends Application {
}
