/*
 * Shows the notebook using the same frame loop as the menu screen: clear, run the notebook logic,
 * then draw the notebook, text, effects and cursor in one batch pass. Unlike the menu, hiding does
 * not dispose the notebook, so its resources stay loaded until dispose.
 */
package com.evvelio.noirsyndrome;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class NotebookScreen implements Screen {

    DetectiveGame game;
    SpriteBatch batch;
    Notebook notebook;

    NotebookScreen(DetectiveGame game) {
        this.game = game;
        this.batch = game.batch;
        notebook = new Notebook(this);
    }

    public void create() {
        notebook.load();
    }

    @Override
    public void render(float delta) {
        try {
            game.updateDeltaTime();
            Gdx.gl.glClearColor(0, 0, 0, 1);
            Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
            notebook.run();

            batch.begin();
            notebook.draw();
            game.textDisplay.draw();
            game.effects.draw();
            game.drawCursor();
            batch.end();
        } catch (Exception e) {
            game.errorLog("NotebookScreen", e, true);
        }
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void show() {
        game.soundBox.playSound("notebookOpen");
        // Each opening starts on the first page with no click cooldown carried over from the last
        // visit.
        notebook.currentPage = 0;
        notebook.clickCooldown = 0;
    }

    @Override
    public void hide() {
        game.textDisplay.clearText();
        // Text is reset to white so the next screen does not inherit a colour set while the
        // notebook was shown.
        game.textDisplay.colorText(1, 1, 1, 1);
        game.soundBox.playSound("notebookClose");
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        notebook.dispose();
    }

}
