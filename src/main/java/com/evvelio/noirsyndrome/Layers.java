package com.evvelio.noirsyndrome;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.ArrayList;
import java.util.List;

/**
 * Layers.java - display and update the game's layers
 *              (mostly static foregrounds, backgrounds, and HUDs)
 */
public class Layers {
    // Overall game screen
    public GameScreen screen;

    // The background, foreground, and HUD (heads up display) layers
    public List<Sprite> currentBGs;
    public List<Sprite> currentFGs;
    public List<Sprite> currentHUDs;

    // HUD graphic effects
    public Texture leaveText;
    public Sprite leaveSprite;
    /**
     * Red stays at 1. Green and blue fade from 1 toward 0 and snap back to 1 together, so the
     * banner pulses from white toward red.
     */
    public float redGlow, greenGlow, blueGlow;
    public boolean leaveActive;

    // Tracks state of buttons
    // NOTE: Used to choose between the pressed and normal icon images
    public boolean gunPressed, magnifierPressed, notebookPressed;

    /**
     * Construct Layers object with given screen
     * NOTE: Also initializes lists for -BG, -FG, and -HUD layers
     *       and sets some default button/glow values
     *
     * @param screen the overall game screen
     */
    Layers(GameScreen screen) {
        // Store overall game screen
        this.screen = screen;

        // Initialize layer lists
        currentBGs = new ArrayList<Sprite>();
        currentFGs = new ArrayList<Sprite>();
        currentHUDs = new ArrayList<Sprite>();

        // All glow channels start at full, so the banner first draws untinted.
        redGlow = 1;
        greenGlow = 1;
        blueGlow = 1;
        leaveActive = false;
        gunPressed = false;
        magnifierPressed = false;
        notebookPressed = false;
    }


    /*
     * Load graphics used for HUD (normal versions and button-pressed versions)
     */
    public void loadImages() {
        // Create Sprite for the leave effect
        leaveText = new Texture(Gdx.files.internal("data/graphics/ui/leave.png"));
        leaveSprite = new Sprite(leaveText);
        // The leave banner is scaled from a 256x128 base and anchored at 40% of the game width and
        // 80% of the game height.
        leaveSprite.setSize(screen.game.screenWidth(256), screen.game.screenHeight(128));
        leaveSprite.setPosition(screen.game.width*0.4f, screen.game.height*0.8f);

        // Load magnifier icon pressed image
        // NOTE: Lower right
        Texture text = new Texture(Gdx.files.internal("data/graphics/ui/magnifierIconPressed.png"));
        Sprite s = new Sprite(text);
        s.setSize(screen.game.screenWidth(128), screen.game.screenHeight(128));
        s.setPosition(screen.game.width-screen.game.screenWidth(8+128), screen.game.screenHeight(8));
        // Add order is fixed. drawHUD reads indices 0/1 as magnifier pressed/normal, 2/3 as gun,
        // and 4/5 as notebook. So this must run before any other sprite lands in currentHUDs.
        currentHUDs.add(s);

        // Load magnifier icon normal image
        text = new Texture(Gdx.files.internal("data/graphics/ui/magnifierIconNormal.png"));
        s = new Sprite(text);
        s.setSize(screen.game.screenWidth(128), screen.game.screenHeight(128));
        // The normal icon sits 16 units in from the corner and the pressed one 8, so pressing
        // shifts the icon 8 scaled units toward its corner.
        s.setPosition(screen.game.width-screen.game.screenWidth(16+128), screen.game.screenHeight(16));
        currentHUDs.add(s);

        // Load gun icon pressed image
        // NOTE: Lower left
        text = new Texture(Gdx.files.internal("data/graphics/ui/gunIconPressed.png"));
        s = new Sprite(text);
        s.setSize(screen.game.screenWidth(128), screen.game.screenHeight(128));
        s.setPosition(screen.game.screenWidth(8), screen.game.screenHeight(8));
        currentHUDs.add(s);

        // Load gun icon normal image
        text = new Texture(Gdx.files.internal("data/graphics/ui/gunIconNormal.png"));
        s = new Sprite(text);
        s.setSize(screen.game.screenWidth(128), screen.game.screenHeight(128));
        s.setPosition(screen.game.screenWidth(16), screen.game.screenHeight(16));
        currentHUDs.add(s);

        // Load notebook icon pressed image
        // NOTE: Upper left
        text = new Texture(Gdx.files.internal("data/graphics/ui/notebookIconPressed.png"));
        s = new Sprite(text);
        s.setSize(screen.game.screenWidth(128), screen.game.screenHeight(128));
        s.setPosition(screen.game.screenWidth(8), screen.game.height-screen.game.screenHeight(8+128));
        currentHUDs.add(s);

        // Load notebook icon normal image
        text = new Texture(Gdx.files.internal("data/graphics/ui/notebookIconNormal.png"));
        s = new Sprite(text);
        s.setSize(screen.game.screenWidth(128), screen.game.screenHeight(128));
        s.setPosition(screen.game.screenWidth(16), screen.game.height-screen.game.screenHeight(16+128));
        currentHUDs.add(s);
    }


