/*
 * Tracks thirty collectible badges shown on the menu screen. Each badge has an int unlock flag (0
 * or 1) saved through game.prefs and a Sprite loaded from data/graphics/badges. updateBadges
 * compares counters in game.statistics against each badge's target, sets newly earned flags to 1
 * and saves them. badgesUnlocked sums the flags, and that total drives the completion percent, the
 * detective level and the starting bonuses that badgeBonuses adds to statistics. createBadges adds
 * one MenuButton per badge, and the button name is the key that drawBadge, clickBadge and
 * badgeText match against. load must run before drawBadge or dispose, because every sprite field
 * is null until then.
 */
package com.evvelio.noirsyndrome;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * Holds every badge as a parallel set of fields: an unlock flag, a sprite and a string key such as
 * "arrowBadge". Adding a badge means touching each method that lists them all by hand: the
 * constructor, load, createBadges, loadPrefs, savePrefs, drawBadge, badgeText, updateBadges,
 * badgesUnlocked and dispose. totalBadges must also be kept equal to the number of flags.
 */
public class Badges {
	/**
	 * Shared game object. It supplies prefs for saving, statistics for unlock checks, menuScreen
	 * for buttons and the sprite batch, textDisplay for messages, and the screen size helpers used
	 * for layout.
	 */
	DetectiveGame game;
	
	/**
	 * Unlock flags hold 0 for locked and 1 for unlocked. badgesUnlocked adds them up, so any other
	 * stored value would change the count. drawBadge treats only 1 as unlocked, while badgeText
	 * treats only 0 as locked.
	 */
	public int arrowBadgeUnlocked;
	public int arrow2BadgeUnlocked;
	public int bookBadgeUnlocked;
	public int bootBadgeUnlocked;
	public int cameraBadgeUnlocked;
	public int cashBadgeUnlocked;
	public int catBadgeUnlocked;
	public int civilianBadgeUnlocked;
	public int clockBadgeUnlocked;
	public int clock2BadgeUnlocked;
	public int coinBadgeUnlocked;
	public int culpritBadgeUnlocked;
	public int detectiveBadgeUnlocked;
	public int diceBadgeUnlocked;
	public int dogBadgeUnlocked;
	public int foodBadgeUnlocked;
	public int gunBadgeUnlocked;
	public int keyBadgeUnlocked;
	public int lockBadgeUnlocked;
	public int magnifierBadgeUnlocked;
	public int mapBadgeUnlocked;
	public int mobBadgeUnlocked;
	public int paperBadgeUnlocked;
	public int peaceBadgeUnlocked;
	public int policeBadgeUnlocked;
	public int questionBadgeUnlocked;
	public int ratBadgeUnlocked;
	public int wineBadgeUnlocked;
	public int wizardBadgeUnlocked;
	public int xBadgeUnlocked;
	/**
	 * Used as the denominator of badgeCompletion and printed in the summary line. Set to 30 in the
	 * constructor, matching the thirty flags.
	 */
	public int totalBadges;
	/**
	 * One detective level is earned per this many unlocked badges. With 30 badges and 3 per level,
	 * the highest level is 30 / 3 = 10, which equals maxLevel.
	 */
	public int badgesPerLevel;
	/**
	 * Level at which detectiveInfo stops showing badges-to-next-level text, and from which
	 * detectiveInfo and badgeBonuses use the top bonus tier.
	 */
	public int maxLevel = 10;
	/**
	 * Key of the badge picked on the menu, or the sentinel "none". "none" matches no badge name,
	 * so nothing is highlighted and badgeText shows the overall summary.
	 */
	public String selectedBadge;
	public boolean badgeUnlocked;
	/**
	 * Filled in only by load and released by dispose. Each sprite is resized to
	 * game.screenWidth(64) by game.screenHeight(64) and repositioned on every drawBadge call.
	 */
	public Sprite arrowBadge;
	public Sprite arrow2Badge;
	public Sprite bookBadge;
	public Sprite bootBadge;
	public Sprite cameraBadge;
	public Sprite cashBadge;
	public Sprite catBadge;
	public Sprite civilianBadge;
	public Sprite clockBadge;
	public Sprite clock2Badge;
	public Sprite coinBadge;
	public Sprite culpritBadge;
	public Sprite detectiveBadge;
	public Sprite diceBadge;
	public Sprite dogBadge;
	public Sprite foodBadge;
	public Sprite gunBadge;
	public Sprite keyBadge;
	public Sprite lockBadge;
	public Sprite magnifierBadge;
	public Sprite mapBadge;
	public Sprite mobBadge;
	public Sprite paperBadge;
	public Sprite peaceBadge;
	public Sprite policeBadge;
	public Sprite questionBadge;
	public Sprite ratBadge;
	public Sprite wineBadge;
	public Sprite wizardBadge;
	public Sprite xBadge;

	/**
	 * Starts with every badge locked and no selection. Saved progress is read separately by
	 * loadPrefs, which overwrites these zeros. No texture is created here, so a Badges object can
	 * be built before graphics are ready.
	 */
	Badges(DetectiveGame g) {
		game = g;
		arrowBadgeUnlocked = 0;
		arrow2BadgeUnlocked = 0;
		bookBadgeUnlocked = 0;
		bootBadgeUnlocked = 0;
		cameraBadgeUnlocked = 0;
		cashBadgeUnlocked = 0;
		catBadgeUnlocked = 0;
		civilianBadgeUnlocked = 0;
		clockBadgeUnlocked = 0;
		clock2BadgeUnlocked = 0;
		coinBadgeUnlocked = 0;
		culpritBadgeUnlocked = 0;
		detectiveBadgeUnlocked = 0;
		diceBadgeUnlocked = 0;
		dogBadgeUnlocked = 0;
		foodBadgeUnlocked = 0;
		gunBadgeUnlocked = 0;
		keyBadgeUnlocked = 0;
		lockBadgeUnlocked = 0;
		magnifierBadgeUnlocked = 0;
		mapBadgeUnlocked = 0;
		mobBadgeUnlocked = 0;
		paperBadgeUnlocked = 0;
		peaceBadgeUnlocked = 0;
		policeBadgeUnlocked = 0;
		questionBadgeUnlocked = 0;
		ratBadgeUnlocked = 0;
		wineBadgeUnlocked = 0;
		wizardBadgeUnlocked = 0;
		xBadgeUnlocked = 0;
		// Fixed sizing constants for completion and levels. maxLevel is assigned again here with
		// the same value as its field initializer.
		totalBadges = 30;
		badgesPerLevel = 3;
		maxLevel = 10;
		// "none" is used instead of null so that the equals calls in badgeText, drawBadge and
		// clickBadge can be made on selectedBadge without a null check.
		selectedBadge = "none";
		badgeUnlocked = false;
	}
	
