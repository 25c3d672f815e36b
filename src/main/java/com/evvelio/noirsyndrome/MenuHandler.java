/*
 * Loads and draws every menu screen of the game and routes its input, working through the owning
 * MenuScreen and its game object. load() builds the sprites, and createButtons() appends hit areas
 * for whichever menu screen.currentMenu names. Each frame, run() handles clicks, keys and the
 * message text, and draw() then renders the background, buttons and statistics for that same menu.
 * The public flags and the timer are shared state that run() and draw() read to choose sprites and
 * messages, and reset() returns most of them to their starting values before adding the buttons
 * again. load() must run before draw() or dispose(), because every sprite field is null until
 * then.
 */
package com.evvelio.noirsyndrome;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * One handler serves all six menus ("main", "gameOver", "stats", "options", "badges", "costumes"),
 * and every method branches on the same screen.currentMenu string, so a new menu needs a matching
 * branch in createButtons, run and draw.
 */
public class MenuHandler {
	
	/**
	 * The owning screen; every method reaches the game object, the sprite batch, the current menu
	 * name and the shared button list through it, so it must be set before any other method is
	 * called.
	 */
	MenuScreen screen;
	/**
	 * Full-screen backgrounds plus the back, go and change icons; each pressed variant is a
	 * separate sprite, and draw picks one of each pair per frame.
	 */
	Sprite menuBG, menuBGOverlay, menuBGCostumes, backButton, backButtonPressed, goButton, goButtonPressed,
		changeNormal, changePressed;
	/**
	 * Menu state read by run and draw: goActive decides whether the go icon and the overwrite
	 * warning appear, cannotLoad and playOneGame pick the main-menu message, and backPressed and
	 * goPressed pick the pressed icons. newGame starts true here and in reset but is never read in
	 * this class.
	 */
	public boolean backPressed, goPressed, goActive, newGame, cannotLoad, playOneGame;
	/**
	 * 0 means no change button is active and 1 to 7 match the rows change1 to change7. In run, any
	 * nonzero value except 6 shows the rebind prompt and polls for a key. Only 1 to 5 set a
	 * binding (z, x, c, left, right), and only when the key differs from the other four bindings.
	 * Any nonzero key then saves options and sets this back to 0. For example, if left is bound to
	 * A and A is pressed while row 1 is active, the z binding is unchanged but capture still ends.
	 */
	public int changeNumPressed;
	/**
	 * Seconds since the game-over screen began, advanced in draw until it passes 2.8; draw uses it
	 * to stagger the statistic lines and sounds, and run switches to the outcome message once it
	 * exceeds 2.5.
	 */
	public float timer;
	/**
	 * keyLockout makes a held key act once: keys() sets it after an action and clears it only on a
	 * frame when none of its key checks match. buttonLockout is cleared at the end of run once the
	 * pointer is released, and while it is set a touch on the badges menu does not clear the
	 * selected badge. fullscreenPressed switches the options message.
	 */
	public boolean buttonLockout, keyLockout, fullscreenPressed;
	
	//Menu items
	Sprite quitButton, quitButtonSelected, newButton, newButtonSelected;
	Sprite continueButton, continueButtonSelected, optionsButton, optionsButtonSelected; 
	Sprite badgesButton, badgesButtonSelected, statsButton, statsButtonSelected;
	Sprite tutorialButton, tutorialButtonSelected, modeButton, modeButtonSelected;	
	/**
	 * The three difficulty labels share one size and are told apart by the tint load gives each.
	 */
	Sprite normalText, hardText, impossibleText, costumesButton, costumesButtonSelected;
	Sprite dinnerPartyButton, dinnerPartyButtonSelected;
	/**
	 * Plain and bright arrows share the same two spots so either can be drawn in place of the
	 * other.
	 */
	Sprite arrowRight, arrowLeft, arrowRightBright, arrowLeftBright;
	/**
	 * Every preview is 256 by 256 units at the same point, so drawCostumes can draw any one of
	 * them in the centre of the costume menu.
	 */
	Sprite detectivePreview, detectiveDressPreview, partyPreview, partyDressPreview, noirPreview, noirDressPreview, questionPreview;

	/**
	 * Sets the starting state without loading sprites or creating buttons. Unlike reset, it also
	 * clears playOneGame and keyLockout.
	 */
	MenuHandler(MenuScreen s) {
		//Set screen
		screen = s;
		
		//Reset input avoidance
		backPressed = false;
		goPressed = false;
		goActive = false;
		// Starts true both here and in reset.
		newGame = true;
		cannotLoad = false;
		playOneGame = false;
		// Zero so the game-over sequence starts from its first line.
		timer = 0.0f;
		changeNumPressed = 0;
		buttonLockout = false;
		keyLockout = false;
		fullscreenPressed = false;
	}
	
