/*
 * Game entry point that owns the shared camera, sprite batch, services and five screens, and
 * offers the helpers the screens use for timing, randomness, resolution scaling and input.
 * create() builds everything in dependency order and finally shows the splash screen; an exception
 * there is written to errorLog.txt and ends the process. Sizes throughout the game are given
 * against a 1280x720 reference and scaled to the real window by screenWidth and screenHeight,
 * which depend on width and height being set in create().
 */
package com.evvelio.noirsyndrome;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintStream;

public class DetectiveGame extends Game implements ApplicationListener
{
	public OrthographicCamera camera;
	public SpriteBatch batch;
	
	public GameScreen gameScreen; // Game Screen
	public MapScreen mapScreen; // Map Screen
	public NotebookScreen notebookScreen; // Notebook Screen
	public MenuScreen menuScreen; // Menu Screen
	public SplashScreen splashScreen; // Splash Screen
	
	public Preferences prefs;
	public TextDisplay textDisplay;
	public GameInputProcessor gameInputProcessor;
	public Effects effects;
	public Statistics statistics;
	public SoundBox soundBox;
	public Badges badges;
	
	/**
	 * width and height stay zero until create(), so screenWidth and screenHeight return 0 if
	 * called earlier.
	 */
	public float dt = 0.0f, width = 0.0f, height = 0.0f;
	public boolean fullscreen = false;
	public Sprite cursor;
	public boolean cursorActive = true, errorLogActive = true;
	
	// Create the game and its screens, then show the splash screen.
	public void create()
	{
		try
		{
			prefs = Gdx.app.getPreferences("NoirSyndrome");
			statistics = new Statistics(this);
			statistics.loadPrefs();
			badges = new Badges(this);
			badges.loadPrefs();
			
			// Needs statistics loaded, since it reads the saved fullscreen choice; width and
			// height are read afterwards so they reflect any display mode it set.
			checkFullScreen();
			
			width = Gdx.graphics.getWidth();
			height = Gdx.graphics.getHeight();
			badges.load();
			
			Gdx.input.setCatchBackKey(true);
			Gdx.input.setCatchMenuKey(true);
			Gdx.input.setCursorCatched(true);
			Gdx.input.setCursorPosition(Math.round(width / 2), Math.round(height / 2));
			
			// setToOrtho makes the camera y-up, with the origin at the bottom-left corner of the
			// window.
			camera = new OrthographicCamera(1, height / width);
	        camera.setToOrtho(false, width, height);
	        
	        batch = new SpriteBatch();
	        textDisplay = new TextDisplay(this);
	        textDisplay.loadImages();
	        
	        gameInputProcessor = new GameInputProcessor();
	        Gdx.input.setInputProcessor(gameInputProcessor);
	        effects = new Effects(this);
	        effects.loadImages();
	        soundBox = new SoundBox(this);
	        soundBox.load();
	        
	        cursor = new Sprite(new Texture(Gdx.files.internal("data/graphics/ui/cursor.png")));
	        cursor.setSize(screenWidth(64), screenHeight(64));
	        
			gameScreen = new GameScreen(this);
			mapScreen = new MapScreen(this);
			mapScreen.create();
			menuScreen = new MenuScreen(this);
			menuScreen.create();
			notebookScreen = new NotebookScreen(this);
			notebookScreen.create();
			splashScreen = new SplashScreen(this);
			splashScreen.create();
			
			this.setScreen(splashScreen);
		}
		catch (Exception e)
		{
			errorLog("Game Creation", e, true);
		}
	}
	
	public void dispose()
	{
		
	}
	
	// Update game delta time.
	public void updateDeltaTime()
	{
		dt = Gdx.graphics.getDeltaTime();
		
		// Limit delta time to avoid extreme situations: 15 FPS MIN
		if (dt > 1/15f)
		{
			dt = 1/15f;
		}
	}
	
	// Return a random integer between a min and max.
	public int randomInt(int min, int max)
	{
		// Both ends are inclusive: Math.random() is below 1, so the product floors to 0..max-min;
		// randomInt(0, 5) gives one of six values.
		return min + (int)(Math.random() * ((max - min) + 1));
	}
	
	// Return a scaled width.
	public int screenWidth(int x)
	{
		// Maps a length on the 1280-wide reference to the window: at 1920 wide, screenWidth(64) =
		// round(1920 / 20) = 96. screenHeight works the same way against 720.
		return Math.round(width / (1280f / x));
	}
	
	// Return a scaled height.
	public int screenHeight(int y)
	{
		return Math.round(height / (720f / y));
	}
	
	// Cut a texture strip into an array of equally sized regions.
	public TextureRegion[] textureCutter(Texture texture, int width, int height, int totalImages)
	{
		TextureRegion[] textureRegion = new TextureRegion[totalImages];
		
		for (int i = 0; i < totalImages; i++)
		{
			// Frames sit left to right along the top row, with frame i starting at x = width * i.
			textureRegion[i] = new TextureRegion(texture, width * i, 0, width, height);
		}
		
		return textureRegion;
	}
	