	/**
	 * Creates one Texture per badge from the internal assets folder and wraps it in a Sprite
	 * scaled to a 64-unit square using the game's screen helpers. Each Texture created here is
	 * owned by its sprite and released in dispose. Calling load twice would replace the sprites
	 * without disposing the earlier textures.
	 */
	public void load() {
		// The file name is the badge key plus ".png". Keep image names, sprite fields and button
		// names in step when adding a badge.
		arrowBadge = new Sprite(new Texture(Gdx.files.internal("data/graphics/badges/arrowBadge.png")));
		arrowBadge.setSize(game.screenWidth(64), game.screenHeight(64));
		arrow2Badge = new Sprite(new Texture(Gdx.files.internal("data/graphics/badges/arrow2Badge.png")));
		arrow2Badge.setSize(game.screenWidth(64), game.screenHeight(64));
		bookBadge = new Sprite(new Texture(Gdx.files.internal("data/graphics/badges/bookBadge.png")));
		bookBadge.setSize(game.screenWidth(64), game.screenHeight(64));
		bootBadge = new Sprite(new Texture(Gdx.files.internal("data/graphics/badges/bootBadge.png")));
		bootBadge.setSize(game.screenWidth(64), game.screenHeight(64));
		cameraBadge = new Sprite(new Texture(Gdx.files.internal("data/graphics/badges/cameraBadge.png")));
		cameraBadge.setSize(game.screenWidth(64), game.screenHeight(64));
		cashBadge = new Sprite(new Texture(Gdx.files.internal("data/graphics/badges/cashBadge.png")));
		cashBadge.setSize(game.screenWidth(64), game.screenHeight(64));
		catBadge = new Sprite(new Texture(Gdx.files.internal("data/graphics/badges/catBadge.png")));
		catBadge.setSize(game.screenWidth(64), game.screenHeight(64));
		civilianBadge = new Sprite(new Texture(Gdx.files.internal("data/graphics/badges/civilianBadge.png")));
		civilianBadge.setSize(game.screenWidth(64), game.screenHeight(64));
		clockBadge = new Sprite(new Texture(Gdx.files.internal("data/graphics/badges/clockBadge.png")));
		clockBadge.setSize(game.screenWidth(64), game.screenHeight(64));
		clock2Badge = new Sprite(new Texture(Gdx.files.internal("data/graphics/badges/clock2Badge.png")));
		clock2Badge.setSize(game.screenWidth(64), game.screenHeight(64));
		coinBadge = new Sprite(new Texture(Gdx.files.internal("data/graphics/badges/coinBadge.png")));
		coinBadge.setSize(game.screenWidth(64), game.screenHeight(64));
		culpritBadge = new Sprite(new Texture(Gdx.files.internal("data/graphics/badges/culpritBadge.png")));
		culpritBadge.setSize(game.screenWidth(64), game.screenHeight(64));
		detectiveBadge = new Sprite(new Texture(Gdx.files.internal("data/graphics/badges/detectiveBadge.png")));
		detectiveBadge.setSize(game.screenWidth(64), game.screenHeight(64));
		diceBadge = new Sprite(new Texture(Gdx.files.internal("data/graphics/badges/diceBadge.png")));
		diceBadge.setSize(game.screenWidth(64), game.screenHeight(64));
		dogBadge = new Sprite(new Texture(Gdx.files.internal("data/graphics/badges/dogBadge.png")));
		dogBadge.setSize(game.screenWidth(64), game.screenHeight(64));
		foodBadge = new Sprite(new Texture(Gdx.files.internal("data/graphics/badges/foodBadge.png")));
		foodBadge.setSize(game.screenWidth(64), game.screenHeight(64));
		gunBadge = new Sprite(new Texture(Gdx.files.internal("data/graphics/badges/gunBadge.png")));
		gunBadge.setSize(game.screenWidth(64), game.screenHeight(64));
		keyBadge = new Sprite(new Texture(Gdx.files.internal("data/graphics/badges/keyBadge.png")));
		keyBadge.setSize(game.screenWidth(64), game.screenHeight(64));
		lockBadge = new Sprite(new Texture(Gdx.files.internal("data/graphics/badges/lockBadge.png")));
		lockBadge.setSize(game.screenWidth(64), game.screenHeight(64));
		magnifierBadge = new Sprite(new Texture(Gdx.files.internal("data/graphics/badges/magnifierBadge.png")));
		magnifierBadge.setSize(game.screenWidth(64), game.screenHeight(64));
		mapBadge = new Sprite(new Texture(Gdx.files.internal("data/graphics/badges/mapBadge.png")));
		mapBadge.setSize(game.screenWidth(64), game.screenHeight(64));
		mobBadge = new Sprite(new Texture(Gdx.files.internal("data/graphics/badges/mobBadge.png")));
		mobBadge.setSize(game.screenWidth(64), game.screenHeight(64));
		paperBadge = new Sprite(new Texture(Gdx.files.internal("data/graphics/badges/paperBadge.png")));
		paperBadge.setSize(game.screenWidth(64), game.screenHeight(64));
		peaceBadge = new Sprite(new Texture(Gdx.files.internal("data/graphics/badges/peaceBadge.png")));
		peaceBadge.setSize(game.screenWidth(64), game.screenHeight(64));
		policeBadge = new Sprite(new Texture(Gdx.files.internal("data/graphics/badges/policeBadge.png")));
		policeBadge.setSize(game.screenWidth(64), game.screenHeight(64));
		questionBadge = new Sprite(new Texture(Gdx.files.internal("data/graphics/badges/questionBadge.png")));
		questionBadge.setSize(game.screenWidth(64), game.screenHeight(64));
		ratBadge = new Sprite(new Texture(Gdx.files.internal("data/graphics/badges/ratBadge.png")));
		ratBadge.setSize(game.screenWidth(64), game.screenHeight(64));
		wineBadge = new Sprite(new Texture(Gdx.files.internal("data/graphics/badges/wineBadge.png")));
		wineBadge.setSize(game.screenWidth(64), game.screenHeight(64));
		wizardBadge = new Sprite(new Texture(Gdx.files.internal("data/graphics/badges/wizardBadge.png")));
		wizardBadge.setSize(game.screenWidth(64), game.screenHeight(64));
		xBadge = new Sprite(new Texture(Gdx.files.internal("data/graphics/badges/xBadge.png")));
		xBadge.setSize(game.screenWidth(64), game.screenHeight(64));
	}
	
	/**
	 * Lays out the badge buttons as a 10-by-3 grid on the menu screen. Columns start at
	 * screenWidth(40) and step by 126 units: 40, 166, 292 and so on up to 1174. Rows sit at 85%,
	 * 75% and 65% of game.height. Each button's name string is the key that drawBadge, clickBadge
	 * and badgeText match. Every call appends thirty more buttons to buttonList, so the list is
	 * not cleared here.
	 */
	public void createBadges() {
		// First row, running from arrowBadge to clock2Badge, at 85% of the screen height.
		game.menuScreen.buttonList.add(new MenuButton(game.menuScreen, game.screenWidth(40), game.height * .85f, game.screenWidth(64), game.screenHeight(64), "arrowBadge"));
		game.menuScreen.buttonList.add(new MenuButton(game.menuScreen, game.screenWidth(166), game.height * .85f, game.screenWidth(64), game.screenHeight(64), "arrow2Badge"));
		game.menuScreen.buttonList.add(new MenuButton(game.menuScreen, game.screenWidth(292), game.height * .85f, game.screenWidth(64), game.screenHeight(64), "bookBadge"));
		game.menuScreen.buttonList.add(new MenuButton(game.menuScreen, game.screenWidth(418), game.height * .85f, game.screenWidth(64), game.screenHeight(64), "bootBadge"));
		game.menuScreen.buttonList.add(new MenuButton(game.menuScreen, game.screenWidth(544), game.height * .85f, game.screenWidth(64), game.screenHeight(64), "cameraBadge"));
		game.menuScreen.buttonList.add(new MenuButton(game.menuScreen, game.screenWidth(670), game.height * .85f, game.screenWidth(64), game.screenHeight(64), "cashBadge"));
		game.menuScreen.buttonList.add(new MenuButton(game.menuScreen, game.screenWidth(796), game.height * .85f, game.screenWidth(64), game.screenHeight(64), "catBadge"));
		game.menuScreen.buttonList.add(new MenuButton(game.menuScreen, game.screenWidth(922), game.height * .85f, game.screenWidth(64), game.screenHeight(64), "civilianBadge"));
		game.menuScreen.buttonList.add(new MenuButton(game.menuScreen, game.screenWidth(1048), game.height * .85f, game.screenWidth(64), game.screenHeight(64), "clockBadge"));
		game.menuScreen.buttonList.add(new MenuButton(game.menuScreen, game.screenWidth(1174), game.height * .85f, game.screenWidth(64), game.screenHeight(64), "clock2Badge"));
		// Second row, running from coinBadge to magnifierBadge, at 75% of the screen height.
		game.menuScreen.buttonList.add(new MenuButton(game.menuScreen, game.screenWidth(40), game.height * .75f, game.screenWidth(64), game.screenHeight(64), "coinBadge"));
		game.menuScreen.buttonList.add(new MenuButton(game.menuScreen, game.screenWidth(166), game.height * .75f, game.screenWidth(64), game.screenHeight(64), "culpritBadge"));
		game.menuScreen.buttonList.add(new MenuButton(game.menuScreen, game.screenWidth(292), game.height * .75f, game.screenWidth(64), game.screenHeight(64), "detectiveBadge"));
		game.menuScreen.buttonList.add(new MenuButton(game.menuScreen, game.screenWidth(418), game.height * .75f, game.screenWidth(64), game.screenHeight(64), "diceBadge"));
		game.menuScreen.buttonList.add(new MenuButton(game.menuScreen, game.screenWidth(544), game.height * .75f, game.screenWidth(64), game.screenHeight(64), "dogBadge"));
		game.menuScreen.buttonList.add(new MenuButton(game.menuScreen, game.screenWidth(670), game.height * .75f, game.screenWidth(64), game.screenHeight(64), "foodBadge"));
		game.menuScreen.buttonList.add(new MenuButton(game.menuScreen, game.screenWidth(796), game.height * .75f, game.screenWidth(64), game.screenHeight(64), "gunBadge"));
		game.menuScreen.buttonList.add(new MenuButton(game.menuScreen, game.screenWidth(922), game.height * .75f, game.screenWidth(64), game.screenHeight(64), "keyBadge"));
		game.menuScreen.buttonList.add(new MenuButton(game.menuScreen, game.screenWidth(1048), game.height * .75f, game.screenWidth(64), game.screenHeight(64), "lockBadge"));
		game.menuScreen.buttonList.add(new MenuButton(game.menuScreen, game.screenWidth(1174), game.height * .75f, game.screenWidth(64), game.screenHeight(64), "magnifierBadge"));
		// Third row, running from mapBadge to xBadge, at 65% of the screen height.
		game.menuScreen.buttonList.add(new MenuButton(game.menuScreen, game.screenWidth(40), game.height * .65f, game.screenWidth(64), game.screenHeight(64), "mapBadge"));
		game.menuScreen.buttonList.add(new MenuButton(game.menuScreen, game.screenWidth(166), game.height * .65f, game.screenWidth(64), game.screenHeight(64), "mobBadge"));
		game.menuScreen.buttonList.add(new MenuButton(game.menuScreen, game.screenWidth(292), game.height * .65f, game.screenWidth(64), game.screenHeight(64), "paperBadge"));
		game.menuScreen.buttonList.add(new MenuButton(game.menuScreen, game.screenWidth(418), game.height * .65f, game.screenWidth(64), game.screenHeight(64), "peaceBadge"));
		game.menuScreen.buttonList.add(new MenuButton(game.menuScreen, game.screenWidth(544), game.height * .65f, game.screenWidth(64), game.screenHeight(64), "policeBadge"));
		game.menuScreen.buttonList.add(new MenuButton(game.menuScreen, game.screenWidth(670), game.height * .65f, game.screenWidth(64), game.screenHeight(64), "questionBadge"));
		game.menuScreen.buttonList.add(new MenuButton(game.menuScreen, game.screenWidth(796), game.height * .65f, game.screenWidth(64), game.screenHeight(64), "ratBadge"));
		game.menuScreen.buttonList.add(new MenuButton(game.menuScreen, game.screenWidth(922), game.height * .65f, game.screenWidth(64), game.screenHeight(64), "wineBadge"));
		game.menuScreen.buttonList.add(new MenuButton(game.menuScreen, game.screenWidth(1048), game.height * .65f, game.screenWidth(64), game.screenHeight(64), "wizardBadge"));
		game.menuScreen.buttonList.add(new MenuButton(game.menuScreen, game.screenWidth(1174), game.height * .65f, game.screenWidth(64), game.screenHeight(64), "xBadge"));
	}
	
