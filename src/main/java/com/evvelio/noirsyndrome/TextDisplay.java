/*
 * Keeps a fixed set of numbered text slots (1–6 and 10–20), each holding a string, a position and
 * a countdown in seconds, and draws the live ones every frame with a bitmap font cut from one
 * sprite sheet. Callers post text through newText, which stretches the display time by text length
 * and routes the text to a slot by its layer number. Each draw call renders every slot whose timer
 * is above zero, subtracts the frame time from it, and then draws the notebook overlay if it is
 * switched on. loadImages must run before the first draw, because drawLetters indexes the glyph
 * list and the background sprites directly. dispose releases the textures.
 */
package com.evvelio.noirsyndrome;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;
import java.util.List;

/**
 * Slot 1 is a dialogue line drawn over background strips and only on the game screen, slot 3 is a
 * coloured popup, slots 1–6 wrap long lines, and slots 10–20 never wrap.
 */
public class TextDisplay {

	/**
	 * Supplies the sprite batch, frame time, screen size, scaling helpers and statistics used by
	 * every drawing method.
	 */
	public DetectiveGame game;
	
    
    /**
     * A slot is visible while its timer is above zero, and its string is read only then, so the
     * strings can stay null until newText or clearText assigns them.
     */
    public String text1;
    /**
     * Slot 1's Y is rewritten on every frame it is shown. For example, with game.height 720 and a
     * posted Y of 200, it becomes 82, then 76.1, and settles near 72 / 0.95 ≈ 75.8, so the posted
     * value only nudges the final height.
     */
    public float text1X;
    public float text1Y;
    public float text1Timer;
    
    public String text2;
    public float text2X;
    public float text2Y;
    public float text2Timer;
    
    /**
     * Slot 3's X is also rewritten each frame, as screenWidth(100) plus 0.6 times the old value,
     * so it settles near 2.5 times game.screenWidth(100) whatever X was posted.
     */
    public String text3;
    public float text3X;
    public float text3Y;
    public float text3Timer;
    
    public String text4;
    public float text4X;
    public float text4Y;
    public float text4Timer;
    
    public String text5;
    public float text5X;
    public float text5Y;
    public float text5Timer;
    
    public String text6;
    public float text6X;
    public float text6Y;
    public float text6Timer;
    
    public String text10;
    public float text10X;
    public float text10Y;
    public float text10Timer;
    
    public String text11;
    public float text11X;
    public float text11Y;
    public float text11Timer;
    
    public String text12;
    public float text12X;
    public float text12Y;
    public float text12Timer;
    
    public String text13;
    public float text13X;
    public float text13Y;
    public float text13Timer;
    
    public String text14;
    public float text14X;
    public float text14Y;
    public float text14Timer;
    
    public String text15;
    public float text15X;
    public float text15Y;
    public float text15Timer;
    
    public String text16;
    public float text16X;
    public float text16Y;
    public float text16Timer;
    
    public String text17;
    public float text17X;
    public float text17Y;
    public float text17Timer;
    
    public String text18;
    public float text18X;
    public float text18Y;
    public float text18Timer;
    
    public String text19;
    public float text19X;
    public float text19Y;
    public float text19Timer;
    
    public String text20;
    public float text20X;
    public float text20Y;
    public float text20Timer;
    
    /**
     * Turns the notebook overlay on or off. The flag is checked in drawScreens and again in
     * drawNotebookOverlay.
     */
    public boolean notebookOverlayActive;
    
    public String menuTextHighlighted;
    
    /**
     * Glyph sprites in sheet order. Indices 0–25 are a–z, 26–35 are digits 0–9, and 36–41 are . !
     * ? # $ and a double quote, as drawLetters maps them.
     */
    public List<Sprite> alphabetImages;
    
    /**
     * Owned here and released in dispose.
     */
    public Texture textBGTexture;
    public Sprite textBGImg;
    
    public Texture textPopupTexture;
    public Sprite textPopupImg;
    
