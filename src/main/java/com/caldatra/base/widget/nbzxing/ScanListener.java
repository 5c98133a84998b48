package com.caldatra.base.widget.nbzxing;

import scan.ScanResult;

/**
 * Receives one ScanResult per call, so a listener sees each decoded scan separately.
 */
public interface ScanListener {
    void scanResult(ScanResult scanResult);
}