	/**
	 * Restores every unlock flag from game.prefs, using the key of the field name, for example
	 * "arrowBadgeUnlocked". It uses the same keys that savePrefs writes, so renaming a key in only
	 * one method would lose saved progress for that badge.
	 */
	public void loadPrefs() {
		arrowBadgeUnlocked = game.prefs.getInteger("arrowBadgeUnlocked");
		arrow2BadgeUnlocked = game.prefs.getInteger("arrow2BadgeUnlocked");
		bookBadgeUnlocked = game.prefs.getInteger("bookBadgeUnlocked");
		bootBadgeUnlocked = game.prefs.getInteger("bootBadgeUnlocked");
		cameraBadgeUnlocked = game.prefs.getInteger("cameraBadgeUnlocked");
		cashBadgeUnlocked = game.prefs.getInteger("cashBadgeUnlocked");
		catBadgeUnlocked = game.prefs.getInteger("catBadgeUnlocked");
		civilianBadgeUnlocked = game.prefs.getInteger("civilianBadgeUnlocked");
		clockBadgeUnlocked = game.prefs.getInteger("clockBadgeUnlocked");
		clock2BadgeUnlocked = game.prefs.getInteger("clock2BadgeUnlocked");
		coinBadgeUnlocked = game.prefs.getInteger("coinBadgeUnlocked");
		culpritBadgeUnlocked = game.prefs.getInteger("culpritBadgeUnlocked");
		detectiveBadgeUnlocked = game.prefs.getInteger("detectiveBadgeUnlocked");
		diceBadgeUnlocked = game.prefs.getInteger("diceBadgeUnlocked");
		dogBadgeUnlocked = game.prefs.getInteger("dogBadgeUnlocked");
		foodBadgeUnlocked = game.prefs.getInteger("foodBadgeUnlocked");
		gunBadgeUnlocked = game.prefs.getInteger("gunBadgeUnlocked");
		keyBadgeUnlocked = game.prefs.getInteger("keyBadgeUnlocked");
		lockBadgeUnlocked = game.prefs.getInteger("lockBadgeUnlocked");
		magnifierBadgeUnlocked = game.prefs.getInteger("magnifierBadgeUnlocked");
		mapBadgeUnlocked = game.prefs.getInteger("mapBadgeUnlocked");
		mobBadgeUnlocked = game.prefs.getInteger("mobBadgeUnlocked");
		paperBadgeUnlocked = game.prefs.getInteger("paperBadgeUnlocked");
		peaceBadgeUnlocked = game.prefs.getInteger("peaceBadgeUnlocked");
		policeBadgeUnlocked = game.prefs.getInteger("policeBadgeUnlocked");
		questionBadgeUnlocked = game.prefs.getInteger("questionBadgeUnlocked");
		ratBadgeUnlocked = game.prefs.getInteger("ratBadgeUnlocked");
		wineBadgeUnlocked = game.prefs.getInteger("wineBadgeUnlocked");
		wizardBadgeUnlocked = game.prefs.getInteger("wizardBadgeUnlocked");
		xBadgeUnlocked = game.prefs.getInteger("xBadgeUnlocked");
	}
	
	/**
	 * Writes all thirty unlock flags under the keys that loadPrefs reads, then flushes so the
	 * values reach storage. updateBadges calls this at the end of every check, whether or not
	 * anything changed.
	 */
	public void savePrefs() {
		game.prefs.putInteger("arrowBadgeUnlocked", arrowBadgeUnlocked);
		game.prefs.putInteger("arrow2BadgeUnlocked", arrow2BadgeUnlocked);
		game.prefs.putInteger("bookBadgeUnlocked", bookBadgeUnlocked);
		game.prefs.putInteger("bootBadgeUnlocked", bootBadgeUnlocked);
		game.prefs.putInteger("cameraBadgeUnlocked", cameraBadgeUnlocked);
		game.prefs.putInteger("cashBadgeUnlocked", cashBadgeUnlocked);
		game.prefs.putInteger("catBadgeUnlocked", catBadgeUnlocked);
		game.prefs.putInteger("civilianBadgeUnlocked", civilianBadgeUnlocked);
		game.prefs.putInteger("clockBadgeUnlocked", clockBadgeUnlocked);
		game.prefs.putInteger("clock2BadgeUnlocked", clock2BadgeUnlocked);
		game.prefs.putInteger("coinBadgeUnlocked", coinBadgeUnlocked);
		game.prefs.putInteger("culpritBadgeUnlocked", culpritBadgeUnlocked);
		game.prefs.putInteger("detectiveBadgeUnlocked", detectiveBadgeUnlocked);
		game.prefs.putInteger("diceBadgeUnlocked", diceBadgeUnlocked);
		game.prefs.putInteger("dogBadgeUnlocked", dogBadgeUnlocked);
		game.prefs.putInteger("foodBadgeUnlocked", foodBadgeUnlocked);
		game.prefs.putInteger("gunBadgeUnlocked", gunBadgeUnlocked);
		game.prefs.putInteger("keyBadgeUnlocked", keyBadgeUnlocked);
		game.prefs.putInteger("lockBadgeUnlocked", lockBadgeUnlocked);
		game.prefs.putInteger("magnifierBadgeUnlocked", magnifierBadgeUnlocked);
		game.prefs.putInteger("mapBadgeUnlocked", mapBadgeUnlocked);
		game.prefs.putInteger("mobBadgeUnlocked", mobBadgeUnlocked);
		game.prefs.putInteger("paperBadgeUnlocked", paperBadgeUnlocked);
		game.prefs.putInteger("peaceBadgeUnlocked", peaceBadgeUnlocked);
		game.prefs.putInteger("policeBadgeUnlocked", policeBadgeUnlocked);
		game.prefs.putInteger("questionBadgeUnlocked", questionBadgeUnlocked);
		game.prefs.putInteger("ratBadgeUnlocked", ratBadgeUnlocked);
		game.prefs.putInteger("wineBadgeUnlocked", wineBadgeUnlocked);
		game.prefs.putInteger("wizardBadgeUnlocked", wizardBadgeUnlocked);
		game.prefs.putInteger("xBadgeUnlocked", xBadgeUnlocked);
		// Without the flush, the values put above would only sit in the in-memory preferences and
		// could be lost when the app closes.
		game.prefs.flush();
	}