	/**
	 * Only sets up state. No textures are loaded until loadImages is called, so draw must not run
	 * before that.
	 */
	TextDisplay(DetectiveGame g)
	{
		game = g;
		
		// Zero timers keep all slots hidden until newText fills one.
		text1Timer = 0; //this means no text
		text2Timer = 0;
		text3Timer = 0;
		text4Timer = 0;
		text5Timer = 0;
		text6Timer = 0;
		text10Timer = 0;
		text11Timer = 0;
		text12Timer = 0;
		text13Timer = 0;
		text14Timer = 0;
		text15Timer = 0;
		text16Timer = 0;
		text17Timer = 0;
		text18Timer = 0;
		text19Timer = 0;
		text20Timer = 0;
		
		notebookOverlayActive = false;
		
        alphabetImages = new ArrayList<Sprite>();
        
        menuTextHighlighted = "New Game";
	}
	
	/**
	 * Posts text t to the slot chosen by layer and overwrites whatever that slot held. Layers 2–6
	 * and 10–20 pick their own slot. Any other value, including 1, 0, 7–9 or a negative number,
	 * falls through to slot 1. A null t throws on length().
	 */
	public void newText(String t, float x, float y, float timer, int layer)
    {
    	// Adds 0.01 seconds per character. The float divisor keeps short strings from rounding to
    	// zero. For a 60-character string posted with timer 2, this gives 2.6, and the two
    	// thresholds passed below add 0.4, for 3.0 in total.
    	timer = timer + t.length() / 100.0f;
    	
    	// Each threshold passed (more than 25, 50 and 75 characters) adds another 0.2 seconds, so
    	// long texts gain up to 0.6 seconds on top of the per-character time.
    	if(t.length() > 25)
    	{
    		timer += 0.2f;
    	}
    	
    	if(t.length() > 50)
    	{
    		timer += 0.2f;
    	}
    	
    	if(t.length() > 75)
    	{
    		timer += 0.2f;
    	}
    	
    	if(layer == 20)
    	{
    		text20 = t;
    		text20X = x;
    		text20Y = y;
    		text20Timer = timer;
    	}
    	else if(layer == 19)
    	{
    		text19 = t;
    		text19X = x;
    		text19Y = y;
    		text19Timer = timer;
    	}
    	else if(layer == 18)
    	{
    		text18 = t;
    		text18X = x;
    		text18Y = y;
    		text18Timer = timer;
    	}
    	else if(layer == 17)
    	{
    		text17 = t;
    		text17X = x;
    		text17Y = y;
    		text17Timer = timer;
    	}
    	else if(layer == 16)
    	{
    		text16 = t;
    		text16X = x;
    		text16Y = y;
    		text16Timer = timer;
    	}
    	else if(layer == 15)
    	{
    		text15 = t;
    		text15X = x;
    		text15Y = y;
    		text15Timer = timer;
    	}
    	else if(layer == 14)
    	{
    		text14 = t;
    		text14X = x;
    		text14Y = y;
    		text14Timer = timer;
    	}
    	else if(layer == 13)
    	{
    		text13 = t;
    		text13X = x;
    		text13Y = y;
    		text13Timer = timer;
    	}
    	else if(layer == 12)
    	{
    		text12 = t;
    		text12X = x;
    		text12Y = y;
    		text12Timer = timer;
    	}
    	else if(layer == 11)
    	{
    		text11 = t;
    		text11X = x;
    		text11Y = y;
    		text11Timer = timer;
    	}
    	else if(layer == 10)
    	{
    		text10 = t;
    		text10X = x;
    		text10Y = y;
    		text10Timer = timer;
    	}
    	else if(layer == 6)
    	{
    		text6 = t;
    		text6X = x;
    		text6Y = y;
    		text6Timer = timer;
    	}
    	else if(layer == 5)
    	{
    		text5 = t;
    		text5X = x;
    		text5Y = y;
    		text5Timer = timer;
    	}
    	else if(layer == 4)
    	{
    		text4 = t;
    		text4X = x;
    		text4Y = y;
    		text4Timer = timer;
    	}
    	else if(layer == 3)
    	{
    		text3 = t;
    		text3X = x;
    		text3Y = y;
    		text3Timer = timer;
    	}
    	else if(layer == 2)
    	{
    		text2 = t;
    		text2X = x;
    		text2Y = y;
    		text2Timer = timer;
    	}
    	else //1 is default
    	{
    		text1 = t;
    		text1X = x;
    		text1Y = y;
    		text1Timer = timer;
    	}
    	
    }

