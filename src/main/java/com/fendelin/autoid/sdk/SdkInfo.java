package com.fendelin.autoid.sdk;

/**
 * Information of SDK
 *
 */
public class SdkInfo {
    /**
     * Version of SDK
     */
    public static final String VERSION="1.4";
}
