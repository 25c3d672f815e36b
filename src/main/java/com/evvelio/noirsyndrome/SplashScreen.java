/*
 * Shows two logos in turn, each fading out under a fade sprite in its last half second, then loops
 * a ten-image title animation with a credit line until a touch, Space or Enter starts the menu.
 * render drives each frame: it refreshes the game's delta time, clears the screen, calls run to
 * advance timers and read input, then calls draw inside the shared batch. create has to run before
 * render or dispose, since it loads every sprite they use. timer rules the logo phase up to 4
 * seconds, and titleTimer rules the title animation after it.
 */
package com.evvelio.noirsyndrome;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

public class SplashScreen implements Screen {
	
	DetectiveGame game;
	SpriteBatch batch;
	
	Sprite gkgLogoLeft, gkgLogoRight;
	Sprite bsLogoLeft, bsLogoRight;
	Sprite fadeSprite;
	Sprite creditText;
	List<Sprite> titleSprites;
	
	/**
	 * Seconds spent in the logo phase: the first logo shows below 2, the second below 4, and from
	 * 4 on the title phase begins and timer stops growing.
	 */
	public float timer;
	public float titleTimer;
	/**
	 * Set once the start input has been acted on, so holding the key on later frames does not
	 * replay the sound or restart the fade.
	 */
	public boolean titlePressed;
	/**
	 * Length of one animation frame in seconds; 20 frames at 0.08 make a 1.6 second cycle that
	 * shows the ten title images twice.
	 */
	public float titleAnimationFrameTimer;
	
	SplashScreen(DetectiveGame game)
	{
		this.game = game;
		this.batch = game.batch;
	
		//initialize default values
		timer = 0;
		titleTimer = 0;
		titleSprites = new ArrayList<Sprite>();
		titlePressed = false;
		titleAnimationFrameTimer = 0.08f;
	}
	
	
	public void create()
	{
		//set up the Sprites
		gkgLogoLeft = new Sprite(new Texture(Gdx.files.internal("data/graphics/screens/gkgLogoLeft.png")));
		// Each logo is drawn as two halves, the right half placed at the left half's width, so
		// together they span twice that width.
		gkgLogoLeft.setSize(game.screenWidth(1024),game.screenHeight(1024));
		gkgLogoLeft.setPosition(0,0);
		
		gkgLogoRight = new Sprite(new Texture(Gdx.files.internal("data/graphics/screens/gkgLogoRight.png")));
		gkgLogoRight.setSize(game.screenWidth(1024),game.screenHeight(1024));
		gkgLogoRight.setPosition(game.screenWidth(1024),0);
		
		bsLogoLeft = new Sprite(new Texture(Gdx.files.internal("data/graphics/screens/bsLogoLeft.png")));
		bsLogoLeft.setSize(game.screenWidth(1024),game.screenHeight(1024));
		bsLogoLeft.setPosition(0,0);
		
		bsLogoRight = new Sprite(new Texture(Gdx.files.internal("data/graphics/screens/bsLogoRight.png")));
		bsLogoRight.setSize(game.screenWidth(1024),game.screenHeight(1024));
		bsLogoRight.setPosition(game.screenWidth(1024),0);
		
		fadeSprite = new Sprite(new Texture(Gdx.files.internal("data/graphics/effects/fade.png")));
		fadeSprite.setSize(game.screenWidth(1024),game.screenHeight(1024));

		creditText = new Sprite(new Texture(Gdx.files.internal("data/graphics/screens/creditText.png")));
		creditText.setSize(game.screenWidth(1024),game.screenHeight(32));
		creditText.setPosition(game.screenWidth(144),game.screenHeight(8));
		
		// Loads titleScreen1 through titleScreen10 in order, so list index 0 holds image 1; draw
		// depends on that order.
		for(int i=1;i<11;i++)
		{
			Sprite sTemp = new Sprite(new Texture(Gdx.files.internal("data/graphics/screens/titleScreen"+i+".png")));
			sTemp.setSize(game.screenWidth(2048),game.screenHeight(1024));
			sTemp.setPosition(0,0);
			titleSprites.add(sTemp);
		}
		
	}
	
	//render simply runs and then draws the screen
	@Override
	public void render(float delta)
	{
		try
		{
			// dt has to be refreshed first, because both run and draw advance their timers by
			// game.dt.
			game.updateDeltaTime();
			
			//basic clear
			Gdx.gl.glClearColor(0, 0, 0, 1); //clear screen
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
			
			//run the game (background processes etc)
			run();
			
			// begin a new batch and draw the background
			batch.begin();
			
			//draw the screen based on variables
			draw();
			
			//draw effects	
			game.effects.draw();

			game.drawCursor();

			batch.end();
		}
		
		catch(Exception e)
		{
			game.errorLog("SplashScreen", e, true);
		}
	}
	