	/**
	 * Draws the badge whose key equals buttonName at (x, y), tinted by lock and selection state. A
	 * badge counts as highlighted if it is the stored selectedBadge or if the caller passes
	 * selected as true. That gives four tints: unlocked and highlighted is yellow (1,1,0),
	 * unlocked alone is white (no tint), locked and highlighted is dim yellow (.3,.3,0), and
	 * locked alone is dark grey (.3). An unknown name draws nothing. It draws into
	 * game.menuScreen.batch, so that batch must already be begun, and load must have run.
	 */
	public void drawBadge(String buttonName, boolean selected, float x, float y) {
		// Each branch below repeats the same pattern for one badge. Only the flag and sprite names
		// change, and the string must match the one used in createBadges.
		if (buttonName.equals("arrowBadge")) {
			if (arrowBadgeUnlocked == 1) {
				// A color is set on every path, because the sprite keeps its last color between
				// frames. Skipping a branch would let the previous tint leak into the next draw.
				if (buttonName.equals(selectedBadge) || selected == true) {
					// Yellow is produced by keeping red and green and dropping blue. The unlocked
					// badge still shows at full brightness.
					arrowBadge.setColor( 1, 1, 0, 1);
				} else {
					arrowBadge.setColor( 1, 1, 1, 1);
				}
			} else {
				if (buttonName.equals(selectedBadge) || selected == true) {
					// Locked badges are darkened to 30% brightness. When highlighted they keep the
					// yellow hue, so a selected locked badge still reads as selected.
					arrowBadge.setColor( .3f, .3f, 0, 1);
				} else {
					arrowBadge.setColor( .3f, .3f, .3f, 1);
				}
			}
			// Position is set just before drawing because the same sprite is shared by every call.
			// It takes the x and y given for this frame.
			arrowBadge.setPosition(x, y);
			arrowBadge.draw(game.menuScreen.batch);
		} else if (buttonName.equals("arrow2Badge")) {
			if (arrow2BadgeUnlocked == 1) {
				if (buttonName.equals(selectedBadge) || selected == true) {
					arrow2Badge.setColor( 1, 1, 0, 1);
				} else {
					arrow2Badge.setColor( 1, 1, 1, 1);
				}
			} else {
				if (buttonName.equals(selectedBadge) || selected == true) {
					arrow2Badge.setColor( .3f, .3f, 0, 1);
				} else {
					arrow2Badge.setColor( .3f, .3f, .3f, 1);
				}
			}
			arrow2Badge.setPosition(x, y);
			arrow2Badge.draw(game.menuScreen.batch);
		} else if (buttonName.equals("bookBadge")) {
			if (bookBadgeUnlocked == 1) {
				if (buttonName.equals(selectedBadge) || selected == true) {
					bookBadge.setColor( 1, 1, 0, 1);
				} else {
					bookBadge.setColor( 1, 1, 1, 1);
				}
			} else {
				if (buttonName.equals(selectedBadge) || selected == true) {
					bookBadge.setColor( .3f, .3f, 0, 1);
				} else {
					bookBadge.setColor( .3f, .3f, .3f, 1);
				}
			}
			bookBadge.setPosition(x, y);
			bookBadge.draw(game.menuScreen.batch);
		} else if (buttonName.equals("bootBadge")) {
			if (bootBadgeUnlocked == 1) {
				if (buttonName.equals(selectedBadge) || selected == true) {
					bootBadge.setColor( 1, 1, 0, 1);
				} else {
					bootBadge.setColor( 1, 1, 1, 1);
				}
			} else {
				if (buttonName.equals(selectedBadge) || selected == true) {
					bootBadge.setColor( .3f, .3f, 0, 1);
				} else {
					bootBadge.setColor( .3f, .3f, .3f, 1);
				}
			}
			bootBadge.setPosition(x, y);
			bootBadge.draw(game.menuScreen.batch);
		} else if (buttonName.equals("cameraBadge")) {
			if (cameraBadgeUnlocked == 1) {
				if (buttonName.equals(selectedBadge) || selected == true) {
					cameraBadge.setColor( 1, 1, 0, 1);
				} else {
					cameraBadge.setColor( 1, 1, 1, 1);
				}
			} else {
				if (buttonName.equals(selectedBadge) || selected == true) {
					cameraBadge.setColor( .3f, .3f, 0, 1);
				} else {
					cameraBadge.setColor( .3f, .3f, .3f, 1);
				}
			}
			cameraBadge.setPosition(x, y);
			cameraBadge.draw(game.menuScreen.batch);
		} else if (buttonName.equals("cashBadge")) {
			if (cashBadgeUnlocked == 1) {
				if (buttonName.equals(selectedBadge) || selected == true) {
					cashBadge.setColor( 1, 1, 0, 1);
				} else {
					cashBadge.setColor( 1, 1, 1, 1);
				}
			} else {
				if (buttonName.equals(selectedBadge) || selected == true) {
					cashBadge.setColor( .3f, .3f, 0, 1);
				} else {
					cashBadge.setColor( .3f, .3f, .3f, 1);
				}
			}
			cashBadge.setPosition(x, y);
			cashBadge.draw(game.menuScreen.batch);
		} else if (buttonName.equals("catBadge")) {
			if (catBadgeUnlocked == 1) {
				if (buttonName.equals(selectedBadge) || selected == true) {
					catBadge.setColor( 1, 1, 0, 1);
				} else {
					catBadge.setColor( 1, 1, 1, 1);
				}
			} else {
				if (buttonName.equals(selectedBadge) || selected == true) {
					catBadge.setColor( .3f, .3f, 0, 1);
				} else {
					catBadge.setColor( .3f, .3f, .3f, 1);
				}
			}
			catBadge.setPosition(x, y);
			catBadge.draw(game.menuScreen.batch);
		} else if (buttonName.equals("civilianBadge")) {
			if (civilianBadgeUnlocked == 1) {
				if (buttonName.equals(selectedBadge) || selected == true) {
					civilianBadge.setColor( 1, 1, 0, 1);
				} else {
					civilianBadge.setColor( 1, 1, 1, 1);
				}
			} else {
				if (buttonName.equals(selectedBadge) || selected == true) {
					civilianBadge.setColor( .3f, .3f, 0, 1);
				} else {
					civilianBadge.setColor( .3f, .3f, .3f, 1);
				}
			}
			civilianBadge.setPosition(x, y);
			civilianBadge.draw(game.menuScreen.batch);
		} else if (buttonName.equals("clockBadge")) {
			if (clockBadgeUnlocked == 1) {
				if (buttonName.equals(selectedBadge) || selected == true) {
					clockBadge.setColor( 1, 1, 0, 1);
				} else {
					clockBadge.setColor( 1, 1, 1, 1);
				}
			} else {
				if (buttonName.equals(selectedBadge) || selected == true) {
					clockBadge.setColor( .3f, .3f, 0, 1);
				} else {
					clockBadge.setColor( .3f, .3f, .3f, 1);
				}
			}
			clockBadge.setPosition(x, y);
			clockBadge.draw(game.menuScreen.batch);
		} else if (buttonName.equals("clock2Badge")) {
			if (clock2BadgeUnlocked == 1) {
				if (buttonName.equals(selectedBadge) || selected == true) {
					clock2Badge.setColor( 1, 1, 0, 1);
				} else {
					clock2Badge.setColor( 1, 1, 1, 1);
				}
			} else {
				if (buttonName.equals(selectedBadge) || selected == true) {
					clock2Badge.setColor( .3f, .3f, 0, 1);
				} else {
					clock2Badge.setColor( .3f, .3f, .3f, 1);
				}
			}
			clock2Badge.setPosition(x, y);
			clock2Badge.draw(game.menuScreen.batch);
		} else if (buttonName.equals("coinBadge")) {
			if (coinBadgeUnlocked == 1) {
				if (buttonName.equals(selectedBadge) || selected == true) {
					coinBadge.setColor( 1, 1, 0, 1);
				} else {
					coinBadge.setColor( 1, 1, 1, 1);
				}
			} else {
				if (buttonName.equals(selectedBadge) || selected == true) {
					coinBadge.setColor( .3f, .3f, 0, 1);
				} else {
					coinBadge.setColor( .3f, .3f, .3f, 1);
				}
			}
			coinBadge.setPosition(x, y);
			coinBadge.draw(game.menuScreen.batch);
		} else if (buttonName.equals("culpritBadge")) {
			if (culpritBadgeUnlocked == 1) {
				if (buttonName.equals(selectedBadge) || selected == true) {
					culpritBadge.setColor( 1, 1, 0, 1);
				} else {
					culpritBadge.setColor( 1, 1, 1, 1);
				}
			} else {
				if (buttonName.equals(selectedBadge) || selected == true) {
					culpritBadge.setColor( .3f, .3f, 0, 1);
				} else {
					culpritBadge.setColor( .3f, .3f, .3f, 1);
				}
			}
			culpritBadge.setPosition(x, y);
			culpritBadge.draw(game.menuScreen.batch);
		} else if (buttonName.equals("detectiveBadge")) {
			if (detectiveBadgeUnlocked == 1) {
				if (buttonName.equals(selectedBadge) || selected == true) {
					detectiveBadge.setColor( 1, 1, 0, 1);
				} else {
					detectiveBadge.setColor( 1, 1, 1, 1);
				}
			} else {
				if (buttonName.equals(selectedBadge) || selected == true) {
					detectiveBadge.setColor( .3f, .3f, 0, 1);
				} else {
					detectiveBadge.setColor( .3f, .3f, .3f, 1);
				}
			}
			detectiveBadge.setPosition(x, y);
			detectiveBadge.draw(game.menuScreen.batch);
		} else if (buttonName.equals("diceBadge")) {
			if (diceBadgeUnlocked == 1) {
				if (buttonName.equals(selectedBadge) || selected == true) {
					diceBadge.setColor( 1, 1, 0, 1);
				} else {
					diceBadge.setColor( 1, 1, 1, 1);
				}
			} else {
				if (buttonName.equals(selectedBadge) || selected == true) {
					diceBadge.setColor( .3f, .3f, 0, 1);
				} else {
					diceBadge.setColor( .3f, .3f, .3f, 1);
				}
			}
			diceBadge.setPosition(x, y);
			diceBadge.draw(game.menuScreen.batch);
		} else if (buttonName.equals("dogBadge")) {
			if (dogBadgeUnlocked == 1) {
				if (buttonName.equals(selectedBadge) || selected == true) {
					dogBadge.setColor( 1, 1, 0, 1);
				} else {
					dogBadge.setColor( 1, 1, 1, 1);
				}
			} else {
				if (buttonName.equals(selectedBadge) || selected == true) {
					dogBadge.setColor( .3f, .3f, 0, 1);
				} else {
					dogBadge.setColor( .3f, .3f, .3f, 1);
				}
			}
			dogBadge.setPosition(x, y);
			dogBadge.draw(game.menuScreen.batch);
		} else if (buttonName.equals("foodBadge")) {
			if (foodBadgeUnlocked == 1) {
				if (buttonName.equals(selectedBadge) || selected == true) {
					foodBadge.setColor( 1, 1, 0, 1);
				} else {
					foodBadge.setColor( 1, 1, 1, 1);
				}
			} else {
				if (buttonName.equals(selectedBadge) || selected == true) {
					foodBadge.setColor( .3f, .3f, 0, 1);
				} else {
					foodBadge.setColor( .3f, .3f, .3f, 1);
				}
			}
			foodBadge.setPosition(x, y);
			foodBadge.draw(game.menuScreen.batch);
		} else if (buttonName.equals("gunBadge")) {
			if (gunBadgeUnlocked == 1) {
				if (buttonName.equals(selectedBadge) || selected == true) {
					gunBadge.setColor( 1, 1, 0, 1);
				} else {
					gunBadge.setColor( 1, 1, 1, 1);
				}
			} else {
				if (buttonName.equals(selectedBadge) || selected == true) {
					gunBadge.setColor( .3f, .3f, 0, 1);
				} else {
					gunBadge.setColor( .3f, .3f, .3f, 1);
				}
			}
			gunBadge.setPosition(x, y);
			gunBadge.draw(game.menuScreen.batch);
		} else if (buttonName.equals("keyBadge")) {
			if (keyBadgeUnlocked == 1) {
				if (buttonName.equals(selectedBadge) || selected == true) {
					keyBadge.setColor( 1, 1, 0, 1);
				} else {
					keyBadge.setColor( 1, 1, 1, 1);
				}
			} else {
				if (buttonName.equals(selectedBadge) || selected == true) {
					keyBadge.setColor( .3f, .3f, 0, 1);
				} else {
					keyBadge.setColor( .3f, .3f, .3f, 1);
				}
			}
			keyBadge.setPosition(x, y);
			keyBadge.draw(game.menuScreen.batch);
		} else if (buttonName.equals("lockBadge")) {
			if (lockBadgeUnlocked == 1) {
				if (buttonName.equals(selectedBadge) || selected == true) {
					lockBadge.setColor( 1, 1, 0, 1);
				} else {
					lockBadge.setColor( 1, 1, 1, 1);
				}
			} else {
				if (buttonName.equals(selectedBadge) || selected == true) {
					lockBadge.setColor( .3f, .3f, 0, 1);
				} else {
					lockBadge.setColor( .3f, .3f, .3f, 1);
				}
			}
			lockBadge.setPosition(x, y);
			lockBadge.draw(game.menuScreen.batch);
		} else if (buttonName.equals("magnifierBadge")) {
			if (magnifierBadgeUnlocked == 1) {
				if (buttonName.equals(selectedBadge) || selected == true) {
					magnifierBadge.setColor( 1, 1, 0, 1);
				} else {
					magnifierBadge.setColor( 1, 1, 1, 1);
				}
			} else {
				if (buttonName.equals(selectedBadge) || selected == true) {
					magnifierBadge.setColor( .3f, .3f, 0, 1);
				} else {
					magnifierBadge.setColor( .3f, .3f, .3f, 1);
				}
			}
			magnifierBadge.setPosition(x, y);
			magnifierBadge.draw(game.menuScreen.batch);
		} else if (buttonName.equals("mapBadge")) {
			if (mapBadgeUnlocked == 1) {
				if (buttonName.equals(selectedBadge) || selected == true) {
					mapBadge.setColor( 1, 1, 0, 1);
				} else {
					mapBadge.setColor( 1, 1, 1, 1);
				}
			} else {
				if (buttonName.equals(selectedBadge) || selected == true) {
					mapBadge.setColor( .3f, .3f, 0, 1);
				} else {
					mapBadge.setColor( .3f, .3f, .3f, 1);
				}
			}
			mapBadge.setPosition(x, y);
			mapBadge.draw(game.menuScreen.batch);
		} else if (buttonName.equals("mobBadge")) {
			if (mobBadgeUnlocked == 1) {
				if (buttonName.equals(selectedBadge) || selected == true) {
					mobBadge.setColor( 1, 1, 0, 1);
				} else {
					mobBadge.setColor( 1, 1, 1, 1);
				}
			} else {
				if (buttonName.equals(selectedBadge) || selected == true) {
					mobBadge.setColor( .3f, .3f, 0, 1);
				} else {
					mobBadge.setColor( .3f, .3f, .3f, 1);
				}
			}
			mobBadge.setPosition(x, y);
			mobBadge.draw(game.menuScreen.batch);
		} else if (buttonName.equals("paperBadge")) {
			if (paperBadgeUnlocked == 1) {
				if (buttonName.equals(selectedBadge) || selected == true) {
					paperBadge.setColor( 1, 1, 0, 1);
				} else {
					paperBadge.setColor( 1, 1, 1, 1);
				}
			} else {
				if (buttonName.equals(selectedBadge) || selected == true) {
					paperBadge.setColor( .3f, .3f, 0, 1);
				} else {
					paperBadge.setColor( .3f, .3f, .3f, 1);
				}
			}
			paperBadge.setPosition(x, y);
			paperBadge.draw(game.menuScreen.batch);
		} else if (buttonName.equals("peaceBadge")) {
			if (peaceBadgeUnlocked == 1) {
				if (buttonName.equals(selectedBadge) || selected == true) {
					peaceBadge.setColor( 1, 1, 0, 1);
				} else {
					peaceBadge.setColor( 1, 1, 1, 1);
				}
			} else {
				if (buttonName.equals(selectedBadge) || selected == true) {
					peaceBadge.setColor( .3f, .3f, 0, 1);
				} else {
					peaceBadge.setColor( .3f, .3f, .3f, 1);
				}
			}
			peaceBadge.setPosition(x, y);
			peaceBadge.draw(game.menuScreen.batch);
		} else if (buttonName.equals("policeBadge")) {
			if (policeBadgeUnlocked == 1) {
				if (buttonName.equals(selectedBadge) || selected == true) {
					policeBadge.setColor( 1, 1, 0, 1);
				} else {
					policeBadge.setColor( 1, 1, 1, 1);
				}
			} else {
				if (buttonName.equals(selectedBadge) || selected == true) {
					policeBadge.setColor( .3f, .3f, 0, 1);
				} else {
					policeBadge.setColor( .3f, .3f, .3f, 1);
				}
			}
			policeBadge.setPosition(x, y);
			policeBadge.draw(game.menuScreen.batch);
		} else if (buttonName.equals("questionBadge")) {
			if (questionBadgeUnlocked == 1) {
				if (buttonName.equals(selectedBadge) || selected == true) {
					questionBadge.setColor( 1, 1, 0, 1);
				} else {
					questionBadge.setColor( 1, 1, 1, 1);
				}
			} else {
				if (buttonName.equals(selectedBadge) || selected == true) {
					questionBadge.setColor( .3f, .3f, 0, 1);
				} else {
					questionBadge.setColor( .3f, .3f, .3f, 1);
				}
			}
			questionBadge.setPosition(x, y);
			questionBadge.draw(game.menuScreen.batch);
		} else if (buttonName.equals("ratBadge")) {
			if (ratBadgeUnlocked == 1) {
				if (buttonName.equals(selectedBadge) || selected == true) {
					ratBadge.setColor( 1, 1, 0, 1);
				} else {
					ratBadge.setColor( 1, 1, 1, 1);
				}
			} else {
				if (buttonName.equals(selectedBadge) || selected == true) {
					ratBadge.setColor( .3f, .3f, 0, 1);
				} else {
					ratBadge.setColor( .3f, .3f, .3f, 1);
				}
			}
			ratBadge.setPosition(x, y);
			ratBadge.draw(game.menuScreen.batch);
		} else if (buttonName.equals("wineBadge")) {
			if (wineBadgeUnlocked == 1) {
				if (buttonName.equals(selectedBadge) || selected == true) {
					wineBadge.setColor( 1, 1, 0, 1);
				} else {
					wineBadge.setColor( 1, 1, 1, 1);
				}
			} else {
				if (buttonName.equals(selectedBadge) || selected == true) {
					wineBadge.setColor( .3f, .3f, 0, 1);
				} else {
					wineBadge.setColor( .3f, .3f, .3f, 1);
				}
			}
			wineBadge.setPosition(x, y);
			wineBadge.draw(game.menuScreen.batch);
		} else if (buttonName.equals("wizardBadge")) {
			if (wizardBadgeUnlocked == 1) {
				if (buttonName.equals(selectedBadge) || selected == true) {
					wizardBadge.setColor( 1, 1, 0, 1);
				} else {
					wizardBadge.setColor( 1, 1, 1, 1);
				}
			} else {
				if (buttonName.equals(selectedBadge) || selected == true) {
					wizardBadge.setColor( .3f, .3f, 0, 1);
				} else {
					wizardBadge.setColor( .3f, .3f, .3f, 1);
				}
			}
			wizardBadge.setPosition(x, y);
			wizardBadge.draw(game.menuScreen.batch);
		} else if (buttonName.equals("xBadge")) {
			if (xBadgeUnlocked == 1) {
				if (buttonName.equals(selectedBadge) || selected == true) {
					xBadge.setColor( 1, 1, 0, 1);
				} else {
					xBadge.setColor( 1, 1, 1, 1);
				}
			} else {
				if (buttonName.equals(selectedBadge) || selected == true) {
					xBadge.setColor( .3f, .3f, 0, 1);
				} else {
					xBadge.setColor( .3f, .3f, .3f, 1);
				}
			}
			xBadge.setPosition(x, y);
			xBadge.draw(game.menuScreen.batch);
		}
	}
	
