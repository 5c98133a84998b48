package com.caldatra.base.widget.nbzxing;

import com.google.zxing.Result;

/**
 * Receives one scan Result per call, so a listener sees each decoded scan separately.
 */
public interface ScanListener {
    void scanResult(Result scanResult);
}