	//For sprites
	public void load() {
		
		//Menu Background Main
		menuBG = new Sprite(new Texture(Gdx.files.internal("data/graphics/screens/menuScreen.png")));
		// The background is 2048 by 1024 units, passed through screenWidth and screenHeight like
		// almost every size here, and anchored at the origin.
		menuBG.setSize(screen.game.screenWidth(2048), screen.game.screenHeight(1024));
		menuBG.setPosition(0, 0);
		
		//Menu Background Overlay
		menuBGOverlay = new Sprite(new Texture(Gdx.files.internal("data/graphics/screens/menuScreenOverlay.png")));
		menuBGOverlay.setSize(screen.game.screenWidth(2048), screen.game.screenHeight(1024));
		menuBGOverlay.setPosition(0, 0);
		
		//Menu Background Costumes
		menuBGCostumes = new Sprite(new Texture(Gdx.files.internal("data/graphics/screens/menuScreenCostumes.png")));
		menuBGCostumes.setSize(screen.game.screenWidth(2048), screen.game.screenHeight(1024));
		menuBGCostumes.setPosition(0, 0);		
		
		//Back button
		backButton = new Sprite(new Texture(Gdx.files.internal("data/graphics/ui/quitIconNormal.png")));
		backButton.setSize(screen.game.screenWidth(128), screen.game.screenHeight(128));
		// Anchored from the right edge: x is width minus 144 units, so the 128-unit icon leaves a
		// 16-unit margin on the right (144 − 128 = 16), matching its y of 16.
		backButton.setPosition(screen.game.width - screen.game.screenWidth(144), screen.game.screenHeight(16));
		
		//Back button pressed
		backButtonPressed = new Sprite(new Texture(Gdx.files.internal("data/graphics/ui/quitIconPressed.png")));
		backButtonPressed.setSize(screen.game.screenWidth(128), screen.game.screenHeight(128));
		// Shifted 8 units right (136 instead of 144) and 8 units down (8 instead of 16) from the
		// normal icon, so swapping the two sprites makes the icon look pushed in.
		backButtonPressed.setPosition(screen.game.width - screen.game.screenWidth(136), screen.game.screenHeight(8));
		
		//Go button
		goButton = new Sprite(new Texture(Gdx.files.internal("data/graphics/map/goNormal.png")));
		goButton.setSize(screen.game.screenWidth(128), screen.game.screenHeight(128));
		// Same rectangle as the back icon and as the "go" hit area in createButtons, so the icon
		// and its click area line up.
		goButton.setPosition(screen.game.width - screen.game.screenWidth(144), screen.game.screenHeight(16));
		
		//Go button pressed
		goButtonPressed = new Sprite(new Texture(Gdx.files.internal("data/graphics/map/goPressed.png")));
		goButtonPressed.setSize(screen.game.screenWidth(128), screen.game.screenHeight(128));
		// Uses the same 8-unit right and down offset as the pressed back icon.
		goButtonPressed.setPosition(screen.game.width - screen.game.screenWidth(136), screen.game.screenHeight(8));		

		//Change button
		changeNormal = new Sprite(new Texture(Gdx.files.internal("data/graphics/ui/changeNormal.png")));
		// Only the size is set here; draw repositions this single sprite for each of the seven
		// option rows before drawing it.
		changeNormal.setSize(screen.game.screenWidth(128), screen.game.screenHeight(64));
		
		//Change button pressed
		changePressed = new Sprite(new Texture(Gdx.files.internal("data/graphics/ui/changePressed.png")));
		changePressed.setSize(screen.game.screenWidth(128), screen.game.screenHeight(64));			
			
		//Quit button
		quitButton = new Sprite(new Texture(Gdx.files.internal("data/graphics/screens/quitButton.png")));
		// The main-menu item sprites get a 256 by 32 size here and no position.
		quitButton.setSize(screen.game.screenWidth(256), screen.game.screenHeight(32));
		
		//Quit button selected
		quitButtonSelected = new Sprite(new Texture(Gdx.files.internal("data/graphics/screens/quitButtonSelected.png")));
		quitButtonSelected.setSize(screen.game.screenWidth(256), screen.game.screenHeight(32));	

		//New button
		newButton = new Sprite(new Texture(Gdx.files.internal("data/graphics/screens/newButton.png")));
		newButton.setSize(screen.game.screenWidth(256), screen.game.screenHeight(32));
		
		//New button selected
		newButtonSelected = new Sprite(new Texture(Gdx.files.internal("data/graphics/screens/newButtonSelected.png")));
		newButtonSelected.setSize(screen.game.screenWidth(256), screen.game.screenHeight(32));	
		
		//Continue button
		continueButton = new Sprite(new Texture(Gdx.files.internal("data/graphics/screens/continueButton.png")));
		continueButton.setSize(screen.game.screenWidth(256), screen.game.screenHeight(32));
		
		//Continue button selected
		continueButtonSelected = new Sprite(new Texture(Gdx.files.internal("data/graphics/screens/continueButtonSelected.png")));
		continueButtonSelected.setSize(screen.game.screenWidth(256), screen.game.screenHeight(32));	

		//Options button
		optionsButton = new Sprite(new Texture(Gdx.files.internal("data/graphics/screens/optionsButton.png")));
		optionsButton.setSize(screen.game.screenWidth(256), screen.game.screenHeight(32));
		
		//Options button selected
		optionsButtonSelected = new Sprite(new Texture(Gdx.files.internal("data/graphics/screens/optionsButtonSelected.png")));
		optionsButtonSelected.setSize(screen.game.screenWidth(256), screen.game.screenHeight(32));			
		
		//Badges button
		badgesButton = new Sprite(new Texture(Gdx.files.internal("data/graphics/screens/badgesButton.png")));
		badgesButton.setSize(screen.game.screenWidth(256), screen.game.screenHeight(32));
		
		//Badges button selected
		badgesButtonSelected = new Sprite(new Texture(Gdx.files.internal("data/graphics/screens/badgesButtonSelected.png")));
		badgesButtonSelected.setSize(screen.game.screenWidth(256), screen.game.screenHeight(32));		
		
		//Stats button
		statsButton = new Sprite(new Texture(Gdx.files.internal("data/graphics/screens/statsButton.png")));
		statsButton.setSize(screen.game.screenWidth(256), screen.game.screenHeight(32));
		
		//Stats button selected
		statsButtonSelected = new Sprite(new Texture(Gdx.files.internal("data/graphics/screens/statsButtonSelected.png")));
		statsButtonSelected.setSize(screen.game.screenWidth(256), screen.game.screenHeight(32));	
		
		//Tutorial button
		tutorialButton = new Sprite(new Texture(Gdx.files.internal("data/graphics/screens/tutorialButton.png")));
		tutorialButton.setSize(screen.game.screenWidth(256), screen.game.screenHeight(32));
		
		//Tutorial button selected
		tutorialButtonSelected = new Sprite(new Texture(Gdx.files.internal("data/graphics/screens/tutorialButtonSelected.png")));
		tutorialButtonSelected.setSize(screen.game.screenWidth(256), screen.game.screenHeight(32));		
		
		//Mode button
		modeButton = new Sprite(new Texture(Gdx.files.internal("data/graphics/screens/modeButton.png")));
		modeButton.setSize(screen.game.screenWidth(256), screen.game.screenHeight(32));
		
		//Mode button selected
		modeButtonSelected = new Sprite(new Texture(Gdx.files.internal("data/graphics/screens/modeButtonSelected.png")));
		modeButtonSelected.setSize(screen.game.screenWidth(256), screen.game.screenHeight(32));		

		//Normal text
		normalText = new Sprite(new Texture(Gdx.files.internal("data/graphics/screens/normalText.png")));
		normalText.setSize(screen.game.screenWidth(256), screen.game.screenHeight(32));	
		
		//Hard text
		hardText = new Sprite(new Texture(Gdx.files.internal("data/graphics/screens/hardText.png")));
		hardText.setSize(screen.game.screenWidth(256), screen.game.screenHeight(32));	
		
		//Impossible text
		impossibleText = new Sprite(new Texture(Gdx.files.internal("data/graphics/screens/impossibleText.png")));
		impossibleText.setSize(screen.game.screenWidth(256), screen.game.screenHeight(32));				

		//Costumes button
		costumesButton = new Sprite(new Texture(Gdx.files.internal("data/graphics/screens/costumesButton.png")));
		costumesButton.setSize(screen.game.screenWidth(256), screen.game.screenHeight(32));
		
		//Costumes button selected
		costumesButtonSelected = new Sprite(new Texture(Gdx.files.internal("data/graphics/screens/costumesButtonSelected.png")));
		costumesButtonSelected.setSize(screen.game.screenWidth(256), screen.game.screenHeight(32));				

		//Dinner party button
		dinnerPartyButton = new Sprite(new Texture(Gdx.files.internal("data/graphics/screens/dinnerPartyButton.png")));
		// The dinner party sprites are twice as tall as the other menu items, at 64 units.
		dinnerPartyButton.setSize(screen.game.screenWidth(256), screen.game.screenHeight(64));
		
		//Dinner party button selected
		dinnerPartyButtonSelected = new Sprite(new Texture(Gdx.files.internal("data/graphics/screens/dinnerPartyButtonSelected.png")));
		dinnerPartyButtonSelected.setSize(screen.game.screenWidth(256), screen.game.screenHeight(64));		
		
		//Arrow right
		arrowRight = new Sprite(new Texture(Gdx.files.internal("data/graphics/ui/arrowRight.png")));
		arrowRight.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		// The right arrow sits at x 1200 and the left at x 10, both at y 330. The costume menu's
		// click areas for "left" and "right" are placed separately in createButtons, at x 420 and
		// 790.
		arrowRight.setPosition(screen.game.screenWidth(1200), screen.game.screenHeight(330));

		//Arrow left
		arrowLeft = new Sprite(new Texture(Gdx.files.internal("data/graphics/ui/arrowLeft.png")));
		arrowLeft.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		arrowLeft.setPosition(screen.game.screenWidth(10), screen.game.screenHeight(330));
		
		//Arrow right bright
		arrowRightBright = new Sprite(new Texture(Gdx.files.internal("data/graphics/ui/arrowRightBright.png")));
		arrowRightBright.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		arrowRightBright.setPosition(screen.game.screenWidth(1200), screen.game.screenHeight(330));

		//Arrow left bright
		arrowLeftBright = new Sprite(new Texture(Gdx.files.internal("data/graphics/ui/arrowLeftBright.png")));
		arrowLeftBright.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		arrowLeftBright.setPosition(screen.game.screenWidth(10), screen.game.screenHeight(330));	
		
		//Detective preview
		detectivePreview = new Sprite(new Texture(Gdx.files.internal("data/graphics/units/detectivePreview.png")));
		detectivePreview.setSize(screen.game.screenWidth(256), screen.game.screenHeight(256));
		// All preview sprites use this same 256-unit square at (510, 380).
		detectivePreview.setPosition(screen.game.screenWidth(510), screen.game.screenHeight(380));

		//Detective dress preview
		detectiveDressPreview = new Sprite(new Texture(Gdx.files.internal("data/graphics/units/detectiveDressPreview.png")));
		detectiveDressPreview.setSize(screen.game.screenWidth(256), screen.game.screenHeight(256));
		detectiveDressPreview.setPosition(screen.game.screenWidth(510), screen.game.screenHeight(380));
		
		//Party preview
		partyPreview = new Sprite(new Texture(Gdx.files.internal("data/graphics/units/partyPreview.png")));
		partyPreview.setSize(screen.game.screenWidth(256), screen.game.screenHeight(256));
		partyPreview.setPosition(screen.game.screenWidth(510), screen.game.screenHeight(380));

		//Party dress preview
		partyDressPreview = new Sprite(new Texture(Gdx.files.internal("data/graphics/units/partyDressPreview.png")));
		partyDressPreview.setSize(screen.game.screenWidth(256), screen.game.screenHeight(256));
		partyDressPreview.setPosition(screen.game.screenWidth(510), screen.game.screenHeight(380));	
		
		//Noir preview
		noirPreview = new Sprite(new Texture(Gdx.files.internal("data/graphics/units/noirPreview.png")));
		noirPreview.setSize(screen.game.screenWidth(256), screen.game.screenHeight(256));
		noirPreview.setPosition(screen.game.screenWidth(510), screen.game.screenHeight(380));

		//Noir dress preview
		noirDressPreview = new Sprite(new Texture(Gdx.files.internal("data/graphics/units/noirDressPreview.png")));
		noirDressPreview.setSize(screen.game.screenWidth(256), screen.game.screenHeight(256));
		noirDressPreview.setPosition(screen.game.screenWidth(510), screen.game.screenHeight(380));					

		//Question preview
		questionPreview = new Sprite(new Texture(Gdx.files.internal("data/graphics/screens/questionPreview.png")));
		questionPreview.setSize(screen.game.screenWidth(256), screen.game.screenHeight(256));
		questionPreview.setPosition(screen.game.screenWidth(510), screen.game.screenHeight(380));	
		
		//Set text colors
		normalText.setColor(0f, 0f, 1f, 1f);
		hardText.setColor(1f, 0f, 0f, 1f);
		impossibleText.setColor(1f, 0f, 1f, 1f);
		
	}
	