    /**
     * Hides every slot and replaces its string with a non-null placeholder and its position with
     * the origin. Slots come back only through newText.
     */
    public void clearText()
    {
    	text1 = "blank";
		text1Timer = 0; //this means no text
		text1X = 0;
		text1Y = 0;
		
		text2 = "blank";
		text2Timer = 0;
		text2X = 0;
		text2Y = 0;
		
		text3 = "blank";
		text3Timer = 0;
		text3X = 0;
		text3Y = 0;
		
		text4 = "blank";
		text4Timer = 0;
		text4X = 0;
		text4Y = 0;
		
		text5 = "blank";
		text5Timer = 0;
		text5X = 0;
		text5Y = 0;
		
		text6 = "blank";
		text6Timer = 0;
		text6X = 0;
		text6Y = 0;
		
		text10 = "blank";
		text10Timer = 0;
		text10X = 0;
		text10Y = 0;
		
		text11 = "blank";
		text11Timer = 0;
		text11X = 0;
		text11Y = 0;
		
		text12 = "blank";
		text12Timer = 0;
		text12X = 0;
		text12Y = 0;
		
		text13 = "blank";
		text13Timer = 0;
		text13X = 0;
		text13Y = 0;
		
		text14 = "blank";
		text14Timer = 0;
		text14X = 0;
		text14Y = 0;
		
		text15 = "blank";
		text15Timer = 0;
		text15X = 0;
		text15Y = 0;
		
		text16 = "blank";
		text16Timer = 0;
		text16X = 0;
		text16Y = 0;
		
		text17 = "blank";
		text17Timer = 0;
		text17X = 0;
		text17Y = 0;
		
		text18 = "blank";
		text18Timer = 0;
		text18X = 0;
		text18Y = 0;
		
		text19 = "blank";
		text19Timer = 0;
		text19X = 0;
		text19Y = 0;
		
		text20 = "blank";
		text20Timer = 0;
		text20X = 0;
		text20Y = 0;
    }
    
    //load the font sprites
    public void loadAlphabet()
    {
    	//load alphabet
        Texture alphabetTexture = new Texture(Gdx.files.internal("data/graphics/ui/alphabet.png"));
        // drawLetters reads glyph indices up to 41, so this must yield at least 42 regions in
        // glyph order. The sheet texture is not kept in a field, and dispose reaches it through
        // the sprites.
        TextureRegion[] textRegion = game.textureCutter(alphabetTexture, 24, 24, 42);

        for (TextureRegion tRegion : textRegion) {
            Sprite s = new Sprite(tRegion);
            // Scales each glyph from its pixel size to screen units using the game's helpers.
            s.setSize(game.screenWidth(tRegion.getRegionWidth()), game.screenHeight(tRegion.getRegionHeight()));
            alphabetImages.add(s);
        }
    }
    
    //load images for the font and text backgrounds
    public void loadImages()
    {
    	//load alphabet
        loadAlphabet();
        
        // The dialogue background is a 1024-by-256 strip in game units. draw places it twice, side
        // by side, to span the width.
        textBGTexture = new Texture(Gdx.files.internal("data/graphics/ui/textBG.png"));
        textBGImg = new Sprite(textBGTexture);
        textBGImg.setSize(game.screenWidth(1024), game.screenHeight(256));
        
        // The popup is sized at 2048 by 1024 game units and anchored at the origin, so it fills
        // the screen behind slot 3.
        textPopupTexture = new Texture(Gdx.files.internal("data/graphics/ui/textPopup.png"));
        textPopupImg = new Sprite(textPopupTexture);
        textPopupImg.setSize(game.screenWidth(2048), game.screenHeight(1024));
        textPopupImg.setPosition(0, 0);
    }
    