	/**
	 * Builds one status line and sends it to game.textDisplay. With no selection it shows a
	 * summary; for example, 9 unlocked gives "9 out of 30 badges unlocked. 30 percent completion."
	 * With a badge selected, the summary is replaced by that badge's requirement. Badges with a
	 * running counter also show how many remain while locked, computed as the target minus the
	 * current statistic.
	 */
	public void badgeText() {
		// Default message. It is kept only when selectedBadge matches none of the branches below,
		// which includes "none".
		String message = badgesUnlocked() + " out of " + totalBadges + " badges unlocked. " + badgeCompletion() + " percent completion.";
		if (selectedBadge.equals("arrowBadge")) {
			if (arrowBadgeUnlocked == 0) {
				// Remaining count example: with casesClosed at 3, this shows "2 more to unlock" (5
				// - 3). The same target of 5 is checked in updateBadges, so both places must
				// change together.
				message = "Locked. Close 5 cases. " + (5 - game.statistics.casesClosed) + " more to unlock.";
			} else {
				message = "Unlocked. Close 5 cases.";
			}
		} else if (selectedBadge.equals("arrow2Badge")) {
			if (arrow2BadgeUnlocked == 0) {
				// Uses the same casesClosed counter as arrowBadge, but with a target of 50.
				message = "Locked. Close 50 cases. " + (50 - game.statistics.casesClosed) + " more to unlock.";
			} else {
				message = "Unlocked. Close 50 cases.";
			}
		} else if (selectedBadge.equals("bookBadge")) {
			if (bookBadgeUnlocked == 0) {
				// The target of 7 read journals appears both here and in the bookBadge check
				// inside updateBadges.
				message = "Locked. Read all of Anubis journal logs. " + (7 - game.statistics.journalsRead()) + " more to unlock.";
			} else {
				message = "Unlocked. Read all of Anubis journal logs.";
			}
		} else if (selectedBadge.equals("bootBadge")) {
			if (bootBadgeUnlocked == 0) {
				message = "Locked. Investigate 500 locations. " + (500 - game.statistics.locationsVisited) + " more to unlock.";
			} else {
				message = "Unlocked. Investigate 500 locations.";
			}
		} else if (selectedBadge.equals("cameraBadge")) {
			if (cameraBadgeUnlocked == 0) {
				message = "Locked. Investigate 100 crime scenes. " + (100 - game.statistics.crimeScenesVisited) + " more to unlock.";
			} else {
				message = "Unlocked. Investigate 100 crime scenes.";
			}
		} else if (selectedBadge.equals("cashBadge")) {
			if (cashBadgeUnlocked == 0) {
				// Uses cashAllTime, the lifetime total, rather than the per-game cash that
				// coinBadge checks. For example, 24000 collected shows "$1000 more".
				message = "Locked. Collect $25000. $" + (25000 - game.statistics.cashAllTime) + " more to unlock.";
			} else {
				message = "Unlocked. Collect $25000.";
			}
		} else if (selectedBadge.equals("catBadge")) {
			if (catBadgeUnlocked == 0) {
				// No remaining count is shown for this badge. updateBadges unlocks it once
				// statistics.catSpokenTo reaches 20.
				message = "Locked. Have a long conversation with Jasper.";
			} else {
				message = "Unlocked. Have a long conversation with Jasper.";
			}
		} else if (selectedBadge.equals("civilianBadge")) {
			if (civilianBadgeUnlocked == 0) {
				message = "Locked. Collect 250 suspects. " + (250 - game.statistics.suspectsCollectedAllTime) + " more to unlock.";
			} else {
				message = "Unlocked. Collect 250 suspects.";
			}
		} else if (selectedBadge.equals("clockBadge")) {
			if (clockBadgeUnlocked == 0) {
				// Text only. The unlock rule is in updateBadges, which compares daysRemainingBest
				// against 10.
				message = "Locked. Close a case in 4 days or less.";
			} else {
				message = "Unlocked. Close a case in 4 days or less.";
			}
		} else if (selectedBadge.equals("clock2Badge")) {
			if (clock2BadgeUnlocked == 0) {
				message = "Locked. Close a case in 4 days or less on hard mode.";
			} else {
				message = "Unlocked. Close a case in 4 days or less on hard mode.";
			}
		} else if (selectedBadge.equals("coinBadge")) {
			if (coinBadgeUnlocked == 0) {
				message = "Locked. Collect $250 in one game.";
			} else {
				message = "Unlocked. Collect $250 in one game.";
			}
		} else if (selectedBadge.equals("culpritBadge")) {
			if (culpritBadgeUnlocked == 0) {
				// npcsKilledAllTime is a method call on statistics, while the per-game kill check
				// for xBadge uses npcsKilled().
				message = "Locked. 250 people killed. " + (250 - game.statistics.npcsKilledAllTime()) + " more to unlock.";
			} else {
				message = "Unlocked. 250 people killed.";
			}
		} else if (selectedBadge.equals("detectiveBadge")) {
			if (detectiveBadgeUnlocked == 0) {
				message = "Locked. Play one game.";
			} else {
				message = "Unlocked. Play one game.";
			}
		} else if (selectedBadge.equals("diceBadge")) {
			if (diceBadgeUnlocked == 0) {
				message = "Locked. Win 5 rounds of dice in a row.";
			} else {
				message = "Unlocked. Win 5 rounds of dice in a row.";
			}
		} else if (selectedBadge.equals("dogBadge")) {
			if (dogBadgeUnlocked == 0) {
				message = "Locked. Talk to both Chutney and Buttons in one game.";
			} else {
				message = "Unlocked. Talk to both Chutney and Buttons in one game.";
			}
		} else if (selectedBadge.equals("foodBadge")) {
			if (foodBadgeUnlocked == 0) {
				message = "Locked. Eat or drink 100 food items. " + (100 - game.statistics.foodEatenAllTime) + " more to unlock.";
			} else {
				message = "Unlocked. Eat or drink 100 food items.";
			}
		} else if (selectedBadge.equals("gunBadge")) {
			if (gunBadgeUnlocked == 0) {
				message = "Locked. Fire 15 bullets in one game.";
			} else {
				message = "Unlocked. Fire 15 bullets in one game.";
			}
		} else if (selectedBadge.equals("keyBadge")) {
			if (keyBadgeUnlocked == 0) {
				message = "Locked. Loot the vault in the old fort.";
			} else {
				message = "Unlocked. Loot the vault in the old fort.";
			}
		} else if (selectedBadge.equals("lockBadge")) {
			if (lockBadgeUnlocked == 0) {
				message = "Locked. Use 100 lockpicks. " + (100 - game.statistics.lockpicksUsedAllTime) + " more to unlock.";
			} else {
				message = "Unlocked. Use 100 lockpicks.";
			}
		} else if (selectedBadge.equals("magnifierBadge")) {
			if (magnifierBadgeUnlocked == 0) {
				message = "Locked. Arrest one suspect.";
			} else {
				message = "Unlocked. Arrest one suspect.";
			}
		} else if (selectedBadge.equals("mapBadge")) {
			if (mapBadgeUnlocked == 0) {
				message = "Locked. Visit 7 events in one game.";
			} else {
				message = "Unlocked. Visit 7 events in one game.";
			}
		} else if (selectedBadge.equals("mobBadge")) {
			if (mobBadgeUnlocked == 0) {
				message = "Locked. Close a case while wanted by either the police or mob.";
			} else {
				message = "Unlocked. Close a case while wanted by either the police or mob.";
			}
		} else if (selectedBadge.equals("paperBadge")) {
			if (paperBadgeUnlocked == 0) {
				message = "Locked. Buy information on the killer from the mob.";
			} else {
				message = "Unlocked. Buy information on the killer from the mob.";
			}
		} else if (selectedBadge.equals("peaceBadge")) {
			if (peaceBadgeUnlocked == 0) {
				message = "Locked. Beat hard mode without firing a bullet.";
			} else {
				message = "Unlocked. Beat hard mode without firing a bullet.";
			}
		} else if (selectedBadge.equals("policeBadge")) {
			if (policeBadgeUnlocked == 0) {
				message = "Locked. Buy favor for either the police or mob.";
			} else {
				message = "Unlocked. Buy favor for either the police or mob.";
			}
		} else if (selectedBadge.equals("questionBadge")) {
			if (questionBadgeUnlocked == 0) {
				message = "Locked. Close a case on hard mode.";
			} else {
				message = "Unlocked. Close a case on hard mode.";
			}
		} else if (selectedBadge.equals("ratBadge")) {
			if (ratBadgeUnlocked == 0) {
				message = "Locked. Avoid locations with rats for one game.";
			} else {
				message = "Unlocked. Avoid locations with rats for one game.";
			}
		} else if (selectedBadge.equals("wineBadge")) {
			if (wineBadgeUnlocked == 0) {
				message = "Locked. Spend $10000. " + (10000 - game.statistics.cashSpentAllTime) + " more to unlock.";
			} else {
				message = "Unlocked. Spend $10000.";
			}
		} else if (selectedBadge.equals("wizardBadge")) {
			if (wizardBadgeUnlocked == 0) {
				message = "Locked. Find the wizard in the darkness.";
			} else {
				message = "Unlocked. Find the wizard in the darkness.";
			}
		} else if (selectedBadge.equals("xBadge")) {
			if (xBadgeUnlocked == 0) {
				message = "Locked. 20 people killed in one game.";
			} else {
				message = "Unlocked. 20 people killed in one game.";
			}
		}
		// Shown at 15% of the screen width and height. The last two arguments are passed straight
		// to textDisplay.newText.
		game.textDisplay.newText(message, game.width * .15f, game.height * .15f, 2, 2);
	}
	
