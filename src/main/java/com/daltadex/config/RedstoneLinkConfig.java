package com.daltadex.config;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.minecraft.class_1657;

/**
 * Settings read from config/redstonelink.properties (relative to the working directory). A
 * missing file or key keeps the default.
 */
public final class RedstoneLinkConfig {
    public static final Path CONFIG_FILE = Path.of("config", "redstonelink.properties");

    private static boolean pairingByPlacedBlock = true;

    private RedstoneLinkConfig() {
    }

    /**
     * (Re)reads the settings file; without the file every setting takes its default.
     */
    public static void load() {
        boolean pairing = true;
        if (Files.exists(CONFIG_FILE)) {
            Properties properties = new Properties();
            try (Reader reader = Files.newBufferedReader(CONFIG_FILE)) {
                properties.load(reader);
                pairing = Boolean.parseBoolean(properties.getProperty("pairingByPlacedBlock", "true").trim());
            } catch (IOException e) {
                // An unreadable file leaves the defaults in place.
            }
        }
        pairingByPlacedBlock = pairing;
    }

    /**
     * True when pairing by using a placed node is enabled and the player is sneaking.
     */
    public static boolean canOpenPairingByPlacedBlock(class_1657 player) {
        return pairingByPlacedBlock && player != null && player.method_5715();
    }
}
