/*
 * A world object drawn from a PNG named after the prop, scaled four times, converted to screen
 * units and drawn offset by the game camera.
 */
package com.evvelio.noirsyndrome;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class Prop extends GameObject {

    public GameScreen screen;
    public String name;
    public Sprite img;

    Prop(GameScreen screen, float x, float y, int width, int height, String name) {
        super(x, y, width, height);
        this.screen = screen;
        this.name = name;
        loadImage();
    }

    public void loadImage() {
        img = new Sprite(new Texture(Gdx.files.internal("data/graphics/props/" + name + ".png")));
        // Size is four times the image's pixel size in reference units before screen scaling. For
        // example, a 16×24 image becomes 64×96 before screenWidth and screenHeight are applied.
        width = screen.game.screenWidth(Math.round(img.getWidth() * 4));
        height = screen.game.screenHeight(Math.round(img.getHeight() * 4));
        img.setSize(width, height);
        img.setPosition(x, y);
    }

    public void draw() {
        // x and y are world positions, and subtracting the camera position gives the on-screen
        // place each frame.
        img.setPosition(x - screen.gameCam.x, y - screen.gameCam.y);
        img.draw(screen.batch);
    }

    public void dispose() {
        // Each prop creates its own texture in loadImage, so each prop must be disposed to free
        // it.
        img.getTexture().dispose();
    }

}
