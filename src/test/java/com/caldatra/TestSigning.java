package com.caldatra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;

/**
 * A phone installs the app from a signed APK, so its package always has a signing certificate;
 * Robolectric parses the package without certificates (signatures stays null). A test that opens
 * a screen whose checks read the app's signature gives the installed package a debug certificate
 * first. The checks still run: the verifier's stand-in refuses it.
 */
public final class TestSigning {
    private TestSigning() {
    }

    /**
     * Replaces whatever signatures the package already has, so calling it more than once still
     * leaves exactly one certificate.
     */
    public static void installDebugCertificate() {
        Application app = RuntimeEnvironment.getApplication();
        // The record is the package manager's own entry, so signature reads made after the
        // assignment below see this certificate.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // The bytes depend only on the package name, so every test and every run sees the same
        // signature.
        info.signatures = new Signature[] {
                new Signature(("debug certificate of " + app.getPackageName()).getBytes(StandardCharsets.UTF_8))
        };
    }
}