    /**
     * Tints every glyph sprite. The tint stays in place for all later drawLetters calls until
     * changed, so callers set the colour before drawing and reset it afterwards.
     */
    public void colorText(float r, float g, float b, float a)
    {
    	for(Sprite sprite : alphabetImages) 
    	{
    		sprite.setColor(r, g, b, a);
		}
    }
	
	/**
	 * Slots are drawn in the fixed order 1, 2, 3, 4–6, then 10–20, so later slots appear over
	 * earlier ones, and the overlay comes last. Each timer is reduced only after drawing, so a
	 * slot with 0.01 seconds left still shows for one frame. Slots 1 and 2 use whatever tint the
	 * previous frame left, which may be the overlay's last colour.
	 */
	public void draw()
	{
		// When another screen is active, slot 1 is neither drawn nor counted down, so its
		// remaining time is kept until the game screen returns.
		if(text1Timer > 0 && game.getScreen().equals(game.gameScreen))
		{
			text1Y = game.height*0.1f + text1Y*0.05f;
			// Two background strips sit side by side at x 0 and x screenWidth(1024), dropped by
			// screenHeight(-128). They are drawn before the letters so the text lands on top.
			textBGImg.setPosition(0, game.screenHeight(-128));
			textBGImg.draw(game.batch);
			textBGImg.setPosition(game.screenWidth(1024), game.screenHeight(-128));
			textBGImg.draw(game.batch);
			drawLetters(text1, text1X, text1Y, true);
			text1Timer = text1Timer - game.dt;
		}
		if(text2Timer > 0)
		{
			drawLetters(text2, text2X, text2Y, true);
			text2Timer = text2Timer - game.dt;
		}
		if(text3Timer > 0)
		{
			// The keyword tests are case sensitive and checked in order. The red set wins first,
			// so "near death" turns red through "death" before the yellow set is tested. Text
			// matching neither set is shown green.
			if(text3.contains("murder") || text3.contains("kill") || text3.contains("crime") || text3.contains("death") || text3.contains("stolen") || text3.contains("gone mad"))
			{
				colorText(1f, 0.08f, 0.15f, 1f);
			}
			else if(text3.contains("stuffed") || text3.contains("full") || text3.contains("normal") || text3.contains("hungry") || text3.contains("starved") || text3.contains("near death"))
			{
				colorText(1f, 1f, 0.10f, 1f);
			}
			else
			{
				colorText(0.15f, 1f, 0.25f, 1f);
			}
			text3X = game.screenWidth(100) + text3X*0.6f;
			// The popup background is drawn before the letters, which puts the text on top of it.
			textPopupImg.draw(game.batch);
			drawLetters(text3, text3X, text3Y, true);
			text3Timer = text3Timer - game.dt;
			
			// Leaves the glyphs black for slots 4–20 drawn after the popup, which themselves never
			// set a colour.
			colorText(0.0f, 0.0f, 0.0f, 1f);
		}
		if(text4Timer > 0)
		{
			drawLetters(text4, text4X, text4Y, true);
			text4Timer = text4Timer - game.dt;
		}
		if(text5Timer > 0)
		{
			drawLetters(text5, text5X, text5Y, true);
			text5Timer = text5Timer - game.dt;
		}
		if(text6Timer > 0)
		{
			drawLetters(text6, text6X, text6Y, true);
			text6Timer = text6Timer - game.dt;
		}
		if(text10Timer > 0)
		{
			// Slots 10 and up pass false, so their text stays on one line however long it is.
			drawLetters(text10, text10X, text10Y, false);
			text10Timer = text10Timer - game.dt;
		}
		if(text11Timer > 0)
		{
			drawLetters(text11, text11X, text11Y, false);
			text11Timer = text11Timer - game.dt;
		}
		if(text12Timer > 0)
		{
			drawLetters(text12, text12X, text12Y, false);
			text12Timer = text12Timer - game.dt;
		}
		if(text13Timer > 0)
		{
			drawLetters(text13, text13X, text13Y, false);
			text13Timer = text13Timer - game.dt;
		}
		if(text14Timer > 0)
		{
			drawLetters(text14, text14X, text14Y, false);
			text14Timer = text14Timer - game.dt;
		}
		if(text15Timer > 0)
		{
			drawLetters(text15, text15X, text15Y, false);
			text15Timer = text15Timer - game.dt;
		}
		if(text16Timer > 0)
		{
			drawLetters(text16, text16X, text16Y, false);
			text16Timer = text16Timer - game.dt;
		}
		if(text17Timer > 0)
		{
			drawLetters(text17, text17X, text17Y, false);
			text17Timer = text17Timer - game.dt;
		}
		if(text18Timer > 0)
		{
			drawLetters(text18, text18X, text18Y, false);
			text18Timer = text18Timer - game.dt;
		}
		if(text19Timer > 0)
		{
			drawLetters(text19, text19X, text19Y, false);
			text19Timer = text19Timer - game.dt;
		}
		if(text20Timer > 0)
		{
			drawLetters(text20, text20X, text20Y, false);
			text20Timer = text20Timer - game.dt;
		}
		
		// Drawing the overlay last keeps it above every text slot.
		drawScreens();
	}
    