	// Check if GameObject has been clicked on.
	public boolean objectClicked(GameObject obj)
	{
		if (Gdx.input.isTouched())
		{
			float x = Gdx.input.getX();
			// Input y counts down from the top, and flipping it matches the y-up coordinates that
			// objects use. The test uses window coordinates with no camera offset and strict
			// bounds, so a press exactly on an edge misses.
			float y = height - Gdx.input.getY();
			
			if (x > obj.x && x < obj.x + obj.width && y > obj.y && y < obj.y + obj.height)
			{
				return true;
			}
			
			return false;
		}
		else
		{
			return false;
		}
	}
	
	// Check if GameObject has been hovered over.
	public boolean objectHovered(GameObject obj)
	{
		float x = Gdx.input.getX();
		float y = height - Gdx.input.getY();
		
		if (x > obj.x && x < obj.x + obj.width && y > obj.y && y < obj.y + obj.height)
		{
			return true;
		}
		
		return false;
	}
	
	// Display the reference point locations of a GameObjects Bottom Left and Top Right corners.
	public void showCollisionBox(GameObject obj)
	{
		BitmapFont font = gameScreen.font;
		font.draw(batch, "a", obj.x - gameScreen.gameCam.x, obj.y - gameScreen.gameCam.y);
		font.draw(batch, "b", obj.x + obj.width - gameScreen.gameCam.x, obj.y + obj.height - gameScreen.gameCam.y);
	}
	
	// Display the reference point locations of a GameObjects Bottom Left and Top Right corners. (without camera positioning)
	public void showStaticCollisionBox(GameObject obj)
	{
		BitmapFont font = gameScreen.font;
		font.draw(batch, "a", obj.x, obj.y);
		font.draw(batch, "b", obj.x + obj.width, obj.y + obj.height);
	}
	
	public void toggleFullscreen(boolean activate)
	{
		try
		{
			// Only records the choice, 2 for on and 1 for off, and saves it; checkFullScreen acts
			// on the value 2 at startup.
			if (activate && fullscreen == false)
			{
				fullscreen = true;
				statistics.fullscreen = 2;
				statistics.saveOptions();
			}
			else if (!activate && fullscreen == true)
			{
				fullscreen = false;
				statistics.fullscreen = 1;
				statistics.saveOptions();
			}
		}
		catch (Exception e)
		{
			System.err.println("Could not toggle fullscreen.");
			e.printStackTrace();
		}
	}
	
	public void drawCursor()
	{
		if (cursorActive)
		{
			float x = Gdx.input.getX();
			float y = height - Gdx.input.getY();
			
			if (Gdx.input.isTouched())
			{
				cursor.setColor(0.8f, 0.8f, 0.8f, 0.75f);
			}
			else
			{
				cursor.setColor(1.0f, 1.0f, 1.0f, 1.0f);
			}
			
			// Keeps the pointer inside x 0..width-1 and y 1..height, moving the system cursor back
			// when it strays.
			if (x < 0 || x > width - 1 || y < 1 || y > height)
			{
				if (x < 0)
				{
					x = 0;
				}
				if (x > width - 1)
				{
					x = width - 1;
				}
				if (y < 1)
				{
					y = 1;
				}
				if (y > height)
				{
					y = height;
				}
				
				Gdx.input.setCursorPosition((int) x, (int) y);
			}
			
			
			// The sprite's top-left corner sits on the pointer, so the sprite is drawn one cursor
			// height lower.
			cursor.setPosition(x, y - screenHeight(64));
			cursor.draw(batch);
		}
	}
	
	public void checkFullScreen()
	{
		int w = Gdx.graphics.getDesktopDisplayMode().width;
		int h = Gdx.graphics.getDesktopDisplayMode().height;
		
		if (statistics.fullscreen == 2)
		{
			try
			{
				Gdx.graphics.setDisplayMode(w, h, true);
				fullscreen = true;
				width = w;
				height = h;
			}
			catch (Exception e)
			{
				System.err.println("Could not enter fullscreen.");
				e.printStackTrace();
				
				// Falls back to a 1280x720 window and saves that choice so the next start doesn't
				// retry fullscreen.
				Gdx.graphics.setDisplayMode(1280, 720, false);
				fullscreen = false;
				width = 1280;
				height = 720;
				
				statistics.fullscreen = 1;
				statistics.saveOptions();
			}
		}
	}
	
	public void errorLog(String screen, Exception e, boolean exit)
	{
		if (errorLogActive)
		{
			System.err.println("Error in " + screen + ".");
			
			try
			{
				// The file is overwritten each time, so it holds only the latest trace; stderr
				// gets a copy either way.
				FileOutputStream fos = new FileOutputStream(new File("errorLog.txt"));
				PrintStream ps = new PrintStream(fos);
				
				e.printStackTrace(ps);
				ps.close();
				System.err.println("Error logs written to \"errorLog.txt\".");
				e.printStackTrace();
			}
			catch (FileNotFoundException e1)
			{
				e1.printStackTrace();
				System.err.println("Could not write errors to file.");
				e.printStackTrace();
			}
			
			if (exit)
			{
				System.exit(1);
			}
		}
	}
}