	/**
	 * Appends MenuButton hit areas to screen.buttonList for the menu named in screen.currentMenu.
	 * Each button gets x, y, width, height and a label string. The list is never cleared here, so
	 * calling it again without clearing adds duplicates, and an unknown menu name adds nothing.
	 * Every back button uses the back icon's rectangle. The options change buttons use fractions
	 * of width and height, 0.8 across and 0.88 down to 0.28 in steps of 0.1, which are the same
	 * positions draw uses for the change sprites. The badges branch calls badges.createBadges()
	 * before adding its back button.
	 */
	public void createButtons() {
		
		// The main menu adds eleven buttons. Their order in the list is the order in which
		// clickButtons and draw visit them.
		if (screen.currentMenu.equals("main")) {

			//Button new game
			screen.buttonList.add(new MenuButton(screen,screen.game.screenWidth(500),screen.game.screenHeight(550),
					screen.game.screenWidth(200), screen.game.screenHeight(170),"new")); 
			
			//Button tutorial
			screen.buttonList.add(new MenuButton(screen,screen.game.screenWidth(200),screen.game.screenHeight(490),
					screen.game.screenWidth(200), screen.game.screenHeight(80),"tutorial")); 			
			
			//Button quit
			screen.buttonList.add(new MenuButton(screen,screen.game.screenWidth(750),screen.game.screenHeight(560),
					screen.game.screenWidth(100), screen.game.screenHeight(160),"quit")); 
			
			//Button continue
			screen.buttonList.add(new MenuButton(screen,screen.game.screenWidth(700),screen.game.screenHeight(440),
					screen.game.screenWidth(220), screen.game.screenHeight(100),"continue")); 				
			
			//Button stats
			screen.buttonList.add(new MenuButton(screen,screen.game.screenWidth(300),screen.game.screenHeight(320),
					screen.game.screenWidth(230), screen.game.screenHeight(170),"stats")); 					

			//Button options
			screen.buttonList.add(new MenuButton(screen,screen.game.screenWidth(730),screen.game.screenHeight(220),
					screen.game.screenWidth(180), screen.game.screenHeight(190),"options")); 				
			
			//Button badges
			screen.buttonList.add(new MenuButton(screen,screen.game.screenWidth(510),screen.game.screenHeight(220),
					screen.game.screenWidth(140), screen.game.screenHeight(110),"badges")); 				

			//Button mode
			screen.buttonList.add(new MenuButton(screen,screen.game.screenWidth(280),screen.game.screenHeight(600),
					screen.game.screenWidth(120), screen.game.screenHeight(110),"mode")); 			

			//Button costumes
			screen.buttonList.add(new MenuButton(screen,screen.game.screenWidth(970),screen.game.screenHeight(540),
					screen.game.screenWidth(240), screen.game.screenHeight(170),"costumes"));

			//Button dinner party
			screen.buttonList.add(new MenuButton(screen,screen.game.screenWidth(50),screen.game.screenHeight(570),
					screen.game.screenWidth(150), screen.game.screenHeight(140),"dinner party"));
			
			//Button go
			screen.buttonList.add(new MenuButton(screen,screen.game.width - screen.game.screenWidth(144),screen.game.screenHeight(16),
					screen.game.screenWidth(128), screen.game.screenHeight(128),"go"));
		}
		
		else if (screen.currentMenu.equals("gameOver")) {
			//Button back
			screen.buttonList.add(new MenuButton(screen,screen.game.width - screen.game.screenWidth(144),screen.game.screenHeight(16),
					screen.game.screenWidth(128), screen.game.screenHeight(128),"back"));
		}
		
		else if (screen.currentMenu.equals("stats")) {
			
			//Button back
			screen.buttonList.add(new MenuButton(screen,screen.game.width - screen.game.screenWidth(144),screen.game.screenHeight(16),
					screen.game.screenWidth(128), screen.game.screenHeight(128),"back"));
		}
		
		else if (screen.currentMenu.equals("options")) {
			
			//Button back
			screen.buttonList.add(new MenuButton(screen,screen.game.width - screen.game.screenWidth(144),screen.game.screenHeight(16),
					screen.game.screenWidth(128), screen.game.screenHeight(128),"back"));
			
			//Button change1
			screen.buttonList.add(new MenuButton(screen,screen.game.width * 0.8f,screen.game.height * 0.88f,
					screen.game.screenWidth(128), screen.game.screenHeight(64),"change1"));
			
			//Button change2
			screen.buttonList.add(new MenuButton(screen,screen.game.width * 0.8f,screen.game.height * 0.78f,
					screen.game.screenWidth(128), screen.game.screenHeight(64),"change2"));			
			
			//Button change3
			screen.buttonList.add(new MenuButton(screen,screen.game.width * 0.8f,screen.game.height * 0.68f,
					screen.game.screenWidth(128), screen.game.screenHeight(64),"change3"));			
			
			//Button change4
			screen.buttonList.add(new MenuButton(screen,screen.game.width * 0.8f,screen.game.height * 0.58f,
					screen.game.screenWidth(128), screen.game.screenHeight(64),"change4"));			

			//Button change5
			screen.buttonList.add(new MenuButton(screen,screen.game.width * 0.8f,screen.game.height * 0.48f,
					screen.game.screenWidth(128), screen.game.screenHeight(64),"change5"));					

			//Button change6
			screen.buttonList.add(new MenuButton(screen,screen.game.width * 0.8f,screen.game.height * 0.38f,
					screen.game.screenWidth(128), screen.game.screenHeight(64),"change6"));					
			
			//Button change7
			screen.buttonList.add(new MenuButton(screen,screen.game.width * 0.8f,screen.game.height * 0.28f,
					screen.game.screenWidth(128), screen.game.screenHeight(64),"change7"));	
		}
		
		else if (screen.currentMenu.equals("badges")) {
			
			//Create badge slots
			screen.game.badges.createBadges();
			
			//Button back
			screen.buttonList.add(new MenuButton(screen,screen.game.width - screen.game.screenWidth(144),screen.game.screenHeight(16),
					screen.game.screenWidth(128), screen.game.screenHeight(128),"back"));
		}
		
		else if (screen.currentMenu.equals("costumes")) {
			
			//Button arrow left
			screen.buttonList.add(new MenuButton(screen,screen.game.screenWidth(420),screen.game.screenHeight(480),
					screen.game.screenWidth(64), screen.game.screenHeight(64),"left"));						
			
			//Button arrow right
			screen.buttonList.add(new MenuButton(screen,screen.game.screenWidth(790),screen.game.screenHeight(480),
					screen.game.screenWidth(64), screen.game.screenHeight(64),"right"));						
			
			//Button back
			screen.buttonList.add(new MenuButton(screen,screen.game.width - screen.game.screenWidth(144),screen.game.screenHeight(16),
					screen.game.screenWidth(128), screen.game.screenHeight(128),"back"));
		}
	}
	