	public void run()
	{
		//quit the game if ESC is pressed on the splash screen
		if(Gdx.input.isKeyPressed(Keys.ESCAPE))
		{
			Gdx.app.exit();
		}
		
		//on the first screen, make the logo fade in and out
		if(timer < 4)
		{
			// timer advances before the skip checks, so a jump to 1.5 or 3.5 already shows in this
			// frame's draw.
			timer+=game.dt;
			// Skip only works in two windows. A press between 0.5 and 1.5 jumps to the start of
			// the first logo's fade, and one between 2.5 and 3.5 jumps to the second fade. The first
			// half second of each logo ignores input, so holding a key skips one logo per window
			// instead of both at once.
			if((Gdx.input.isTouched() || Gdx.input.isKeyPressed(Keys.SPACE) || Gdx.input.isKeyPressed(Keys.ENTER)) && (timer<1.5f) && (timer>0.5f))
			{
				timer=1.5f;
			}
			
			else if((Gdx.input.isTouched() || Gdx.input.isKeyPressed(Keys.SPACE) || Gdx.input.isKeyPressed(Keys.ENTER)) && (timer<3.5f) && (timer>2.5f))
			{
				timer=3.5f;
			}
		}
		
		//once logos are done, wait for user input, then switch to the menu
		else if(Gdx.input.isTouched() || Gdx.input.isKeyPressed(Keys.SPACE) || Gdx.input.isKeyPressed(Keys.ENTER))
		{
			if(!titlePressed)
			{
				game.soundBox.playSound("uiStart");
				// Switching to the menu is left to game.effects, which is given the menu screen
				// and a 1.5 second fade.
				game.effects.fadeOut(game.menuScreen,1.5f);
				titlePressed = true;
			}
		}
		
	}
	
	public void draw()
	{
		if(timer<2) //first logo
		{
			gkgLogoLeft.draw(batch);
			gkgLogoRight.draw(batch);
			// Alpha rises from 0 at 1.5 s to 1 at 2 s; at timer 1.75 it is (1.75-1.5)/0.5 = 0.5.
			// The fade sprite is drawn once over each logo half.
			if(timer>1.5f)
			{
				fadeSprite.setPosition(0,0);
				fadeSprite.draw(batch,(timer-1.5f)/0.5f);
				fadeSprite.setPosition(game.screenWidth(1024),0);
				fadeSprite.draw(batch,(timer-1.5f)/0.5f);
			}
		}
		else if(timer<4) //second logo
		{
			bsLogoLeft.draw(batch);
			bsLogoRight.draw(batch);
			if(timer>3.5f)
			{
				fadeSprite.setPosition(0,0);
				fadeSprite.draw(batch,(timer-3.5f)/0.5f);
				fadeSprite.setPosition(game.screenWidth(1024),0);
				fadeSprite.draw(batch,(timer-3.5f)/0.5f);
			}
		}
		
		else
		{	
			// The frame is chosen by the first multiple of the frame time that titleTimer is
			// below, and frames 11 to 20 repeat images 0 to 9. With 0.08, a titleTimer of 0.9 is
			// not below 0.88 but is below 0.96, so image 1 is drawn.
			if(titleTimer<titleAnimationFrameTimer*20)
			{
				if(titleTimer < titleAnimationFrameTimer) {titleSprites.get(0).draw(batch);}
				else if(titleTimer < titleAnimationFrameTimer*2) {titleSprites.get(1).draw(batch);}
				else if(titleTimer < titleAnimationFrameTimer*3) {titleSprites.get(2).draw(batch);}
				else if(titleTimer < titleAnimationFrameTimer*4) {titleSprites.get(3).draw(batch);}
				else if(titleTimer < titleAnimationFrameTimer*5) {titleSprites.get(4).draw(batch);}
				else if(titleTimer < titleAnimationFrameTimer*6) {titleSprites.get(5).draw(batch);}
				else if(titleTimer < titleAnimationFrameTimer*7) {titleSprites.get(6).draw(batch);}
				else if(titleTimer < titleAnimationFrameTimer*8) {titleSprites.get(7).draw(batch);}
				else if(titleTimer < titleAnimationFrameTimer*9) {titleSprites.get(8).draw(batch);}
				else if(titleTimer < titleAnimationFrameTimer*10) {titleSprites.get(9).draw(batch);}
				else if(titleTimer < titleAnimationFrameTimer*11) {titleSprites.get(0).draw(batch);}
				else if(titleTimer < titleAnimationFrameTimer*12) {titleSprites.get(1).draw(batch);}
				else if(titleTimer < titleAnimationFrameTimer*13) {titleSprites.get(2).draw(batch);}
				else if(titleTimer < titleAnimationFrameTimer*14) {titleSprites.get(3).draw(batch);}
				else if(titleTimer < titleAnimationFrameTimer*15) {titleSprites.get(4).draw(batch);}
				else if(titleTimer < titleAnimationFrameTimer*16) {titleSprites.get(5).draw(batch);}
				else if(titleTimer < titleAnimationFrameTimer*17) {titleSprites.get(6).draw(batch);}
				else if(titleTimer < titleAnimationFrameTimer*18) {titleSprites.get(7).draw(batch);}
				else if(titleTimer < titleAnimationFrameTimer*19) {titleSprites.get(8).draw(batch);}
				else {titleSprites.get(9).draw(batch);}
				titleTimer+=game.dt;
			}
			else
			{
				// Once a 1.6 second cycle ends, the timer resets and image 0 is drawn for this
				// frame; any time past 1.6 is dropped rather than carried into the next cycle.
				titleTimer = 0;
				titleSprites.get(0).draw(batch);
			}
			creditText.draw(batch);
		}	
	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {

	}

	@Override
	public void hide() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {
		// Each sprite was built on its own Texture in create, so disposing every sprite's texture
		// frees all loaded images.
		gkgLogoLeft.getTexture().dispose();
		gkgLogoRight.getTexture().dispose();
		bsLogoLeft.getTexture().dispose();
		bsLogoRight.getTexture().dispose();
		fadeSprite.getTexture().dispose();
		
		for(Sprite s : titleSprites)
		{
			s.getTexture().dispose();
		}
		
		creditText.getTexture().dispose();
	}
}
