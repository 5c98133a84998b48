package com.caldatra.base;

/**
 * These ids belong to the xml resource type. For example, file_paths is 2132148225, or 0x7F160001,
 * which is entry 1 of type 0x16.
 */
public final class R$xml {

    public static final int file_paths = 2132148225;
    /**
     * 2132148226 is 0x7F160002. If the manifest refers to the network security config, it does so
     * by resource name, so this constant matters only to code that reads the resource by id.
     */
    public static final int network_security_config = 2132148226;

    private R$xml() {
    }
}
