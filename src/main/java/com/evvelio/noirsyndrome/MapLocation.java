package com.evvelio.noirsyndrome;

import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * MapLocation.java - Controls the information for a single location on the map screen
 *                    and colors it based on the events currently happening in the game.
 */
public class MapLocation extends GameObject {
    // Overall screen
    public MapScreen screen;

    // The name of the location
    public String name;

    // Checks whether the location is unlocked
    public boolean unlocked;

    // Location images
    public Sprite mapImg, brightMapImg;


    /**
     * The constructor for the location cards
     *
     * @param screen the overall game screen
     * @param x the x position to place location card on the screen
     * @param y the y position to place location card on the screen
     * @param width the width of the location card
     * @param height the height of the location card
     * @param name the name of the location
     * @param unlocked if the location is unlocked
     * @param mapImg the map section image
     * @param brightMapImg the map section image when bright (and/or highlighted)
     */
    MapLocation(MapScreen screen, float x, float y, int width, int height, String name,
                boolean unlocked, Sprite mapImg, Sprite brightMapImg) {
        // Position of the location card button
        super(x, y, width, height);

        // Store the overall screen
        this.screen = screen;

        // Set the location name and unlock status
        this.name = name;
        // Stored as given. Nothing in this class reads it.
        this.unlocked = unlocked;

        // Set the location card images
        this.mapImg = mapImg;
        // Only mapImg gets tinted; brightMapImg is always drawn with whatever color it already has.
        this.brightMapImg = brightMapImg;
    }


    /**
     * Select the location if it is clicked and not already selected
     */
    public void click() {
        if(screen.game.objectClicked(this)) {
            // Clicking the already selected location does nothing and plays no sound.
            if(!name.equals(screen.cityMap.selectedLocation)) {
                screen.cityMap.selectedLocation = name;
                screen.game.soundBox.playSound("uiSelect");
            }
        }
    }


    /**
     * Draw the location
     */
    public void draw() {
        // Draw or don't draw lighter clarity version
        if ((!screen.cityMap.selectedLocation.equals(name)) && !screen.game.objectHovered(this)) {
            // Set special colors for locations based on if there is currently an active event
            // RGB system that determines cards colors if event is happening
            // Culprit event
            if (screen.cityMap.culpritEventLocation.equals(name)) {
                // Checked in order culprit, crime, civilian, police, mob. If one location holds
                // several events, the first match sets the color.
                mapImg.setColor(0.8f, 0.8f, 0.8f, 1);

            // Crime event
            } else if (screen.cityMap.crimeEventLocation.equals(name)) {
                mapImg.setColor(0.8f, 0.6f, 0.6f, 1);

            // Civilian event
            } else if (screen.cityMap.civilianEventLocation.equals(name)) {
                mapImg.setColor(0.2f, 0.8f, 0.2f, 1);

            // Police event
            } else if (screen.cityMap.policeEventLocation.equals(name)) {
                mapImg.setColor(0.2f, 0.2f, 0.8f, 1);

            // Mob event
            } else if (screen.cityMap.mobEventLocation.equals(name)) {
                mapImg.setColor(0.8f, 0.2f, 0.2f, 1);

            // Normal color
            } else {
                // The tint stays on the sprite between frames, so without this a location whose
                // event ended would keep the old color.
                mapImg.setColor(1, 1, 1, 1);
            }

            // Draw the card
            mapImg.draw(screen.batch);

        // Draw the highlighted and brighter card
        } else {
            // Selected or hovered locations use the bright image, whatever event is there.
            brightMapImg.draw(screen.batch);
        }
    }


    /**
     * Dispose of the location image
     */
    public void dispose(){
        mapImg.getTexture().dispose();
        brightMapImg.getTexture().dispose();
    }
}
