package com.yqbsoft.laser.service.suppercore.cache.dis;

import org.springframework.context.EnvironmentAware;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the platform's distributed cache (not to be had here): a cache entry is read from the
 * site's settings, as the property "cacheName.key" (for example DdFalgSetting-key.00000000-0-filePath).
 */
@Component
public class SupDisUtil implements EnvironmentAware {

    private static Environment environment;

    @Override
    public void setEnvironment(Environment environment) {
        SupDisUtil.environment = environment;
    }

    public static String getMap(String cacheName, String key) {
        return environment.getProperty(cacheName + "." + key);
    }
}