	/**
	 * Checks each still-locked badge against game.statistics and sets its flag to 1 once the
	 * target is met. Flags only ever go from 0 to 1 here and are never cleared. The condition
	 * string is compared only for "caseClosed", which gates mobBadge, peaceBadge and ratBadge;
	 * every other badge is checked on any call. The method returns true if at least one badge was
	 * unlocked during this call, and always saves all flags before returning.
	 */
	public boolean updateBadges(String condition) {
		// Turns true when any check below flips a flag, and stays true for the rest of the call.
		boolean newBadge = false;
		// Each check first tests the flag for 0. This keeps an earned badge from being reported as
		// new again and avoids reading statistics for badges that are already unlocked.
		if (arrowBadgeUnlocked == 0 && game.statistics.casesClosed >= 5) {
			arrowBadgeUnlocked = 1;
			newBadge = true;
		}
		if (arrow2BadgeUnlocked == 0 && game.statistics.casesClosed >= 50) {
			arrow2BadgeUnlocked = 1;
			newBadge = true;
		}
		if (arrow2BadgeUnlocked == 0 && game.statistics.casesClosed >= 50) {
			arrow2BadgeUnlocked = 1;
			newBadge = true;
		}
		// journalsRead() is a method on statistics. Seven matches the count shown in badgeText.
		if (bookBadgeUnlocked == 0 && game.statistics.journalsRead() >= 7) {
			bookBadgeUnlocked = 1;
			newBadge = true;
		}
		if (bootBadgeUnlocked == 0 && game.statistics.locationsVisited >= 500) {
			bootBadgeUnlocked = 1;
			newBadge = true;
		}
		if (cameraBadgeUnlocked == 0 && game.statistics.crimeScenesVisited >= 100) {
			cameraBadgeUnlocked = 1;
			newBadge = true;
		}
		// Lifetime cash collected. For example, cashAllTime of 25000 or more unlocks this badge.
		if (cashBadgeUnlocked == 0 && game.statistics.cashAllTime >= 25000) {
			cashBadgeUnlocked = 1;
			newBadge = true;
		}
		// Unlocks after catSpokenTo reaches 20, a number the locked message in badgeText does not
		// show.
		if (catBadgeUnlocked == 0 && game.statistics.catSpokenTo >= 20) {
			catBadgeUnlocked = 1;
			newBadge = true;
		}
		if (civilianBadgeUnlocked == 0 && game.statistics.suspectsCollectedAllTime >= 250) {
			civilianBadgeUnlocked = 1;
			newBadge = true;
		}
		// Uses the best recorded daysRemainingBest across games. A value of 10 or more unlocks
		// this badge.
		if (clockBadgeUnlocked == 0 && game.statistics.daysRemainingBest >= 10 && game.statistics.daysRemainingBest > 0) {
			clockBadgeUnlocked = 1;
			newBadge = true;
		}
		// Same as the check above, but reads the hard-mode counter daysRemainingHardMode.
		if (clock2BadgeUnlocked == 0 && game.statistics.daysRemainingHardMode >= 10 && game.statistics.daysRemainingHardMode > 0) {
			clock2BadgeUnlocked = 1;
			newBadge = true;
		}
		// Per-game money is counted as cash on hand plus cash spent. For example, 100 held and 150
		// spent gives 250, which unlocks the badge even though the current balance is below 250.
		if (coinBadgeUnlocked == 0 && (game.statistics.cash + game.statistics.cashSpent) >= 250) {
			coinBadgeUnlocked = 1;
			newBadge = true;
		}
		// Lifetime kills, with a target of 250. The per-game target of 20 for xBadge is checked
		// near the end of this method.
		if (culpritBadgeUnlocked == 0 && game.statistics.npcsKilledAllTime() >= 250) {
			culpritBadgeUnlocked = 1;
			newBadge = true;
		}
		// Unlocks as soon as gamesPlayed reaches 1.
		if (detectiveBadgeUnlocked == 0 && game.statistics.gamesPlayed >= 1) {
			detectiveBadgeUnlocked = 1;
			newBadge = true;
		}
		// Uses gambleWinStreakBest, the best streak recorded. A streak of 5 or more unlocks this
		// badge.
		if (diceBadgeUnlocked == 0 && game.statistics.gambleWinStreakBest >= 5) {
			diceBadgeUnlocked = 1;
			newBadge = true;
		}
		// Both counters must be at least 1 in the same check. Talking to only one of them leaves
		// this badge locked.
		if (dogBadgeUnlocked == 0 && game.statistics.chutneySpokenTo >= 1 && game.statistics.buttonsSpokenTo >= 1) {
			dogBadgeUnlocked = 1;
			newBadge = true;
		}
		if (foodBadgeUnlocked == 0 && game.statistics.foodEatenAllTime >= 100) {
			foodBadgeUnlocked = 1;
			newBadge = true;
		}
		// Compares bulletsFired against 15, the per-game figure named in badgeText.
		if (gunBadgeUnlocked == 0 && game.statistics.bulletsFired >= 15) {
			gunBadgeUnlocked = 1;
			newBadge = true;
		}
		// fortVaultOpened is treated as a count. Any value of 1 or more unlocks this badge.
		if (keyBadgeUnlocked == 0 && game.statistics.fortVaultOpened >= 1) {
			keyBadgeUnlocked = 1;
			newBadge = true;
		}
		if (lockBadgeUnlocked == 0 && game.statistics.lockpicksUsedAllTime >= 100) {
			lockBadgeUnlocked = 1;
			newBadge = true;
		}
		if (magnifierBadgeUnlocked == 0 && game.statistics.suspectsArrested >= 1) {
			magnifierBadgeUnlocked = 1;
			newBadge = true;
		}
		// Seven visited events unlock this badge, matching the text shown in badgeText.
		if (mapBadgeUnlocked == 0 && game.statistics.eventsVisited >= 7) {
			mapBadgeUnlocked = 1;
			newBadge = true;
		}
		// Only counts on a "caseClosed" call, and then only if the police or the mob hostility
		// flag equals exactly 1 at that moment.
		if (mobBadgeUnlocked == 0 && condition.equals("caseClosed") && (game.statistics.policeHostile == 1 || game.statistics.mobHostile == 1)) {
			mobBadgeUnlocked = 1;
			newBadge = true;
		}
		// infoBought and favorBought below are both counts. Any value of 1 or more unlocks the
		// badge.
		if (paperBadgeUnlocked == 0 && game.statistics.infoBought >= 1) {
			paperBadgeUnlocked = 1;
			newBadge = true;
		}
		// All three conditions must hold together: no bullets fired, currentMode equal to "hard",
		// and a "caseClosed" call. Firing even one bullet (bulletsFired 1) blocks this badge for
		// that game.
		if (peaceBadgeUnlocked == 0 && game.statistics.bulletsFired == 0 && game.statistics.currentMode.equals("hard") && condition.equals("caseClosed")) {
			peaceBadgeUnlocked = 1;
			newBadge = true;
		}
		if (policeBadgeUnlocked == 0 && game.statistics.favorBought >= 1) {
			policeBadgeUnlocked = 1;
			newBadge = true;
		}
		// hardCasesClosed is a count. The first hard-mode close unlocks this badge.
		if (questionBadgeUnlocked == 0 && game.statistics.hardCasesClosed >= 1) {
			questionBadgeUnlocked = 1;
			newBadge = true;
		}
		// Requires ratSeen to still be 0 when a case is closed. Any call other than "caseClosed"
		// leaves this badge locked.
		if (ratBadgeUnlocked == 0 && game.statistics.ratSeen == 0 && condition.equals("caseClosed")) {
			ratBadgeUnlocked = 1;
			newBadge = true;
		}
		// Lifetime spending with a target of 10000, matching the remaining-amount text in
		// badgeText.
		if (wineBadgeUnlocked == 0 && game.statistics.cashSpentAllTime >= 10000) {
			wineBadgeUnlocked = 1;
			newBadge = true;
		}
		if (wizardBadgeUnlocked == 0 && game.statistics.wizardFound >= 1) {
			wizardBadgeUnlocked = 1;
			newBadge = true;
		}
		// Per-game kills, read through npcsKilled(). Reaching 20 unlocks this badge.
		if (xBadgeUnlocked == 0 && game.statistics.npcsKilled() >= 20) {
			xBadgeUnlocked = 1;
			newBadge = true;
		}
		// Saved on every call, even when newBadge is false, so progress is flushed each time this
		// runs.
		savePrefs();
		return newBadge;
	}