	/**
	 * Restores the flags for a fresh visit and then calls createButtons, which only appends to
	 * screen.buttonList. Unlike the constructor, it leaves playOneGame and keyLockout as they
	 * were.
	 */
	public void reset() {
		//Reset input avoidance
				backPressed = false;
				goPressed = false;
				goActive = false;
				newGame = true;
				cannotLoad = false;
				// Restarts the game-over sequence so its lines and sounds replay from the
				// beginning.
				timer = 0.0f;
				// Leaves any key capture that was in progress on the options menu.
				changeNumPressed = 0;
				buttonLockout = false;
				fullscreenPressed = false;
				
		//Reset buttons
		createButtons();
	}
	
	/**
	 * Asks every button to handle input, but does nothing while the fade-out effect is running, so
	 * clicks during a transition are ignored. backPressed is cleared before the buttons run, so an
	 * earlier true value does not carry over into this pass.
	 */
	public void clickButtons() {
		
		//Only if the screen is not fading out
		if (!screen.game.effects.effectName.equals("fadeOut")) {
			
			//Reset input avoidance
			backPressed = false;
			
			//Go through list of buttons and check if they are pressed
			for (MenuButton mb : screen.buttonList) {
				// Buttons are visited in list order, which is the order createButtons added them.
				mb.click();
			}
		}
	}
	
	/**
	 * One if-else chain, so at most one branch acts per frame. The right key is checked first,
	 * then the left key (both only on the costume menu), then Escape. Right and left step the
	 * costume choice, play a click and save options. Escape quits the app from the main menu, even
	 * with no lockout set. On any other menu, Escape sets the lockout, resets badges, saves
	 * options, plays a sound and switches to "main". Escape is ignored during fade-out, and that
	 * frame still does not clear the lockout.
	 */
	public void keys() {
		
		//Arrow right
		if (Gdx.input.isKeyPressed(screen.game.statistics.rightKey) && screen.currentMenu.equals("costumes")) {
			//Check for repeat key
			if (keyLockout == false) {
				//Increment costume choice
				screen.game.statistics.costumeSwap(true);
				//Set lockout
				keyLockout = true;
				//Make sound
				screen.game.soundBox.playSound("uiClick");
				//Save options
				screen.game.statistics.saveOptions();
			}
		}
		
		//Arrow left
		else if (Gdx.input.isKeyPressed(screen.game.statistics.leftKey) && screen.currentMenu.equals("costumes")) {
			//Check for repeat key
			if (keyLockout == false) {
				//Decrement costume choice
				screen.game.statistics.costumeSwap(false);
				//Make sound
				screen.game.soundBox.playSound("uiClick");
				//Set lockout
				keyLockout = true;
				//Save options
				screen.game.statistics.saveOptions();
			}
		}

		//Escape key
		else if (Gdx.input.isKeyPressed(Keys.ESCAPE)) {
			//Check for repeat key and effect name
			if (keyLockout == false && !screen.game.effects.effectName.equals("fadeOut")) {
				//Check which menu is using the key
				if (screen.currentMenu.equals("main")) {
					//Quit
					Gdx.app.exit();
				}
				
				//Otherwise do back
				else {
					//Set lockout
					keyLockout = true;
					//Reset badges
					screen.game.badges.reset();
					//Save options
					screen.game.statistics.saveOptions();
					//Make sound
					screen.game.soundBox.playSound("uiSelect");
					//Switch back to main
					screen.switchMenu("main");
				}
			}
		}	
		else {
			// Reached only when no branch matched, such as when all three keys are released or an
			// arrow key is held outside the costume menu. This is what lets the next press act
			// again.
			keyLockout = false;
		}
	}
	
