// Stand-in for MobileHardware (guxiaonian/MobileInfo, on JitPack only, not served here): the camera bean of its camera info.

package com.mobile.mobilehardware.camera;

import java.util.List;

/** The device's cameras. */
public class CameraBean {

    private final List<CameraInfoBean> cameraInfo;

    public CameraBean(List<CameraInfoBean> cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public List<CameraInfoBean> getCameraInfo() {
        return cameraInfo;
    }

    /** One camera: where it faces, whether it has a flash, the picture formats it gives. */
    public static class CameraInfoBean {

        private final String facing;
        private final boolean flashAvailable;
        private final List<String> outputFormats;

        public CameraInfoBean(String facing, boolean flashAvailable, List<String> outputFormats) {
            this.facing = facing;
            this.flashAvailable = flashAvailable;
            this.outputFormats = outputFormats;
        }

        public String getFacing() {
            return facing;
        }

        public boolean isFlashAvailable() {
            return flashAvailable;
        }

        public List<String> getOutputFormats() {
            return outputFormats;
        }
    }
}