	/**
	 * Toggles the selection. Clicking the already selected badge sets it back to "none"; clicking
	 * any other badge selects that one. For example, clicking "dogBadge" twice ends with no
	 * selection.
	 */
	public void clickBadge(String buttonName) {
		if (selectedBadge.equals(buttonName)) {
			selectedBadge = "none";
		} else {
			selectedBadge = buttonName;
		}
	}
	
	/**
	 * Clears only the menu-side state. Unlock flags and saved preferences are kept.
	 */
	public void reset() {
		selectedBadge = "none";
		badgeUnlocked = false;
	}
	
	/**
	 * Counts unlocked badges by adding all thirty flags. The result is correct only while each
	 * flag is 0 or 1; for example, three unlocked badges give 3. The result feeds badgeText,
	 * badgeCompletion, detectiveLevel and badgesToLevel.
	 */
	public int badgesUnlocked() {
		return arrowBadgeUnlocked +
			   arrow2BadgeUnlocked+
			   bookBadgeUnlocked+
			   bootBadgeUnlocked+
			   cameraBadgeUnlocked+
			   cashBadgeUnlocked+
			   catBadgeUnlocked+
			   civilianBadgeUnlocked+
			   clockBadgeUnlocked+
			   clock2BadgeUnlocked+
			   coinBadgeUnlocked+
			   culpritBadgeUnlocked+
			   detectiveBadgeUnlocked+
			   diceBadgeUnlocked+
			   dogBadgeUnlocked+
			   foodBadgeUnlocked+
			   gunBadgeUnlocked+
			   keyBadgeUnlocked+
			   lockBadgeUnlocked+
			   magnifierBadgeUnlocked+
			   mapBadgeUnlocked+
			   mobBadgeUnlocked+
			   paperBadgeUnlocked+
			   peaceBadgeUnlocked+
			   policeBadgeUnlocked+
			   questionBadgeUnlocked+
			   ratBadgeUnlocked+
			   wineBadgeUnlocked+
			   wizardBadgeUnlocked+
			   xBadgeUnlocked;
	}
	
	/**
	 * Returns the percent of badges unlocked, rounded to the nearest whole number. For example, 7
	 * of 30 gives 100 * 0.2333 = 23.33, which rounds to 23, and 9 of 30 gives exactly 30.
	 */
	public int badgeCompletion() {
		// Both values are converted to float so the division keeps its fraction. Integer division
		// would give 0 for any count below 30.
		float i = totalBadges;
		float j = badgesUnlocked();
		// Returns 0 directly when nothing is unlocked or when totalBadges is 0, so the division is
		// done only with a nonzero denominator.
		if (badgesUnlocked() != 0 && totalBadges != 0) {
			return Math.round(100 * (j / i));
		} else {
			return 0;
		}
	}
	
	/**
	 * Returns the level as completed groups of badgesPerLevel. For example, 7 badges / 3 = 2.33,
	 * which floors to level 2; 30 badges gives level 10. The guard returns 0 when either value is
	 * 0, so a badgesPerLevel of 0 never divides.
	 */
	public int detectiveLevel() {
		float i = badgesPerLevel;
		float j = badgesUnlocked();
		int k = 0;
		if (badgesPerLevel != 0 && badgesUnlocked() != 0) {
			// Math.floor on a non-negative quotient followed by the int cast discards the partial
			// level.
			k = (int)Math.floor(j / i);
		}
		return k;
	}
	