	/**
	 * Per-frame logic, in this order: button clicks, then keys, then the bottom message for the
	 * current menu, then release of buttonLockout. Each menu re-posts its message through
	 * textDisplay.newText on every frame. On the options menu this is also where key capture
	 * happens, as described for changeNumPressed. On the badges menu, a fresh touch clears the
	 * selected badge before the buttons get their clickBadge call.
	 */
	public void run() {
		
		//Check menu buttons
		clickButtons();
		
		//Check keys
		keys();
		
		//Check for text display
		
		//Main menu
		if (screen.currentMenu.equals("main")) {
			
			//If game is starting, display to wait
			if (screen.game.effects.effectName.equals("fadeOut")) {
				//Load text
				screen.game.textDisplay.newText("Starting game...", screen.game.width * 0.15f,
						screen.game.height * 0.15f, 2.0f, 2);
			}
			
			//Otherwise
			else {
				//If trying to start new game
				if (goActive) {
					//Load text
					screen.game.textDisplay.newText("Starting a new game will overwrite any active games. Are you sure?", screen.game.width * 0.15f,
							screen.game.height * 0.15f, 2.0f, 2);
				}
				
				//If cannot load game
				else if (cannotLoad) {
					//Load text
					screen.game.textDisplay.newText("There is no saved game to continue.", screen.game.width * 0.15f,
							screen.game.height * 0.15f, 2.0f, 2);
				}
				
				//If trying to play dinner party, need to unlock it first
				else if (playOneGame) {
					//Load text
					screen.game.textDisplay.newText("Play one game to unlock the dinner party.", screen.game.width * 0.15f,
							screen.game.height * 0.15f, 2.0f, 2);				
				}
				
				//Otherwise
				else {				
					//Load text
					screen.game.textDisplay.newText("Home Sweet Home.", screen.game.width * 0.15f,
							screen.game.height * 0.15f, 2.0f, 2);
				}
			}
			
		}		
		
		//Game over
		else if (screen.currentMenu.equals("gameOver")) {
			
			//Display different text depending on outcome
			String text = "";
			
			//Before stats start to come in, give message
			if (timer > 2.5f) {
				// Chooses the outcome message from gameOverType, with a separate wording when
				// gameType is "dinner party". If gameOverType matches none of the five names, text
				// stays empty and an empty message is posted.
				if (screen.game.statistics.gameOverType.equals("death")) {
					//Game Over! Player died
					if (screen.game.statistics.gameType.equals("dinner party")) {
						text = "You have died! Things look grim for the other partygoers.";
					} else {
						text = "You have died! Just another story for the papers.";
					}
				} else if (screen.game.statistics.gameOverType.equals("caseClosed")) {
					//Game Over! Killer caught!
					if (screen.game.statistics.gameType.equals("dinner party")) {
						text = "Case closed! Time to get back to the party.";
					} else {
						text = "Case closed! The suspect was arrested successfully. The law will take it from here.";
					}
				} else if (screen.game.statistics.gameOverType.equals("wrongSuspect")) {
					//Game Over! Wrong suspect arrested
					if (screen.game.statistics.gameType.equals("dinner party")) {
						text = "You apprehended the wrong suspect! Nobody seems too keen on inviting you back.";
					} else {
						text = "You apprehended the wrong suspect! The killer is still on the loose. You have been fired.";
					}
				} else if (screen.game.statistics.gameOverType.equals("suspectKilled")) {
					//Game Over! Suspect is killed
					if (screen.game.statistics.gameType.equals("dinner party")) {
						text = "The suspect has been killed! Guess this party had to end with a bang.";
					} else {
						text = "The suspect has been killed! The case will remain unsolved. You have been fired.";
					}
				} else if (screen.game.statistics.gameOverType.equals("timeOut")) {
					//Game Over! Left the city.
					if (screen.game.statistics.gameType.equals("dinner party")) {
						text = "Sometimes you just have to walk away. This case has gone cold.";
					} else {
						text = "Time has run out! The killer has assassinated the mayor and presumably fled the city.";
					}				
				}
				
			} else {
				// Shown while the timer is 2.5 or less, during the staggered statistic lines; for
				// example, at timer 1.0 this message shows, and at 2.6 the outcome message
				// replaces it.
				text = "Displaying stats...";
			}
			
			//Create text
			screen.game.textDisplay.newText(text, screen.game.width * 0.15f,
					screen.game.height * 0.15f, 2.0f, 2);			
			
		}

		//Stats
		else if (screen.currentMenu.equals("stats")) {
			
			//Create text
			screen.game.textDisplay.newText("General statistics from all cases.", screen.game.width * 0.15f,
					screen.game.height * 0.15f, 2.0f, 2);			
			
		}
		
		//Options menu
		else if (screen.currentMenu.equals("options")) {
			
			//If key change is active
			if (changeNumPressed != 0 && changeNumPressed != 6) {
				
				//Create text
				screen.game.textDisplay.newText("Press any unused key to change the binding.", screen.game.width * 0.15f,
						screen.game.height * 0.15f, 2.0f, 2);				
				
				//Check for key
				int keyPressed = screen.game.statistics.showPressedKey();
				//If key is not zero
				if (keyPressed != 0) {
					
					//Check which key is being changed; z key
					if (changeNumPressed == 1 ) {
						//Check key isn't already in use by another command
						if (keyPressed != screen.game.statistics.xKey
							&& keyPressed != screen.game.statistics.cKey
							&& keyPressed != screen.game.statistics.leftKey
							&& keyPressed != screen.game.statistics.rightKey) {
							
							//Set new key
							screen.game.statistics.zKey = keyPressed;
						}
					} 
					
					//x key
					else if (changeNumPressed == 2 ) {
						//Check key isn't already in use by another command
						if (keyPressed != screen.game.statistics.zKey
							&& keyPressed != screen.game.statistics.cKey
							&& keyPressed != screen.game.statistics.leftKey
							&& keyPressed != screen.game.statistics.rightKey) {
							
							//Set new key
							screen.game.statistics.xKey = keyPressed;
						}
					}
					
					//c key
					else if (changeNumPressed == 3 ) {
						//Check key isn't already in use by another command
						if (keyPressed != screen.game.statistics.zKey
							&& keyPressed != screen.game.statistics.xKey
							&& keyPressed != screen.game.statistics.leftKey
							&& keyPressed != screen.game.statistics.rightKey) {
							
							//Set new key
							screen.game.statistics.cKey = keyPressed;
						}
					}	

					//Left key
					else if (changeNumPressed == 4 ) {
						//Check key isn't already in use by another command
						if (keyPressed != screen.game.statistics.zKey
							&& keyPressed != screen.game.statistics.xKey
							&& keyPressed != screen.game.statistics.cKey
							&& keyPressed != screen.game.statistics.rightKey) {
							
							//Set new key
							screen.game.statistics.leftKey = keyPressed;
						}
					}	

					//Right key
					else if (changeNumPressed == 5 ) {
						//Check key isn't already in use by another command
						if (keyPressed != screen.game.statistics.zKey
							&& keyPressed != screen.game.statistics.xKey
							&& keyPressed != screen.game.statistics.cKey
							&& keyPressed != screen.game.statistics.leftKey) {
							
							//Set new key
							screen.game.statistics.rightKey = keyPressed;
						}
					}	
					
					//Save options
					screen.game.statistics.saveOptions();
					
					//Reset key change
					changeNumPressed = 0;
					
				}
				
			} 
			
			//Otherwise display default text
			else {
				
				//If fullscreen was just changed
				if (fullscreenPressed) {
					
					//Create text
					screen.game.textDisplay.newText("Fullscren options will update on game restart.", screen.game.width * 0.15f,
							screen.game.height * 0.15f, 2.0f, 2);		
				}
				
				//Otherwise
				else {				
					//Create text
					screen.game.textDisplay.newText("Game options and controls.", screen.game.width * 0.15f,
							screen.game.height * 0.15f, 2.0f, 2);			
				}
			}
		}
		
		//Badges
		else if (screen.currentMenu.equals("badges")) {
			
			//Load badge text
			screen.game.badges.badgeText();
			
			//Check for click
			if (Gdx.input.isTouched() && !buttonLockout) {
				
				//Unselect any badge
				screen.game.badges.selectedBadge = "none";
			}
			
			//Check other buttons
			for (MenuButton mb : screen.buttonList) {
				// Runs after the touch check above has cleared the selection, so a badge chosen by
				// clickBadge on the same frame stays selected.
				mb.clickBadge();
			}
		}
		
		//Costumes
		else if (screen.currentMenu.equals("costumes")) {
			
			//Load costume text
			screen.game.textDisplay.newText(screen.game.statistics.costumeText(), screen.game.width * 0.15f,
					screen.game.height * 0.15f, 2.0f, 2);
			
			//Load costume scraps count
			screen.game.textDisplay.newText(screen.game.statistics.costumeScrapsTotal + " costume scraps collected.", screen.game.width * 0.25f,
					screen.game.height * 0.33f, 2.0f, 11);						
		}
		
		//Check for unclick, reset buttons
		if (!Gdx.input.isTouched() && buttonLockout) {
			// Releasing the pointer is the only thing in this class that clears the button
			// lockout, so one held press cannot trigger the lockout-checked actions again.
			buttonLockout = false;
		}
	}
	