    /**
     * Draws the suspect board. A headline depends on whether a culprit is picked, then a grid of
     * ten cells in two columns of five, then a colour legend. Each name is tinted by faction.
     */
    public void drawNotebookOverlay()
	{
		if(notebookOverlayActive)
		{
			colorText(1f, 1f, 1f, 1f);
			
			// A culpritPicked value of zero means no choice has been made yet. Any other value
			// shows the arrest prompt.
			if(game.statistics.culpritPicked == 0) //if culprit has not already been chosen
			{
				drawLetters("Pick a Culprit.", game.width*0.36f, game.height*0.84f, true);
			}
			else
			{
				drawLetters("Culprit selected. time to make an arrest.", game.width*0.2f, game.height*0.84f, true);
			}
			
			// Exactly ten cells are drawn. Suspects beyond index 9 are not shown, and cells
			// without a suspect show a white placeholder.
			for(int i = 0; i < 10; i += 1)
			{
				if(i < game.statistics.suspects.size()) //if there is a statistic for this suspect index
				{
					String name = game.statistics.suspects.get(i);
					
					// Faction checks run in order (civilian, police, mob), so a name listed in
					// more than one group takes the first colour that matches.
					if(game.statistics.containsCivilian(name)) { //if civilian
						colorText(0f, 1f, 0f, 1f);
					}
					else if(game.statistics.containsPolice(name)) { //if police
						colorText(0f, 0f, 1f, 1f);
					}
					else if(game.statistics.containsMob(name)) { //if mobster
						colorText(1f, 0f, 0f, 1f);
					}
					else { //unknown faction
						colorText(1f, 1f, 1f, 1f);
					}
					
					// Cells 0–4 go in the left column at 3% of the width, and cells 5–9 in the
					// right column at 53%. Rows step down 76 units from 505. For example, cell 7
					// is row 2 of the right column, at screenHeight(353).
					if(i >= 5)
					{
						drawLetters(name, game.width*0.53f, game.screenHeight(505 - ((i - 5)*76)), true);
					}
					else
					{
						drawLetters(name, game.width*0.03f, game.screenHeight(505 - (i*76)), true);
					}
				}
				else
				{
					colorText(1f, 1f, 1f, 1f); //make font color white
					
					if(i >= 5)
					{
						drawLetters("??????", game.width*0.53f, game.screenHeight(505 - ((i - 5)*76)), true);
					}
					else
					{
						drawLetters("??????", game.width*0.03f, game.screenHeight(505 - (i*76)), true);
					}
				}
			}
			
			// Legend colours match the faction tints above, so the board can be read without
			// labels.
			colorText(0f, 1f, 0f, 1f);
			drawLetters("Civilians", game.width*0.15f, game.height*0.2f, true);
			
			colorText(0f, 0f, 1f, 1f);
			drawLetters("Police", game.width*0.4f, game.height*0.2f, true);
			
			colorText(1f, 0f, 0f, 1f);
			drawLetters("Mobsters", game.width*0.6f, game.height*0.2f, true);
		}
	}
	