	/**
	 * Builds the "N badges to next level" text as badgesPerLevel minus the badges already counted
	 * toward the current level. For example, 7 unlocked gives 7 % 3 = 1, so 3 - 1 = 2 badges; 9
	 * unlocked gives 9 % 3 = 0, so 3 badges. The modulo needs badgesPerLevel to be nonzero,
	 * because an int remainder by zero throws ArithmeticException.
	 */
	public String badgesToLevel() {
		String text = "";
		int i = badgesPerLevel - (badgesUnlocked() % badgesPerLevel);
		if (i == 0) {
			i = badgesPerLevel;
		}
		// Uses the singular wording when exactly one badge is needed, as when 8 are unlocked (8 %
		// 3 = 2, and 3 - 2 = 1).
		if (i == 1) {
			text = "1 badge to next level.";
		} else {
			text = i + " badges to next level.";
		}
		return text;
	}
	
	/**
	 * Writes the level header and the list of starting bonuses to textDisplay. The bonus text for
	 * each level lists the same amounts that badgeBonuses adds, so a change to one must be copied
	 * to the other. detectiveLevel is recomputed for each comparison, which is why every branch
	 * gives the same result within a single call.
	 */
	public void detectiveInfo() {
		// At maxLevel or above there is no next level, so the badges-to-level hint is left out.
		if (detectiveLevel() >= maxLevel) {
			game.textDisplay.newText("Detective Level " + detectiveLevel(), game.width * .05f, game.height * .55f, 2, 11);
		} else {
			game.textDisplay.newText("Detective Level " + detectiveLevel() + ". " + badgesToLevel(), game.width * .05f, game.height * .55f, 2, 11);
		}
		// The bonus lines go at 38% of the screen height, with a second line at 33% for levels
		// that also raise the drop rate.
		game.textDisplay.newText("Starting Bonuses", game.width * .05f, game.height * .45f, 2, 12);
		// Level 0 means fewer than badgesPerLevel badges are unlocked. It shows a prompt instead
		// of a bonus list.
		if (detectiveLevel() <= 0) {
			game.textDisplay.newText("Level up to unlock bonuses!", game.width * .05f, game.height * .38f, 2, 13);
		} else if (detectiveLevel() == 1) {
			game.textDisplay.newText("1 lockpick.", game.width * .05f, game.height * .38f, 2, 13);
		} else if (detectiveLevel() == 2) {
			game.textDisplay.newText("1 lockpick. 1 bullet.", game.width * .05f, game.height * .38f, 2, 13);
		} else if (detectiveLevel() == 3) {
			game.textDisplay.newText("1 lockpick. 1 bullet. $5.", game.width * .05f, game.height * .38f, 2, 13);
		} else if (detectiveLevel() == 4) {
			game.textDisplay.newText("1 lockpick. 1 bullet. $5. 25 hunger.", game.width * .05f, game.height * .38f, 2, 13);
		} else if (detectiveLevel() == 5) {
			// From level 5 on, a second line shows the drop-rate bonus.
			game.textDisplay.newText("1 lockpick. 1 bullet. $5. 25 hunger.", game.width * .05f, game.height * .38f, 2, 13);
			game.textDisplay.newText("1 drop rate.", game.width * .05f, game.height * .33f, 2, 14);
		} else if (detectiveLevel() == 6) {
			game.textDisplay.newText("2 lockpicks. 1 bullet. $5. 25 hunger.", game.width * .05f, game.height * .38f, 2, 13);
			game.textDisplay.newText("1 drop rate.", game.width * .05f, game.height * .33f, 2, 14);
		} else if (detectiveLevel() == 7) {
			game.textDisplay.newText("2 lockpicks. 3 bullets. $5. 25 hunger.", game.width * .05f, game.height * .38f, 2, 13);
			game.textDisplay.newText("1 drop rate.", game.width * .05f, game.height * .33f, 2, 14);
		} else if (detectiveLevel() == 8) {
			game.textDisplay.newText("2 lockpicks. 3 bullets. $15. 25 hunger.", game.width * .05f, game.height * .38f, 2, 13);
			game.textDisplay.newText("1 drop rate.", game.width * .05f, game.height * .33f, 2, 14);
		} else if (detectiveLevel() == 9) {
			game.textDisplay.newText("2 lockpicks. 3 bullets. $15. 75 hunger.", game.width * .05f, game.height * .38f, 2, 13);
			game.textDisplay.newText("1 drop rate.", game.width * .05f, game.height * .33f, 2, 14);
		} else if (detectiveLevel() >= maxLevel) {
			game.textDisplay.newText("2 lockpicks. 3 bullets. $15. 75 hunger.", game.width * .05f, game.height * .38f, 2, 13);
			game.textDisplay.newText("2 drop rate.", game.width * .05f, game.height * .33f, 2, 14);
		}
	}
	
	/**
	 * Adds the starting bonus for the current detective level straight into game.statistics. Each
	 * branch lists the full amounts for that level rather than building on lower levels. For
	 * example, level 3 adds 1 lockpick, 1 bullet and $5. Level 0 adds nothing. Each call adds the
	 * amounts again, so calling it twice in one run doubles the bonus.
	 */
	public void badgeBonuses() {
		// Each tier repeats every earlier bonus and adds or raises one item. The amounts must
		// match the text in detectiveInfo.
		if (detectiveLevel() == 1) {
			game.statistics.lockpicks = game.statistics.lockpicks + 1;
		} else if (detectiveLevel() == 2) {
			game.statistics.lockpicks = game.statistics.lockpicks + 1;
			game.statistics.bullets = game.statistics.bullets + 1;
		} else if (detectiveLevel() == 3) {
			game.statistics.lockpicks = game.statistics.lockpicks + 1;
			game.statistics.bullets = game.statistics.bullets + 1;
			game.statistics.cash = game.statistics.cash + 5;
		} else if (detectiveLevel() == 4) {
			game.statistics.lockpicks = game.statistics.lockpicks + 1;
			game.statistics.bullets = game.statistics.bullets + 1;
			game.statistics.cash = game.statistics.cash + 5;
			game.statistics.hunger = game.statistics.hunger + 25;
		} else if (detectiveLevel() == 5) {
			game.statistics.lockpicks = game.statistics.lockpicks + 1;
			game.statistics.bullets = game.statistics.bullets + 1;
			game.statistics.cash = game.statistics.cash + 5;
			game.statistics.hunger = game.statistics.hunger + 25;
			game.statistics.dropRate = game.statistics.dropRate + 1;
		} else if (detectiveLevel() == 6) {
			// Level 6 raises lockpicks from 1 to 2. The other amounts stay at their level 5
			// values.
			game.statistics.lockpicks = game.statistics.lockpicks + 2;
			game.statistics.bullets = game.statistics.bullets + 1;
			game.statistics.cash = game.statistics.cash + 5;
			game.statistics.hunger = game.statistics.hunger + 25;
			game.statistics.dropRate = game.statistics.dropRate + 1;
		} else if (detectiveLevel() == 7) {
			game.statistics.lockpicks = game.statistics.lockpicks + 2;
			game.statistics.bullets = game.statistics.bullets + 3;
			game.statistics.cash = game.statistics.cash + 5;
			game.statistics.hunger = game.statistics.hunger + 25;
			game.statistics.dropRate = game.statistics.dropRate + 1;
		} else if (detectiveLevel() == 8) {
			game.statistics.lockpicks = game.statistics.lockpicks + 2;
			game.statistics.bullets = game.statistics.bullets + 3;
			game.statistics.cash = game.statistics.cash + 15;
			game.statistics.hunger = game.statistics.hunger + 25;
			game.statistics.dropRate = game.statistics.dropRate + 1;
		} else if (detectiveLevel() == 9) {
			game.statistics.lockpicks = game.statistics.lockpicks + 2;
			game.statistics.bullets = game.statistics.bullets + 3;
			game.statistics.cash = game.statistics.cash + 15;
			game.statistics.hunger = game.statistics.hunger + 75;
			game.statistics.dropRate = game.statistics.dropRate + 1;
		}else if (detectiveLevel() >= maxLevel) {
			game.statistics.lockpicks = game.statistics.lockpicks + 2;
			game.statistics.bullets = game.statistics.bullets + 3;
			game.statistics.cash = game.statistics.cash + 15;
			game.statistics.hunger = game.statistics.hunger + 75;
			game.statistics.dropRate = game.statistics.dropRate + 2;
		}
	}

	/**
	 * Frees the GPU texture behind each of the thirty sprites created in load. It must run only
	 * after load, since the sprite fields are null before that, and no sprite may be drawn once
	 * its texture has been disposed.
	 */
	public void dispose() {
		arrowBadge.getTexture().dispose();
		arrow2Badge.getTexture().dispose();
		bookBadge.getTexture().dispose();
		bootBadge.getTexture().dispose();
		cameraBadge.getTexture().dispose();
		cashBadge.getTexture().dispose();
		catBadge.getTexture().dispose();
		civilianBadge.getTexture().dispose();
		clockBadge.getTexture().dispose();
		clock2Badge.getTexture().dispose();
		coinBadge.getTexture().dispose();
		culpritBadge.getTexture().dispose();
		detectiveBadge.getTexture().dispose();
		diceBadge.getTexture().dispose();
		dogBadge.getTexture().dispose();
		foodBadge.getTexture().dispose();
		gunBadge.getTexture().dispose();
		keyBadge.getTexture().dispose();
		lockBadge.getTexture().dispose();
		magnifierBadge.getTexture().dispose();
		mapBadge.getTexture().dispose();
		mobBadge.getTexture().dispose();
		paperBadge.getTexture().dispose();
		peaceBadge.getTexture().dispose();
		policeBadge.getTexture().dispose();
		questionBadge.getTexture().dispose();
		ratBadge.getTexture().dispose();
		wineBadge.getTexture().dispose();
		wizardBadge.getTexture().dispose();
		xBadge.getTexture().dispose();
	}
}
