package android.app.wallpaper;

/**
 * Placeholder of the Android 16 class that Robolectric 4.18.1's ShadowWallpaperManager names in
 * its method signatures: the SDK 35 framework lacks it, and without it the shadow (so
 * WallpaperManager) can't load. Nothing uses it.
 */
public final class WallpaperDescription {
}
