package com.yqbsoft.laser.service.tool.codec;

/**
 * Stand-in for the platform framework's Base64 codec (the real one is not served by any registry):
 * hands on to the JDK's.
 */
public class Base64 {

    public static byte[] encodeBase64(byte[] bytes) {
        return java.util.Base64.getEncoder().encode(bytes);
    }
}
