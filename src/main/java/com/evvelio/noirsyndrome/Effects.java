/*
 * Runs a timed fade over the whole screen, then performs the screen switch it was asked for.
 * fadeOut() records the target and the duration. draw(), called each frame, raises the overlay's
 * opacity and lowers the music. When time runs out it disposes the old screen, does
 * transition-specific setup and calls setScreen. loadImages() must run before fadeOut(), which
 * reuses fadeSprite.
 */
package com.evvelio.noirsyndrome;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

public class Effects
{
	public DetectiveGame game;
	public Sprite currentEffect;
	public String effectName;
	public float timer, fullTimer;
	public Screen nextScreen;
	
	// Effect Images.
	public Texture fadeText;
	public Sprite fadeSprite;
	
	Effects(DetectiveGame game_)
	{
		game = game_;
		timer = 0.0f;
		fullTimer = 0.0f;
		effectName = "blank";
	}
	
	public void fadeOut(Screen screen, float time)
	{
		nextScreen = screen;
		timer = time;
		fullTimer = time;
		effectName = "fadeOut";
		currentEffect = fadeSprite;
	}
	
	public void loadImages()
	{
		fadeText = new Texture(Gdx.files.internal("data/graphics/effects/fade.png"));
		fadeSprite = new Sprite(fadeText);
		fadeSprite.setSize(game.screenWidth(1024), game.screenHeight(1024));
	}
	
	public void draw()
	{
		if (timer > 0)
		{
			currentEffect.setPosition(0, 0);
			// Opacity is 1 - timer / fullTimer, so a 2-second fade with 1.5 seconds left draws at
			// 0.25. Two 1024-wide sprites side by side cover the 1280 reference width.
			currentEffect.draw(game.batch, 1-(timer / fullTimer));
			currentEffect.setPosition(game.screenWidth(1024), 0);
			currentEffect.draw(game.batch, 1-(timer / fullTimer));
			
			timer -= game.dt;
			
			// Music follows the remaining time as timer / 2, only between 2.0 and 0.4 seconds
			// left, and never on the splash screen.
			if (timer < 2.0f && timer > 0.4f && !game.getScreen().equals(game.splashScreen))
			{
				game.soundBox.setMusicVolume(timer / 2.0f);
			}
			
			if (timer <= 0)
			{
				fullTimer = 0.0f;
				
				if (effectName.equals("fadeOut"))
				{
					effectName = "blank";
					
					if (!game.getScreen().equals(game.splashScreen) && !nextScreen.equals(game.mapScreen))
					{
						game.soundBox.disposeMusic();
					}
					
					game.textDisplay.clearText();
					if (!game.getScreen().equals(game.notebookScreen))
					{
						game.getScreen().dispose();
					}
					
					if (game.getScreen().equals(game.mapScreen) && nextScreen.equals(game.gameScreen))
					{
						game.gameScreen.switchLevel(game.mapScreen.cityMap.selectedLocation);
					}
					
					if (game.getScreen().equals(game.gameScreen) && nextScreen.equals(game.mapScreen))
					{
						game.gameScreen.gameHandler.removeNPCs();
						game.mapScreen.cityMap.load();
					}
					
					if (game.getScreen().equals(game.menuScreen) && nextScreen.equals(game.gameScreen))
					{
						game.menuScreen.menuHandler.reset();
						game.statistics.setup(game.menuScreen.menuHandler.newGame);
					}
					
					game.setScreen(nextScreen);
				}
			}
		}
	}
}