	/**
	 * Passes every button currently in screen.buttonList to showStaticCollisionBox, so it covers
	 * whichever menu's buttons are loaded.
	 */
	public void drawCollisionBoxes() {
		
		for (MenuButton mb : screen.buttonList) {
			screen.game.showStaticCollisionBox(mb);
		}
	}
	
	/**
	 * Draws the current menu with screen.batch after setting the text colour to opaque white. On
	 * the game-over, stats and options menus it also posts statistic text lines through
	 * textDisplay.newText every frame. On the game-over menu it is the only place the timer
	 * advances, so that screen's sequence depends on draw being called each frame.
	 */
	public void draw() {
		
		
		//Set text color
		screen.game.textDisplay.colorText(1f,1f,1f,1f);
		
		//Main menu
		if (screen.currentMenu.equals("main")) {
			//Background screen
			menuBG.draw(screen.batch);
			
			//Go button
			if (goActive) {
				// The go icon is drawn only while goActive is set, using the pressed sprite while
				// goPressed is set.
				if (goPressed) {
					goButtonPressed.draw(screen.batch);
				} else {
					goButton.draw(screen.batch);
				}			
			}
			
			//Main menu buttons
			for (MenuButton mb : screen.buttonList) {
				
				//Draw button
				mb.draw();
				
			}
		
		//Game over screen
		} else if (screen.currentMenu.equals("gameOver")) {
			
			//Background screen
			menuBGOverlay.draw(screen.batch);
			
			//Quit button
			if (backPressed) {
				// backPressed chooses the pressed or normal back icon, and the same choice repeats
				// on the stats, options, badges and costume menus.
				backButtonPressed.draw(screen.batch);
			} else {
				backButton.draw(screen.batch);
			}
			
			//Item stats
			if (timer >= 0.0f) {
				
				//If dinner party, display costume stuff
				if (screen.game.statistics.gameType.equals("dinner party")) {
					screen.game.textDisplay.newText(screen.game.statistics.costumeUnlockText(), screen.game.width * 0.05f,
							screen.game.height * 0.9f, 2.0f, 10);
				} else {
					// In a dinner party game the first line shows the costume unlock text;
					// otherwise it shows days remaining and the best value.
					screen.game.textDisplay.newText("Days Remaining " + screen.game.statistics.daysRemaining + " ... Best " + screen.game.statistics.daysRemainingBest, screen.game.width * 0.05f,
							screen.game.height * 0.9f, 2.0f, 10);	
				}
			}
			// Each following line appears once the timer reaches a threshold 0.4 seconds after the
			// previous one (0.4, 0.8 and so on up to 2.8), and each moves 0.08 of the height lower
			// than the one before.
			if (timer >= 0.4f) {
				// The total adds the all-time civilian, police and mobster kill counts, while the
				// first number comes from npcsKilled() for the current game.
				screen.game.textDisplay.newText("People killed " + screen.game.statistics.npcsKilled() + " ... Total " + (screen.game.statistics.civiliansKilledAllTime
						+ screen.game.statistics.policeKilledAllTime + screen.game.statistics.mobstersKilledAllTime), screen.game.width * 0.05f,
						screen.game.height * 0.82f, 2.0f, 11);	
			}
			if (timer >= 0.8f) {
				screen.game.textDisplay.newText("Cash held " + screen.game.statistics.cash + " ... Total " + screen.game.statistics.cashAllTime, screen.game.width * 0.05f,
						screen.game.height * 0.74f, 2.0f, 12);	
			}
			if (timer >= 1.2f) {
				screen.game.textDisplay.newText("Cash spent " + screen.game.statistics.cashSpent + " ... Total " + screen.game.statistics.cashSpentAllTime, screen.game.width * 0.05f,
						screen.game.height * 0.66f, 2.0f, 13);	
			}
			if (timer >= 1.6f) {
				screen.game.textDisplay.newText("Bullets fired " + screen.game.statistics.bulletsFired + " ... Total " + screen.game.statistics.bulletsFiredAllTime, screen.game.width * 0.05f,
						screen.game.height * 0.58f, 2.0f, 14);		
			}
			// At 2.0 seconds, dinner party games show costume scraps and other games show
			// lockpicks, on the same row.
			if (timer >= 2.0f) {
				//If dinner party, display costume scraps
				if (screen.game.statistics.gameType.equals("dinner party")) {
					screen.game.textDisplay.newText("Costume Scraps Found " + screen.game.statistics.costumeScraps
							+ " ... Total " + screen.game.statistics.costumeScrapsTotal, screen.game.width * 0.05f,
							screen.game.height * 0.5f, 2.0f, 15);	
				} else {				
					screen.game.textDisplay.newText("Lockpicks used " + screen.game.statistics.lockpicksUsed + " ... Total " + screen.game.statistics.lockpicksUsedAllTime, screen.game.width * 0.05f,
							screen.game.height * 0.5f, 2.0f, 15);		
				}
			}
			if (timer >= 2.4f) {
				screen.game.textDisplay.newText("Total score " + screen.game.statistics.score + " ... Best " + screen.game.statistics.scoreBest, screen.game.width * 0.05f,
						screen.game.height * 0.42f, 2.0f, 16);		
			}
			// The culprit line appears last, at 2.8 seconds.
			if (timer >= 2.8f) {
				screen.game.textDisplay.newText("The culprit was " + screen.game.statistics.culprit, screen.game.width * 0.05f,
						screen.game.height * 0.34f, 2.0f, 17);		
			} else {
				// The timer only grows while it is below 2.8, so it stops just past that point and
				// every line stays visible. For example, with dt of 0.016 it reaches 2.8 after 175
				// frames.
				timer += screen.game.dt;
			}
			
			// The score sound is requested on every frame the timer lies inside a window, and each
			// window ends at the threshold where the next line appears. For example, 0.3 to 0.4
			// comes just before the people-killed line.
			if (timer < 0.1f) {
				screen.game.soundBox.playSound("uiScore");
			}
			else if (timer > 0.3f && timer < 0.4f) {
				screen.game.soundBox.playSound("uiScore");
			}
			else if (timer > 0.7f && timer < 0.8f) {
				screen.game.soundBox.playSound("uiScore");
			}
			else if (timer > 1.1f && timer < 1.2f) {
				screen.game.soundBox.playSound("uiScore");
			}
			else if (timer > 1.5f && timer < 1.6f) {
				screen.game.soundBox.playSound("uiScore");
			}
			else if (timer > 1.9f && timer < 2.0f) {
				screen.game.soundBox.playSound("uiScore");
			}
			else if (timer > 2.3f && timer < 2.4f) {
				screen.game.soundBox.playSound("uiScore");
			}
			else if (timer > 2.5f && timer < 2.8f) {
				// From 2.5 to 2.8 seconds, the span in which run first shows the outcome message,
				// a success sound plays for "caseClosed" and a failure sound for every other
				// outcome.
				if (screen.game.statistics.gameOverType.equals("caseClosed")) {
					screen.game.soundBox.playSound("success");
				} else {
					screen.game.soundBox.playSound("failure");
				}
			}
			
		//Stats
		} else if (screen.currentMenu.equals("stats")) {
		
			//Background screen
			menuBGOverlay.draw(screen.batch);
			
			//Quit button
			if (backPressed) {
				backButtonPressed.draw(screen.batch);
			} else {
				backButton.draw(screen.batch);
			}				
			
			//Best record
			String days = "days";
			// The record is shown as days taken, 14 minus the best days remaining; a best of 13
			// gives "1 day", a singular, and a best of 10 gives "4 days".
			if ((14 - screen.game.statistics.daysRemainingBest) == 1) {
				days = "day";
			}
			// A best of zero is treated as no record yet, so the days-taken line is skipped.
			if (screen.game.statistics.daysRemainingBest == 0) {
				screen.game.textDisplay.newText("No case closed record earned yet.", screen.game.width * 0.05f,
						screen.game.height * 0.9f, 2.0f, 10);
			} else {
				screen.game.textDisplay.newText("Fastest case closed in " + (14 - screen.game.statistics.daysRemainingBest) + " " + days, screen.game.width * 0.05f,
						screen.game.height * 0.9f, 2.0f, 10);
			}
			//Stats
			screen.game.textDisplay.newText("Cases closed " + screen.game.statistics.casesClosed + " ... Best score " + screen.game.statistics.scoreBest, screen.game.width * 0.05f,
					screen.game.height * 0.8f, 2.0f, 11);	
			// The remaining all-time lines step down 0.1 of the height each, from 0.7 to 0.3, with
			// a fixed second number per line.
			screen.game.textDisplay.newText("Cash collected " + screen.game.statistics.cashAllTime
					+ " ... Cash spent " + screen.game.statistics.cashSpentAllTime, screen.game.width * 0.05f,
					screen.game.height * 0.7f, 2.0f, 12);	
			screen.game.textDisplay.newText("Food Eaten " + screen.game.statistics.foodEatenAllTime
					+ " ... Lockpicks used " + screen.game.statistics.lockpicksUsedAllTime, screen.game.width * 0.05f,
					screen.game.height * 0.6f, 2.0f, 13);	
			screen.game.textDisplay.newText("Bullets fired " + screen.game.statistics.bulletsFiredAllTime
					+ " ... NPCs killed " + screen.game.statistics.npcsKilledAllTime(), screen.game.width * 0.05f,
					screen.game.height * 0.5f, 2.0f, 14);		
			screen.game.textDisplay.newText("Dice win streak " + screen.game.statistics.gambleWinStreakBest
					+ " ... Dice cash won " + screen.game.statistics.gambleCashWonAllTime, screen.game.width * 0.05f,
					screen.game.height * 0.4f, 2.0f, 15);			
			screen.game.textDisplay.newText("Games played " + screen.game.statistics.gamesPlayed
					+ " ... Player deaths " + screen.game.statistics.deaths, screen.game.width * 0.05f,
					screen.game.height * 0.3f, 2.0f, 16);
		
		//Options menu
		} else if (screen.currentMenu.equals("options")) {
				
			//Background screen
			menuBGOverlay.draw(screen.batch);
			
			//Quit button
			if (backPressed) {
				backButtonPressed.draw(screen.batch);
			} else {
				backButton.draw(screen.batch);
			}		
			
			//Button options
			//z key - investigate
			screen.game.textDisplay.newText("Investigate ... " + screen.game.statistics.showKeyName(screen.game.statistics.zKey) + " key", screen.game.width * 0.05f,
					screen.game.height * 0.9f, 2.0f, 10);
			//x key - shoot
			screen.game.textDisplay.newText("Shoot ... " + screen.game.statistics.showKeyName(screen.game.statistics.xKey) + " key", screen.game.width * 0.05f,
					screen.game.height * 0.8f, 2.0f, 11);			
			//c key - notebook
			screen.game.textDisplay.newText("Notebook ... " + screen.game.statistics.showKeyName(screen.game.statistics.cKey) + " key", screen.game.width * 0.05f,
					screen.game.height * 0.7f, 2.0f, 12);			
			//left arrow key - moveLeft
			screen.game.textDisplay.newText("Move Left ... " + screen.game.statistics.showKeyName(screen.game.statistics.leftKey) + " key", screen.game.width * 0.05f,
					screen.game.height * 0.6f, 2.0f, 13);			
			//rightarrow key - moveRight
			screen.game.textDisplay.newText("Move Right ... " + screen.game.statistics.showKeyName(screen.game.statistics.rightKey) + " key", screen.game.width * 0.05f,
					screen.game.height * 0.5f, 2.0f, 14);	
			
			//Fullscreen
			if (screen.game.statistics.fullscreen == 2 ) {
				//Create text
				screen.game.textDisplay.newText("Fullscreen ... ON", screen.game.width * 0.05f,
						screen.game.height * 0.4f, 2.0f, 15);	
			} else {
				//Create text
				screen.game.textDisplay.newText("Fullscreen ... OFF", screen.game.width * 0.05f,
						screen.game.height * 0.4f, 2.0f, 15);	
			}
			
			//Sound on/off
			if (screen.game.statistics.soundOff == 0){
				// A soundOff value of 0 means sound is on; fullscreen, just above, counts as on
				// only when its value is 2.
				screen.game.textDisplay.newText("Sound ... ON", screen.game.width * 0.05f,
						screen.game.height * 0.3f, 2.0f, 16);			
			} else {
				// Any nonzero soundOff value shows OFF.
				screen.game.textDisplay.newText("Sound ... OFF", screen.game.width * 0.05f,
						screen.game.height * 0.3f, 2.0f, 16);					
			}
			
			//Change buttons; z
			if (changeNumPressed == 1) {
				// One sprite per state is reused for all seven rows, so its position must be set
				// right before each draw, or every row would appear at the last position. Rows run
				// from 0.88 down to 0.28 of the height, matching change1 to change7 in
				// createButtons, and the row whose number equals changeNumPressed gets the pressed
				// sprite.
				changePressed.setPosition(screen.game.width * 0.8f, screen.game.height * 0.88f);
				changePressed.draw(screen.batch);
			} else {
				changeNormal.setPosition(screen.game.width * 0.8f, screen.game.height * 0.88f);
				changeNormal.draw(screen.batch);
			}
			//x
			if (changeNumPressed == 2) {
				changePressed.setPosition(screen.game.width * 0.8f, screen.game.height * 0.78f);
				changePressed.draw(screen.batch);
			} else {
				changeNormal.setPosition(screen.game.width * 0.8f, screen.game.height * 0.78f);
				changeNormal.draw(screen.batch);
			}	
			//c
			if (changeNumPressed == 3) {
				changePressed.setPosition(screen.game.width * 0.8f, screen.game.height * 0.68f);
				changePressed.draw(screen.batch);
			} else {
				changeNormal.setPosition(screen.game.width * 0.8f, screen.game.height * 0.68f);
				changeNormal.draw(screen.batch);
			}				
			//left
			if (changeNumPressed == 4) {
				changePressed.setPosition(screen.game.width * 0.8f, screen.game.height * 0.58f);
				changePressed.draw(screen.batch);
			} else {
				changeNormal.setPosition(screen.game.width * 0.8f, screen.game.height * 0.58f);
				changeNormal.draw(screen.batch);
			}			
			//right
			if (changeNumPressed == 5) {
				changePressed.setPosition(screen.game.width * 0.8f, screen.game.height * 0.48f);
				changePressed.draw(screen.batch);
			} else {
				changeNormal.setPosition(screen.game.width * 0.8f, screen.game.height * 0.48f);
				changeNormal.draw(screen.batch);
			}					
			//fullscreen
			if (changeNumPressed == 6) {
				// Row 6 lights up like the others, but run does not start key capture for it.
				changePressed.setPosition(screen.game.width * 0.8f, screen.game.height * 0.38f);
				changePressed.draw(screen.batch);					
			} else {
				changeNormal.setPosition(screen.game.width * 0.8f, screen.game.height * 0.38f);
				changeNormal.draw(screen.batch);					
			}	
			//sound
			if (changeNumPressed == 7) {
				// Row 7 is the sound row.
				changePressed.setPosition(screen.game.width * 0.8f, screen.game.height * 0.28f);
				changePressed.draw(screen.batch);					
			} else {
				changeNormal.setPosition(screen.game.width * 0.8f, screen.game.height * 0.28f);
				changeNormal.draw(screen.batch);					
			}				
			
		//Badges
		} else if (screen.currentMenu.equals("badges")) {
			
			//Background screen
			menuBGOverlay.draw(screen.batch);
			
			//Quit button
			if (backPressed) {
				// On the badges menu the buttons draw through drawBadge rather than draw, and
				// detectiveInfo runs after them, so its output lies on top.
				backButtonPressed.draw(screen.batch);
			} else {
				backButton.draw(screen.batch);
			}			
			
			//Badge buttons
			for (MenuButton mb : screen.buttonList) {
				
				//Draw button front
				mb.drawBadge();
				
			}			
			
			//Badge info
			screen.game.badges.detectiveInfo();
		
		//Costumes
		} else if (screen.currentMenu.equals("costumes")) {
			
			//Background screen
			menuBGCostumes.draw(screen.batch);
			
			//Quit button
			if (backPressed) {
				// The costume menu draws its background, the back icon, the buttons and then the
				// preview, so the preview lies on top.
				backButtonPressed.draw(screen.batch);
			} else {
				backButton.draw(screen.batch);
			}						
			
			//Costume buttons
			for (MenuButton mb : screen.buttonList) {
				
				//Draw button
				mb.draw();
				
			}			
			
			//Draw preview costume
			drawCostumes();
		}
	}
	
	
	//Draws the correct costume in the middle of the costume menu
	public void drawCostumes() {
		
		// The chosen costume's preview is drawn only when that costume is also unlocked. A locked
		// choice, or a costume name that matches none of the six, shows the question-mark preview.
		if (screen.game.statistics.costume.equals("detective") && screen.game.statistics.isCostumeUnlocked("detective")) {
			detectivePreview.draw(screen.batch);
		} else if (screen.game.statistics.costume.equals("detectiveDress") && screen.game.statistics.isCostumeUnlocked("detectiveDress")) {
			detectiveDressPreview.draw(screen.batch);
		} else if (screen.game.statistics.costume.equals("party") && screen.game.statistics.isCostumeUnlocked("party")) {
			partyPreview.draw(screen.batch);
		} else if (screen.game.statistics.costume.equals("partyDress") && screen.game.statistics.isCostumeUnlocked("partyDress")) {
			partyDressPreview.draw(screen.batch);
		} else if (screen.game.statistics.costume.equals("noir") && screen.game.statistics.isCostumeUnlocked("noir")) {
			noirPreview.draw(screen.batch);
		} else if (screen.game.statistics.costume.equals("noirDress") && screen.game.statistics.isCostumeUnlocked("noirDress")) {
			noirDressPreview.draw(screen.batch);
		} else {
			questionPreview.draw(screen.batch);
		}
	}
	
