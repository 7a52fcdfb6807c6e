package com.albeza.util;

import android.util.Log;

import java.io.InputStream;
import java.util.Properties;

/**
 * The SDK's settings, read from albeza.properties on the class path.
 */
public class AppConfig {
    private static final String CONFIG_FILE = "albeza.properties";
    private static final AppConfig instance = new AppConfig();

    private final Properties properties = new Properties();

    private AppConfig() {
        try (InputStream in = AppConfig.class.getClassLoader().getResourceAsStream(CONFIG_FILE)) {
            properties.load(in);
        } catch (Exception e) {
            Log.e("AlbeZa--", "cannot read " + CONFIG_FILE + ": " + e.getMessage());
        }
    }

    public static AppConfig getInstance() {
        return instance;
    }

    public String getProductCode() {
        return getConfigValue("product_code");
    }

    public String getProductKey() {
        return getConfigValue("product_key");
    }

    /**
     * @return the value, or null for a key that is missing
     */
    public String getConfigValue(String key) {
        return properties.getProperty(key);
    }
}
