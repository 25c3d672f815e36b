/*
 * Shows the city map as a libGDX screen. create() loads the map once. Each frame updates the
 * game's delta time, clears to black, lets cityMap run its logic, then draws the map, text,
 * effects and cursor in one batch pass. Any exception raised in a frame goes to the game's error
 * log, so it does not escape the render loop. Leaving the screen clears the shared text display,
 * and dispose frees the map and every location in the current list.
 */
package com.evvelio.noirsyndrome;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

public class MapScreen implements Screen {

    DetectiveGame game;
    SpriteBatch batch;
    CityMap cityMap;
    /**
     * Filled by cityMap.load(), which replaces the list on every call.
     */
    List<MapLocation> locationList;

    MapScreen(DetectiveGame game) {
        this.game = game;
        this.batch = game.batch;
        cityMap = new CityMap(this);
        locationList = new ArrayList<MapLocation>();
    }

    public void create() {
        cityMap.load();
    }

    @Override
    public void render(float delta) {
        try {
            game.updateDeltaTime();
            Gdx.gl.glClearColor(0, 0, 0, 1);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            cityMap.run();

            // Draw order sets the layering: text, effects and the cursor come after the map so
            // they appear on top of it.
            batch.begin();
            cityMap.draw();
            game.textDisplay.draw();
            game.effects.draw();
            game.drawCursor();
            batch.end();
        } catch (Exception e) {
            game.errorLog("MapScreen", e, true);
        }
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void show() {
        // Clears the selection and goPressed left by the last trip.
        cityMap.reset();
    }

    @Override
    public void hide() {
        game.textDisplay.clearText();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        cityMap.dispose();
        for (MapLocation mLoc : locationList)
            mLoc.dispose();
    }

}
