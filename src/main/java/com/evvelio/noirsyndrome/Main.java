package com.evvelio.noirsyndrome;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

/**
 * Main.java - Desktop launcher (runs on 'main thread')
 *
 * (Creates the desktop application from a new instance of 'DetectiveGame' with the desired configurations/custom settings)
 */
public class Main {
    /**
     * Builds the window settings, then hands them with a new DetectiveGame to LwjglApplication,
     * which runs the game.
     */
    public static void main(String[] args) {
        // Initialize new configuration settings object
        LwjglApplicationConfiguration cfg = new LwjglApplicationConfiguration();

        // Set window title
        cfg.title = "Noir Syndrome";

        // Disable OpenGL 2.0
        cfg.useGL20 = false;

        // Set the default width and height of the window
        cfg.width = 1280;
        // Window size in pixels. With resizing off, it stays fixed for the whole run.
        cfg.height = 720;

        // Do not let the user resize the window (keeping 1280x720)
        cfg.resizable = false;

        // Enable CPU synchronization
        cfg.foregroundFPS = 60;

        // Disable fullscreen
        cfg.fullscreen = false;

        // Add Windows/Linux/Mac icons
        cfg.addIcon("data/graphics/icons/windowsLinux.png", Files.FileType.Internal);
        cfg.addIcon("data/graphics/icons/windows.png", Files.FileType.Internal);
        cfg.addIcon("data/graphics/icons/mac.png", Files.FileType.Internal);

        // Create the desktop game - Noir Syndrome
        new LwjglApplication(new DetectiveGame(), cfg);
    }
}