	//draws text with the alphabet sprites; unsupported characters leave a gap and may start a new line
	public void drawLetters(String string, float startX, float startY, boolean breakLongWords)
	{
		// Column and row counters in glyph cells. Each glyph is drawn at startX plus column times
		// screenWidth(24), and at startY minus row times screenHeight(32), so new lines go
		// downward.
		int letterX = 0;
		int letterY = 0;
		boolean isSpecialChar = false;

        // Lowercasing lets uppercase letters use the same glyphs, since the sheet has no separate
        // capitals.
        for (char c : string.toLowerCase().toCharArray()) {
            //draw single letter
            isSpecialChar = false;

            if (c == 'a') {
                alphabetImages.get(0).setPosition(startX + (letterX * game.screenWidth(24)), startY - (letterY * game.screenHeight(32)));
                alphabetImages.get(0).draw(game.batch);
            } else if (c == 'b') {
                alphabetImages.get(1).setPosition(startX + (letterX * game.screenWidth(24)), startY - (letterY * game.screenHeight(32)));
                alphabetImages.get(1).draw(game.batch);
            } else if (c == 'c') {
                alphabetImages.get(2).setPosition(startX + (letterX * game.screenWidth(24)), startY - (letterY * game.screenHeight(32)));
                alphabetImages.get(2).draw(game.batch);
            } else if (c == 'd') {
                alphabetImages.get(3).setPosition(startX + (letterX * game.screenWidth(24)), startY - (letterY * game.screenHeight(32)));
                alphabetImages.get(3).draw(game.batch);
            } else if (c == 'e') {
                alphabetImages.get(4).setPosition(startX + (letterX * game.screenWidth(24)), startY - (letterY * game.screenHeight(32)));
                alphabetImages.get(4).draw(game.batch);
            } else if (c == 'f') {
                alphabetImages.get(5).setPosition(startX + (letterX * game.screenWidth(24)), startY - (letterY * game.screenHeight(32)));
                alphabetImages.get(5).draw(game.batch);
            } else if (c == 'g') {
                alphabetImages.get(6).setPosition(startX + (letterX * game.screenWidth(24)), startY - (letterY * game.screenHeight(32)));
                alphabetImages.get(6).draw(game.batch);
            } else if (c == 'h') {
                alphabetImages.get(7).setPosition(startX + (letterX * game.screenWidth(24)), startY - (letterY * game.screenHeight(32)));
                alphabetImages.get(7).draw(game.batch);
            } else if (c == 'i') {
                alphabetImages.get(8).setPosition(startX + (letterX * game.screenWidth(24)), startY - (letterY * game.screenHeight(32)));
                alphabetImages.get(8).draw(game.batch);
            } else if (c == 'j') {
                alphabetImages.get(9).setPosition(startX + (letterX * game.screenWidth(24)), startY - (letterY * game.screenHeight(32)));
                alphabetImages.get(9).draw(game.batch);
            } else if (c == 'k') {
                alphabetImages.get(10).setPosition(startX + (letterX * game.screenWidth(24)), startY - (letterY * game.screenHeight(32)));
                alphabetImages.get(10).draw(game.batch);
            } else if (c == 'l') {
                alphabetImages.get(11).setPosition(startX + (letterX * game.screenWidth(24)), startY - (letterY * game.screenHeight(32)));
                alphabetImages.get(11).draw(game.batch);
            } else if (c == 'm') {
                alphabetImages.get(12).setPosition(startX + (letterX * game.screenWidth(24)), startY - (letterY * game.screenHeight(32)));
                alphabetImages.get(12).draw(game.batch);
            } else if (c == 'n') {
                alphabetImages.get(13).setPosition(startX + (letterX * game.screenWidth(24)), startY - (letterY * game.screenHeight(32)));
                alphabetImages.get(13).draw(game.batch);
            } else if (c == 'o') {
                alphabetImages.get(14).setPosition(startX + (letterX * game.screenWidth(24)), startY - (letterY * game.screenHeight(32)));
                alphabetImages.get(14).draw(game.batch);
            } else if (c == 'p') {
                alphabetImages.get(15).setPosition(startX + (letterX * game.screenWidth(24)), startY - (letterY * game.screenHeight(32)));
                alphabetImages.get(15).draw(game.batch);
            } else if (c == 'q') {
                alphabetImages.get(16).setPosition(startX + (letterX * game.screenWidth(24)), startY - (letterY * game.screenHeight(32)));
                alphabetImages.get(16).draw(game.batch);
            } else if (c == 'r') {
                alphabetImages.get(17).setPosition(startX + (letterX * game.screenWidth(24)), startY - (letterY * game.screenHeight(32)));
                alphabetImages.get(17).draw(game.batch);
            } else if (c == 's') {
                alphabetImages.get(18).setPosition(startX + (letterX * game.screenWidth(24)), startY - (letterY * game.screenHeight(32)));
                alphabetImages.get(18).draw(game.batch);
            } else if (c == 't') {
                alphabetImages.get(19).setPosition(startX + (letterX * game.screenWidth(24)), startY - (letterY * game.screenHeight(32)));
                alphabetImages.get(19).draw(game.batch);
            } else if (c == 'u') {
                alphabetImages.get(20).setPosition(startX + (letterX * game.screenWidth(24)), startY - (letterY * game.screenHeight(32)));
                alphabetImages.get(20).draw(game.batch);
            } else if (c == 'v') {
                alphabetImages.get(21).setPosition(startX + (letterX * game.screenWidth(24)), startY - (letterY * game.screenHeight(32)));
                alphabetImages.get(21).draw(game.batch);
            } else if (c == 'w') {
                alphabetImages.get(22).setPosition(startX + (letterX * game.screenWidth(24)), startY - (letterY * game.screenHeight(32)));
                alphabetImages.get(22).draw(game.batch);
            } else if (c == 'x') {
                alphabetImages.get(23).setPosition(startX + (letterX * game.screenWidth(24)), startY - (letterY * game.screenHeight(32)));
                alphabetImages.get(23).draw(game.batch);
            } else if (c == 'y') {
                alphabetImages.get(24).setPosition(startX + (letterX * game.screenWidth(24)), startY - (letterY * game.screenHeight(32)));
                alphabetImages.get(24).draw(game.batch);
            } else if (c == 'z') {
                alphabetImages.get(25).setPosition(startX + (letterX * game.screenWidth(24)), startY - (letterY * game.screenHeight(32)));
                alphabetImages.get(25).draw(game.batch);
            } else if (c == '0') {
                alphabetImages.get(26).setPosition(startX + (letterX * game.screenWidth(24)), startY - (letterY * game.screenHeight(32)));
                alphabetImages.get(26).draw(game.batch);
            } else if (c == '1') {
                alphabetImages.get(27).setPosition(startX + (letterX * game.screenWidth(24)), startY - (letterY * game.screenHeight(32)));
                alphabetImages.get(27).draw(game.batch);
            } else if (c == '2') {
                alphabetImages.get(28).setPosition(startX + (letterX * game.screenWidth(24)), startY - (letterY * game.screenHeight(32)));
                alphabetImages.get(28).draw(game.batch);
            } else if (c == '3') {
                alphabetImages.get(29).setPosition(startX + (letterX * game.screenWidth(24)), startY - (letterY * game.screenHeight(32)));
                alphabetImages.get(29).draw(game.batch);
            } else if (c == '4') {
                alphabetImages.get(30).setPosition(startX + (letterX * game.screenWidth(24)), startY - (letterY * game.screenHeight(32)));
                alphabetImages.get(30).draw(game.batch);
            } else if (c == '5') {
                alphabetImages.get(31).setPosition(startX + (letterX * game.screenWidth(24)), startY - (letterY * game.screenHeight(32)));
                alphabetImages.get(31).draw(game.batch);
            } else if (c == '6') {
                alphabetImages.get(32).setPosition(startX + (letterX * game.screenWidth(24)), startY - (letterY * game.screenHeight(32)));
                alphabetImages.get(32).draw(game.batch);
            } else if (c == '7') {
                alphabetImages.get(33).setPosition(startX + (letterX * game.screenWidth(24)), startY - (letterY * game.screenHeight(32)));
                alphabetImages.get(33).draw(game.batch);
            } else if (c == '8') {
                alphabetImages.get(34).setPosition(startX + (letterX * game.screenWidth(24)), startY - (letterY * game.screenHeight(32)));
                alphabetImages.get(34).draw(game.batch);
            } else if (c == '9') {
                alphabetImages.get(35).setPosition(startX + (letterX * game.screenWidth(24)), startY - (letterY * game.screenHeight(32)));
                alphabetImages.get(35).draw(game.batch);
            } else if (c == '.') {
                alphabetImages.get(36).setPosition(startX + (letterX * game.screenWidth(24)), startY - (letterY * game.screenHeight(32)));
                alphabetImages.get(36).draw(game.batch);
            } else if (c == '!') {
                alphabetImages.get(37).setPosition(startX + (letterX * game.screenWidth(24)), startY - (letterY * game.screenHeight(32)));
                alphabetImages.get(37).draw(game.batch);
            } else if (c == '?') {
                alphabetImages.get(38).setPosition(startX + (letterX * game.screenWidth(24)), startY - (letterY * game.screenHeight(32)));
                alphabetImages.get(38).draw(game.batch);
            } else if (c == '#') {
                alphabetImages.get(39).setPosition(startX + (letterX * game.screenWidth(24)), startY - (letterY * game.screenHeight(32)));
                alphabetImages.get(39).draw(game.batch);
            } else if (c == '$') {
                alphabetImages.get(40).setPosition(startX + (letterX * game.screenWidth(24)), startY - (letterY * game.screenHeight(32)));
                alphabetImages.get(40).draw(game.batch);
            } else if (c == '"') {
                alphabetImages.get(41).setPosition(startX + (letterX * game.screenWidth(24)), startY - (letterY * game.screenHeight(32)));
                alphabetImages.get(41).draw(game.batch);
            } else {
                // Spaces, commas and any other unmapped character draw nothing but still take up
                // one cell.
                isSpecialChar = true;
            }

            //iterate positions
            letterX += 1;
            // The column is advanced first, so a space at index 29 makes letterX 30 and wraps. A
            // line breaks only at an unmapped character once 30 cells are used, which means a word
            // crossing column 30 runs on until the next space. With breakLongWords false, the text
            // never wraps.
            if (letterX >= 30 && isSpecialChar && breakLongWords) {
                letterX = 0;
                letterY += 1;
            }
        }
	}
	
	/**
	 * Hook for full-screen layers drawn after the text slots. For now that is only the notebook
	 * overlay.
	 */
	public void drawScreens()
	{
		if(notebookOverlayActive)
		{
			drawNotebookOverlay();
		}
	}
	
	/**
	 * Textures must not be drawn after this. If loadImages never ran, the texture fields are null
	 * and these calls throw.
	 */
	public void dispose()
	{
		for(Sprite sprite : alphabetImages) 
    	{
    		// All glyph sprites were cut from the same sheet, so this reaches that one texture
    		// through each sprite.
    		sprite.getTexture().dispose();
		}
		
		textBGTexture.dispose();
		textPopupTexture.dispose();
	}
}
