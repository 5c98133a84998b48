package com.pgyer.pgyersdk.model;

/**
 * Stand-in for the Pgyer SDK's description of a published build (the SDK is not served here):
 * its version, release notes, download address and whether the update is forced.
 */
public class CheckSoftModel {
    private String buildVersion;
    private String buildUpdateDescription;
    private String downloadURL;
    private boolean needForceUpdate;

    public String getBuildVersion() {
        return buildVersion;
    }

    public String getBuildUpdateDescription() {
        return buildUpdateDescription;
    }

    public String getDownloadURL() {
        return downloadURL;
    }

    public boolean isNeedForceUpdate() {
        return needForceUpdate;
    }
}