	/**
	 * Each sprite got its own new Texture in load, so each texture is disposed here once. load
	 * must have run first, or these calls meet null sprites.
	 */
	public void dispose() {
		menuBG.getTexture().dispose();
		menuBGOverlay.getTexture().dispose();
		menuBGCostumes.getTexture().dispose();
		backButton.getTexture().dispose();
		backButtonPressed.getTexture().dispose();
		goButton.getTexture().dispose();
		goButtonPressed.getTexture().dispose();
		changeNormal.getTexture().dispose();
		changePressed.getTexture().dispose();
		quitButton.getTexture().dispose();
		quitButtonSelected.getTexture().dispose();
		newButton.getTexture().dispose();
		newButtonSelected.getTexture().dispose();
		continueButton.getTexture().dispose();
		continueButtonSelected.getTexture().dispose();
		optionsButton.getTexture().dispose();
		optionsButtonSelected.getTexture().dispose();
		badgesButton.getTexture().dispose();
		badgesButtonSelected.getTexture().dispose();
		statsButton.getTexture().dispose();
		statsButtonSelected.getTexture().dispose();
		tutorialButton.getTexture().dispose();
		tutorialButtonSelected.getTexture().dispose();	
		modeButton.getTexture().dispose();
		modeButtonSelected.getTexture().dispose();	
		normalText.getTexture().dispose();
		hardText.getTexture().dispose();
		impossibleText.getTexture().dispose();	
		costumesButton.getTexture().dispose();
		costumesButtonSelected.getTexture().dispose();	
		dinnerPartyButton.getTexture().dispose();
		dinnerPartyButtonSelected.getTexture().dispose();			
		arrowRight.getTexture().dispose();
		arrowLeft.getTexture().dispose();
		arrowRightBright.getTexture().dispose();
		arrowLeftBright.getTexture().dispose();
		detectivePreview.getTexture().dispose();
		detectiveDressPreview.getTexture().dispose();
		partyPreview.getTexture().dispose();
		partyDressPreview.getTexture().dispose();
		noirPreview.getTexture().dispose();
		noirDressPreview.getTexture().dispose();
		questionPreview.getTexture().dispose();
	}

}
