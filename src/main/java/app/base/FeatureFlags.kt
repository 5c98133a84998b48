package app.base

/**
 * Build switches, with a release build's values.
 */
object FeatureFlags {
    /** Debug build: logs, ARouter debug mode, no verifier or update check. */
    const val DEBUG = false

    /** Switches off the system-API (emulator) checks and turns on LogUtils' logging. */
    const val OFF = false

    /** The first-run guide: the splash marks the version as launched. */
    const val FIRST_GUIDE = true

    /** The APK is a debug build: skips the update check and the agreement dialog. */
    const val isApkInDebug = false
}