    /**
     * Reset the layers (-BG, -FG, and -HUD)
     */
    public void reset(){
        // Reset layer lists
        currentBGs = new ArrayList<Sprite>();
        // The old lists are replaced without disposing their textures. Call dispose() first if
        // those textures are to be freed.
        currentFGs = new ArrayList<Sprite>();
        currentHUDs = new ArrayList<Sprite>();
    }


    /**
     * Move animating -BG and -FG layers based on the camera's position
     */
    public void moveLayers() {
        // Iterate through each -BG layer
        for(Sprite bg:currentBGs) {
            // Move layer based on 'x' and 'y' relative to camera
            bg.setPosition(bg.getOriginX()-screen.gameCam.x, bg.getOriginY()-screen.gameCam.y);
        }

        // Iterate through each -FG layer
        for(Sprite fg:currentFGs) {
            // Move layer based on 'x' and 'y' relative to camera
            fg.setPosition(fg.getOriginX()-screen.gameCam.x, fg.getOriginY()-screen.gameCam.y);
        }
    }


    /**
     * Draw the leave sprite, pulsing its color by fading out green and blue
     */
    public void drawLeave() {
        // Reduce concentration of blue color every frame
        blueGlow -= screen.game.dt*1.5;

        // Reduce concentration of green color every frame
        greenGlow -= screen.game.dt*2.0f;

        // Reset color if concentrations (colors) fall below 0 - keeps constant color fading
        if(greenGlow < 0f) {
            // Clamp at 0 so the color stays in range and the reset check below can see 0.
            greenGlow = 0f;
        }

        if(blueGlow < 0f) {
            blueGlow = 0f;
        }

        // The reset waits for both channels. Green holds at 0 for about 0.17 s while blue
        // finishes, so one pulse lasts about 0.67 s.
        if(greenGlow <= 0f && blueGlow <= 0f) {
            greenGlow = 1f;
            blueGlow = 1f;
        }

        // Set color and draw image
        leaveSprite.setColor(redGlow, greenGlow, blueGlow, 1f);
        leaveSprite.draw(screen.batch);
    }


    /**
     * Draw the background layer
     */
    public void drawBG() {
        // Iterate through each -BG layer and draw it
        for(Sprite bg:currentBGs) {
            bg.draw(screen.batch);
        }
    }


    /**
     * Draw the foreground layer
     */
    public void drawFG() {
        // Iterate through each -FG layer and draw it
        for(Sprite fg:currentFGs) {
            fg.draw(screen.batch);
        }
    }


    /**
     * Draw the HUD layer
     */
    public void drawHUD() {
        // Double check that the pressed/unpressed images for the 3 buttons are loaded
        if(currentHUDs.size() >= 6) {
            // Draw the pressed/unpressed image depending on whether the magnifier button is pressed
            if(!magnifierPressed) {
                currentHUDs.get(1).draw(screen.batch);
            } else {
                currentHUDs.get(0).draw(screen.batch);
            }

            // Draw the pressed/unpressed image depending on whether the gun button is pressed
            if(!gunPressed) {
                currentHUDs.get(3).draw(screen.batch);
            } else {
                currentHUDs.get(2).draw(screen.batch);
            }

            // Draw the pressed/unpressed image depending on whether the notebook button is pressed
            if(!notebookPressed) {
                currentHUDs.get(5).draw(screen.batch);
            } else {
                currentHUDs.get(4).draw(screen.batch);
            }
        }

        // Draw the leave sprite, if active
        if(leaveActive) {
            // The fade only advances while leaveActive is set. Otherwise the glow values hold
            // where they stopped.
            drawLeave();
        }
    }


    /* Dispose of all background images */
    public void disposeBGs() {
        for(Sprite bg:currentBGs) {
            // Each sprite built in this program gets its own Texture, so this frees each texture
            // once.
            bg.getTexture().dispose();
        }
    }

    /* Dispose of all foreground images */
    public void disposeFGs() {
        for(Sprite fg:currentFGs) {
            fg.getTexture().dispose();
        }
    }

    /* Dispose of all HUD images */
    public void disposeHUD() {
        for(Sprite hud:currentHUDs) {
            hud.getTexture().dispose();
        }
    }

    /* Dispose of all backgrounds, foregrounds, and HUD images */
    public void dispose() {
        disposeBGs();
        disposeFGs();
        disposeHUD();
        // leaveText is in no list, so it is freed separately. loadImages must have run before
        // this.
        leaveText.dispose();
    }


    /**
     * Update the layers
     */
    public void run() {
        // Update the animating -BG and -FG layer's positions
        moveLayers();
    }
}
