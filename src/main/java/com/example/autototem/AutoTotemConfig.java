/*
 * Holds the mod's on/off flag and tick delay as public static fields, and copies them to and from
 * a properties file under the working directory in the key=value form that load reads back.
 */
package com.example.autototem;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public class AutoTotemConfig {

    public static boolean enabled = true;
    public static int tickDelay = 5;

    private static final Path FILE = Path.of("config/autototem.properties");

    // Missing or unreadable values keep their defaults.
    public static void load() {
        Properties props = new Properties();
        try (var in = Files.newBufferedReader(FILE)) {
            props.load(in);
            String on = props.getProperty("enabled", "");
            // Only an exact true or false is applied, so a value such as TRUE keeps the current
            // flag.
            if (on.matches("true|false")) enabled = on.equals("true");
            // A missing key makes parseInt throw, so tickDelay keeps its old value even though
            // enabled has already been set.
            tickDelay = Integer.parseInt(props.getProperty("tickDelay"));
        } catch (IOException | NumberFormatException e) {
        }
    }

    public static void save() {
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, "enabled=" + enabled + "\ntickDelay=" + tickDelay + "\n");
        } catch (IOException e) {
            System.err.println("Auto Totem: " + e);
        }
    }
}
