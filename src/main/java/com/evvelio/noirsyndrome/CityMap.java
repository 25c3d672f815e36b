/*
 * Runs the city map: it loads the map art and twenty named locations into the MapScreen's
 * locationList, randomly places event markers on them, and turns touches and keys into a chosen
 * location, then either a trip or a switch to the notebook. Locations are matched by name string
 * throughout: selectedLocation and the five event location strings are compared against
 * MapLocation.name in updateText, setEvent and drawEvents. load() must run first, and it ends by
 * calling loadEvents(). After that, run() handles input and text and draw() renders the map. Both
 * are written to be called repeatedly, with the pressed flags and crimeTextShown carrying state
 * between calls, and dispose() releases the field textures.
 */
package com.evvelio.noirsyndrome;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.ArrayList;
import java.util.List;

/**
 * The string "blank" means no selection for selectedLocation and no placement for the event
 * locations. crimeEventLocation can also become "none" after run() drops a crime event; no
 * location in load() uses either name.
 */
public class CityMap {

	public List<Sprite> availableLocations;
	
	/**
	 * Supplies game, batch and locationList. load() replaces locationList, so the rest of this
	 * class depends on that list being the one built here.
	 */
	public MapScreen screen;
	
	/**
	 * Holds a location name or "blank". It gates the go button and the Z key, and picks the
	 * description and marker highlight.
	 */
	public String selectedLocation;

	/**
	 * Each Texture field is paired with a Sprite built from it. dispose() releases these field
	 * textures.
	 */
	public Texture cityMapText;
	public Sprite cityMapSprite;
	public Texture mapBarText;
	public Sprite mapBarSprite;
	public Texture goButtonNormalText;
	public Sprite goButtonNormalSprite;
	/**
	 * The pressed go sprite is placed 8 scaled units right of and 8 below the normal one, so
	 * pressing appears to shift the button.
	 */
	public Texture goButtonPressedText;
	public Sprite goButtonPressedSprite;
	public Texture notebookButtonNormalText;
	public Sprite notebookButtonNormalSprite;
	/**
	 * The pressed notebook sprite is placed 8 scaled units left of and 8 above the normal one.
	 */
	public Texture notebookButtonPressedText;
	public Sprite notebookButtonPressedSprite;
	/**
	 * Each event kind has a normal marker and a pressed marker. drawEvents shows the pressed one
	 * when the marker's location is the selected one.
	 */
	public Texture culpritEventMarkerNormalText;
	public Sprite culpritEventMarkerNormalSprite;
	public Texture culpritEventMarkerPressedText;
	public Sprite culpritEventMarkerPressedSprite;
	public Texture civilianEventMarkerNormalText;
	public Sprite civilianEventMarkerNormalSprite;
	public Texture civilianEventMarkerPressedText;
	public Sprite civilianEventMarkerPressedSprite;
	public Texture crimeEventMarkerNormalText;
	public Sprite crimeEventMarkerNormalSprite;
	public Texture crimeEventMarkerPressedText;
	public Sprite crimeEventMarkerPressedSprite;
	public Texture mobEventMarkerNormalText;
	public Sprite mobEventMarkerNormalSprite;
	public Texture mobEventMarkerPressedText;
	public Sprite mobEventMarkerPressedSprite;
	public Texture policeEventMarkerNormalText;
	public Sprite policeEventMarkerNormalSprite;
	public Texture policeEventMarkerPressedText;
	public Sprite policeEventMarkerPressedSprite;
	
	/**
	 * Set when a trip is triggered by the go button or the Z key. While it is true, run() skips
	 * all input, until reset(), keys() or a released touch in clickButtons clears it.
	 */
	public boolean goPressed;
	/**
	 * Only chooses which notebook sprite draw() shows. It does not hold the screen switch back.
	 */
	public boolean notebookPressed;
	
	/**
	 * An event location string counts only while its flag is true. loadCulpritEvent clears the
	 * flags without clearing the strings, and every reader checks the flag alongside the name.
	 */
	public boolean culpritEvent;
	public String culpritEventLocation;
	public boolean civilianEvent;
	public String civilianEventLocation;
	public boolean crimeEvent;
	public String crimeEventLocation;
	public boolean mobEvent;
	public String mobEventLocation;
	public boolean policeEvent;
	public String policeEventLocation;
	/**
	 * Name used in the murder message in run(). In this class it starts as "blank" and is changed
	 * only by run(), where "blank" causes the crime event to be dropped.
	 */
	public String crimeSceneNPC;
	/**
	 * Limits the murder message and sound to once, until reset() clears it.
	 */
	public boolean crimeTextShown;
	
	/**
	 * Index into the order used by locationByNum, which differs from locationList order. At -1 no
	 * arrow key has been used yet, so the first right press gives 0 and the first left press wraps
	 * to size()-1.
	 */
	public int currentLoc;
	
	/**
	 * Sets defaults only: no textures are loaded and locationList is left untouched, so load() is
	 * needed before run(), draw(), loadEvents() or dispose().
	 */
	CityMap (MapScreen screen){
		this.screen = screen;
		
		selectedLocation = "blank";
		goPressed = false;
		notebookPressed = false;
		
		culpritEvent = false;
		culpritEventLocation = "blank";
		civilianEvent = false;
		civilianEventLocation = "blank";
		crimeEvent = false;
		crimeEventLocation = "blank";
		mobEvent = false;
		mobEventLocation = "blank";
		policeEvent = false;
		policeEventLocation = "blank";
		
		crimeSceneNPC = "blank";
		crimeTextShown = false;
		
		currentLoc = -1;
	}
	
	public void load(){
		
		// A new list is built rather than cleared, so the indexes below start again at 0. Index 0
		// is home, which loadEvents keeps out of event placement.
		screen.locationList = new ArrayList<MapLocation>();
		
		cityMapText = new Texture(Gdx.files.internal("data/graphics/map/cityMap.png"));
		cityMapSprite = new Sprite(cityMapText);
		// The map is 2048 by 1024 scaled units, with its bottom edge 304 scaled units below y = 0.
		cityMapSprite.setSize(screen.game.screenWidth(2048), screen.game.screenHeight(1024));
		cityMapSprite.setPosition(0, screen.game.screenHeight(-304));
		
		mapBarText = new Texture(Gdx.files.internal("data/graphics/map/mapBar.png"));
		mapBarSprite = new Sprite(mapBarText);
		// The bar is 1024 units wide. draw() stamps it twice, at x 0 and 1024, to span the
		// 2048-unit map.
		mapBarSprite.setSize(screen.game.screenWidth(1024), screen.game.screenHeight(256));
		mapBarSprite.setPosition(screen.game.screenWidth(0), screen.game.screenHeight(-64));
		
		goButtonNormalText = new Texture(Gdx.files.internal("data/graphics/map/goNormal.png"));
		goButtonNormalSprite = new Sprite(goButtonNormalText);
		goButtonNormalSprite.setSize(screen.game.screenWidth(128), screen.game.screenHeight(128));
		// The button spans width-144 to width-16 across and 16 to 144 up. clickButtons tests the
		// whole 144 by 144 corner, margins included.
		goButtonNormalSprite.setPosition(screen.game.width - screen.game.screenWidth(144), screen.game.screenHeight(16));
		
		goButtonPressedText = new Texture(Gdx.files.internal("data/graphics/map/goPressed.png"));
		goButtonPressedSprite = new Sprite(goButtonPressedText);
		goButtonPressedSprite.setSize(screen.game.screenWidth(128), screen.game.screenHeight(128));
		goButtonPressedSprite.setPosition(screen.game.width - screen.game.screenWidth(136), screen.game.screenHeight(8));
		
		notebookButtonPressedText = new Texture(Gdx.files.internal("data/graphics/ui/notebookIconPressed.png"));
		notebookButtonPressedSprite = new Sprite(notebookButtonPressedText);
		notebookButtonPressedSprite.setSize(screen.game.screenWidth(128), screen.game.screenHeight(128));
		notebookButtonPressedSprite.setPosition(screen.game.screenWidth(8), screen.game.height - screen.game.screenHeight(136));
		
		notebookButtonNormalText = new Texture(Gdx.files.internal("data/graphics/ui/notebookIconNormal.png"));
		notebookButtonNormalSprite = new Sprite(notebookButtonNormalText);
		notebookButtonNormalSprite.setSize(screen.game.screenWidth(128), screen.game.screenHeight(128));
		// The normal notebook icon spans x 16 to 144 and height-144 to height-16. clickButtons
		// tests the top-left 144 by 144 corner.
		notebookButtonNormalSprite.setPosition(screen.game.screenWidth(16), screen.game.height - screen.game.screenHeight(144));
		
		culpritEventMarkerNormalText = new Texture(Gdx.files.internal("data/graphics/map/culpritEventMarker.png"));
		culpritEventMarkerNormalSprite = new Sprite(culpritEventMarkerNormalText);
		// Markers are only sized here. drawEvents positions them above whichever location they
		// mark, each time they are drawn.
		culpritEventMarkerNormalSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		
		culpritEventMarkerPressedText = new Texture(Gdx.files.internal("data/graphics/map/culpritEventMarkerSelected.png"));
		culpritEventMarkerPressedSprite = new Sprite(culpritEventMarkerPressedText);
		culpritEventMarkerPressedSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		
		civilianEventMarkerNormalText = new Texture(Gdx.files.internal("data/graphics/map/civilianEventMarker.png"));
		civilianEventMarkerNormalSprite = new Sprite(civilianEventMarkerNormalText);
		civilianEventMarkerNormalSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		
		civilianEventMarkerPressedText = new Texture(Gdx.files.internal("data/graphics/map/civilianEventMarkerSelected.png"));
		civilianEventMarkerPressedSprite = new Sprite(civilianEventMarkerPressedText);
		civilianEventMarkerPressedSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		
		crimeEventMarkerNormalText = new Texture(Gdx.files.internal("data/graphics/map/crimeEventMarker.png"));
		crimeEventMarkerNormalSprite = new Sprite(crimeEventMarkerNormalText);
		crimeEventMarkerNormalSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		
		crimeEventMarkerPressedText = new Texture(Gdx.files.internal("data/graphics/map/crimeEventMarkerSelected.png"));
		crimeEventMarkerPressedSprite = new Sprite(crimeEventMarkerPressedText);
		crimeEventMarkerPressedSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		
		mobEventMarkerNormalText = new Texture(Gdx.files.internal("data/graphics/map/mobEventMarker.png"));
		mobEventMarkerNormalSprite = new Sprite(mobEventMarkerNormalText);
		mobEventMarkerNormalSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		
		mobEventMarkerPressedText = new Texture(Gdx.files.internal("data/graphics/map/mobEventMarkerSelected.png"));
		mobEventMarkerPressedSprite = new Sprite(mobEventMarkerPressedText);
		mobEventMarkerPressedSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		
		policeEventMarkerNormalText = new Texture(Gdx.files.internal("data/graphics/map/policeEventMarker.png"));
		policeEventMarkerNormalSprite = new Sprite(policeEventMarkerNormalText);
		policeEventMarkerNormalSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		
		policeEventMarkerPressedText = new Texture(Gdx.files.internal("data/graphics/map/policeEventMarkerSelected.png"));
		policeEventMarkerPressedSprite = new Sprite(policeEventMarkerPressedText);
		policeEventMarkerPressedSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		
		// Each location block loads a normal and a selected texture and places both sprites at the
		// same spot. It then hands MapLocation the same x, y, width and height, because drawEvents
		// reads mLoc.x and mLoc.y to put markers above the icon.
		Texture locationText = new Texture(Gdx.files.internal("data/graphics/map/home.png"));
		Sprite locationSprite = new Sprite(locationText);
		locationSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		locationSprite.setPosition(screen.game.screenWidth(230), screen.game.screenHeight(260));
		Texture selectedText = new Texture(Gdx.files.internal("data/graphics/map/homeSelected.png"));
		Sprite selectedSprite = new Sprite(selectedText);
		selectedSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		selectedSprite.setPosition(screen.game.screenWidth(230), screen.game.screenHeight(260));
		screen.locationList.add(new MapLocation(screen, screen.game.screenWidth(230), screen.game.screenHeight(260), screen.game.screenWidth(64), screen.game.screenHeight(64), "home", true, locationSprite, selectedSprite));
		
		locationText = new Texture(Gdx.files.internal("data/graphics/map/policeStation.png"));
		locationSprite = new Sprite(locationText);
		locationSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		locationSprite.setPosition(screen.game.screenWidth(405), screen.game.screenHeight(330));
		selectedText = new Texture(Gdx.files.internal("data/graphics/map/policeStationSelected.png"));
		selectedSprite = new Sprite(selectedText);
		selectedSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		selectedSprite.setPosition(screen.game.screenWidth(405), screen.game.screenHeight(330));
		// Insertion order fixes the list index used by loadEvents, and the draw order in draw().
		// This is index 1, the lowest index events can use.
		screen.locationList.add(new MapLocation(screen, screen.game.screenWidth(405), screen.game.screenHeight(330), screen.game.screenWidth(64), screen.game.screenHeight(64), "policeStation", true, locationSprite, selectedSprite));
		
		locationText = new Texture(Gdx.files.internal("data/graphics/map/sewers.png"));
		locationSprite = new Sprite(locationText);
		locationSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		locationSprite.setPosition(screen.game.screenWidth(630), screen.game.screenHeight(220));
		selectedText = new Texture(Gdx.files.internal("data/graphics/map/sewersSelected.png"));
		selectedSprite = new Sprite(selectedText);
		selectedSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		selectedSprite.setPosition(screen.game.screenWidth(630), screen.game.screenHeight(220));
		screen.locationList.add(new MapLocation(screen, screen.game.screenWidth(630), screen.game.screenHeight(220), screen.game.screenWidth(64), screen.game.screenHeight(64), "sewers", true, locationSprite, selectedSprite));
		
		locationText = new Texture(Gdx.files.internal("data/graphics/map/drugStore.png"));
		locationSprite = new Sprite(locationText);
		locationSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		locationSprite.setPosition(screen.game.screenWidth(220), screen.game.screenHeight(370));
		selectedText = new Texture(Gdx.files.internal("data/graphics/map/drugStoreSelected.png"));
		selectedSprite = new Sprite(selectedText);
		selectedSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		selectedSprite.setPosition(screen.game.screenWidth(220), screen.game.screenHeight(370));
		screen.locationList.add(new MapLocation(screen, screen.game.screenWidth(220), screen.game.screenHeight(370), screen.game.screenWidth(64), screen.game.screenHeight(64), "drugStore", true, locationSprite, selectedSprite));
		
		locationText = new Texture(Gdx.files.internal("data/graphics/map/nightclub.png"));
		locationSprite = new Sprite(locationText);
		locationSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		locationSprite.setPosition(screen.game.screenWidth(240), screen.game.screenHeight(540));
		selectedText = new Texture(Gdx.files.internal("data/graphics/map/nightclubSelected.png"));
		selectedSprite = new Sprite(selectedText);
		selectedSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		selectedSprite.setPosition(screen.game.screenWidth(240), screen.game.screenHeight(540));
		screen.locationList.add(new MapLocation(screen, screen.game.screenWidth(240), screen.game.screenHeight(540), screen.game.screenWidth(64), screen.game.screenHeight(64), "nightclub", true, locationSprite, selectedSprite));
		
		locationText = new Texture(Gdx.files.internal("data/graphics/map/market.png"));
		locationSprite = new Sprite(locationText);
		locationSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		locationSprite.setPosition(screen.game.screenWidth(690), screen.game.screenHeight(410));
		selectedText = new Texture(Gdx.files.internal("data/graphics/map/marketSelected.png"));
		selectedSprite = new Sprite(selectedText);
		selectedSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		selectedSprite.setPosition(screen.game.screenWidth(690), screen.game.screenHeight(410));
		screen.locationList.add(new MapLocation(screen, screen.game.screenWidth(690), screen.game.screenHeight(410), screen.game.screenWidth(64), screen.game.screenHeight(64), "market", true, locationSprite, selectedSprite));
		
		locationText = new Texture(Gdx.files.internal("data/graphics/map/oldTower.png"));
		locationSprite = new Sprite(locationText);
		locationSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		locationSprite.setPosition(screen.game.screenWidth(920), screen.game.screenHeight(580));
		selectedText = new Texture(Gdx.files.internal("data/graphics/map/oldTowerSelected.png"));
		selectedSprite = new Sprite(selectedText);
		selectedSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		selectedSprite.setPosition(screen.game.screenWidth(920), screen.game.screenHeight(580));
		screen.locationList.add(new MapLocation(screen, screen.game.screenWidth(920), screen.game.screenHeight(580), screen.game.screenWidth(64), screen.game.screenHeight(64), "oldTower", true, locationSprite, selectedSprite));
		
		locationText = new Texture(Gdx.files.internal("data/graphics/map/subway.png"));
		locationSprite = new Sprite(locationText);
		locationSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		locationSprite.setPosition(screen.game.screenWidth(620), screen.game.screenHeight(530));
		selectedText = new Texture(Gdx.files.internal("data/graphics/map/subwaySelected.png"));
		selectedSprite = new Sprite(selectedText);
		selectedSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		selectedSprite.setPosition(screen.game.screenWidth(620), screen.game.screenHeight(530));
		screen.locationList.add(new MapLocation(screen, screen.game.screenWidth(620), screen.game.screenHeight(530), screen.game.screenWidth(64), screen.game.screenHeight(64), "subway", true, locationSprite, selectedSprite));
		
		locationText = new Texture(Gdx.files.internal("data/graphics/map/church.png"));
		locationSprite = new Sprite(locationText);
		locationSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		locationSprite.setPosition(screen.game.screenWidth(390), screen.game.screenHeight(440));
		selectedText = new Texture(Gdx.files.internal("data/graphics/map/churchSelected.png"));
		selectedSprite = new Sprite(selectedText);
		selectedSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		selectedSprite.setPosition(screen.game.screenWidth(390), screen.game.screenHeight(440));
		screen.locationList.add(new MapLocation(screen, screen.game.screenWidth(390), screen.game.screenHeight(440), screen.game.screenWidth(64), screen.game.screenHeight(64), "church", true, locationSprite, selectedSprite));
		
		locationText = new Texture(Gdx.files.internal("data/graphics/map/mechanicShop.png"));
		locationSprite = new Sprite(locationText);
		locationSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		locationSprite.setPosition(screen.game.screenWidth(450), screen.game.screenHeight(600));
		selectedText = new Texture(Gdx.files.internal("data/graphics/map/mechanicShopSelected.png"));
		selectedSprite = new Sprite(selectedText);
		selectedSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		selectedSprite.setPosition(screen.game.screenWidth(450), screen.game.screenHeight(600));
		screen.locationList.add(new MapLocation(screen, screen.game.screenWidth(450), screen.game.screenHeight(600), screen.game.screenWidth(64), screen.game.screenHeight(64), "mechanicShop", true, locationSprite, selectedSprite));
		
		locationText = new Texture(Gdx.files.internal("data/graphics/map/bank.png"));
		locationSprite = new Sprite(locationText);
		locationSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		locationSprite.setPosition(screen.game.screenWidth(580), screen.game.screenHeight(310));
		selectedText = new Texture(Gdx.files.internal("data/graphics/map/bankSelected.png"));
		selectedSprite = new Sprite(selectedText);
		selectedSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		selectedSprite.setPosition(screen.game.screenWidth(580), screen.game.screenHeight(310));
		screen.locationList.add(new MapLocation(screen, screen.game.screenWidth(580), screen.game.screenHeight(310), screen.game.screenWidth(64), screen.game.screenHeight(64), "bank", true, locationSprite, selectedSprite));
		
		locationText = new Texture(Gdx.files.internal("data/graphics/map/diner.png"));
		locationSprite = new Sprite(locationText);
		locationSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		locationSprite.setPosition(screen.game.screenWidth(795), screen.game.screenHeight(295));
		selectedText = new Texture(Gdx.files.internal("data/graphics/map/dinerSelected.png"));
		selectedSprite = new Sprite(selectedText);
		selectedSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		selectedSprite.setPosition(screen.game.screenWidth(795), screen.game.screenHeight(295));
		screen.locationList.add(new MapLocation(screen, screen.game.screenWidth(795), screen.game.screenHeight(295), screen.game.screenWidth(64), screen.game.screenHeight(64), "diner", true, locationSprite, selectedSprite));
		
		locationText = new Texture(Gdx.files.internal("data/graphics/map/departmentStore.png"));
		locationSprite = new Sprite(locationText);
		locationSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		locationSprite.setPosition(screen.game.screenWidth(500), screen.game.screenHeight(535));
		selectedText = new Texture(Gdx.files.internal("data/graphics/map/departmentStoreSelected.png"));
		selectedSprite = new Sprite(selectedText);
		selectedSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		selectedSprite.setPosition(screen.game.screenWidth(500), screen.game.screenHeight(535));
		screen.locationList.add(new MapLocation(screen, screen.game.screenWidth(500), screen.game.screenHeight(535), screen.game.screenWidth(64), screen.game.screenHeight(64), "departmentStore", true, locationSprite, selectedSprite));
		
		locationText = new Texture(Gdx.files.internal("data/graphics/map/cityHall.png"));
		locationSprite = new Sprite(locationText);
		locationSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		locationSprite.setPosition(screen.game.screenWidth(520), screen.game.screenHeight(425));
		selectedText = new Texture(Gdx.files.internal("data/graphics/map/cityHallSelected.png"));
		selectedSprite = new Sprite(selectedText);
		selectedSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		selectedSprite.setPosition(screen.game.screenWidth(520), screen.game.screenHeight(425));
		screen.locationList.add(new MapLocation(screen, screen.game.screenWidth(520), screen.game.screenHeight(425), screen.game.screenWidth(64), screen.game.screenHeight(64), "cityHall", true, locationSprite, selectedSprite));
		
		locationText = new Texture(Gdx.files.internal("data/graphics/map/warehouse.png"));
		locationSprite = new Sprite(locationText);
		locationSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		locationSprite.setPosition(screen.game.screenWidth(1040), screen.game.screenHeight(275));
		selectedText = new Texture(Gdx.files.internal("data/graphics/map/warehouseSelected.png"));
		selectedSprite = new Sprite(selectedText);
		selectedSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		selectedSprite.setPosition(screen.game.screenWidth(1040), screen.game.screenHeight(275));
		screen.locationList.add(new MapLocation(screen, screen.game.screenWidth(1040), screen.game.screenHeight(275), screen.game.screenWidth(64), screen.game.screenHeight(64), "warehouse", true, locationSprite, selectedSprite));
		
		locationText = new Texture(Gdx.files.internal("data/graphics/map/slums.png"));
		locationSprite = new Sprite(locationText);
		locationSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		locationSprite.setPosition(screen.game.screenWidth(805), screen.game.screenHeight(500));
		selectedText = new Texture(Gdx.files.internal("data/graphics/map/slumsSelected.png"));
		selectedSprite = new Sprite(selectedText);
		selectedSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		selectedSprite.setPosition(screen.game.screenWidth(805), screen.game.screenHeight(500));
		screen.locationList.add(new MapLocation(screen, screen.game.screenWidth(805), screen.game.screenHeight(500), screen.game.screenWidth(64), screen.game.screenHeight(64), "slums", true, locationSprite, selectedSprite));
		
		locationText = new Texture(Gdx.files.internal("data/graphics/map/hotel.png"));
		locationSprite = new Sprite(locationText);
		locationSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		locationSprite.setPosition(screen.game.screenWidth(600), screen.game.screenHeight(410));
		selectedText = new Texture(Gdx.files.internal("data/graphics/map/hotelSelected.png"));
		selectedSprite = new Sprite(selectedText);
		selectedSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		selectedSprite.setPosition(screen.game.screenWidth(600), screen.game.screenHeight(410));
		screen.locationList.add(new MapLocation(screen, screen.game.screenWidth(600), screen.game.screenHeight(410), screen.game.screenWidth(64), screen.game.screenHeight(64), "hotel", true, locationSprite, selectedSprite));
		
		locationText = new Texture(Gdx.files.internal("data/graphics/map/speakeasy.png"));
		locationSprite = new Sprite(locationText);
		locationSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		locationSprite.setPosition(screen.game.screenWidth(860), screen.game.screenHeight(360));
		selectedText = new Texture(Gdx.files.internal("data/graphics/map/speakeasySelected.png"));
		selectedSprite = new Sprite(selectedText);
		selectedSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		selectedSprite.setPosition(screen.game.screenWidth(860), screen.game.screenHeight(360));
		screen.locationList.add(new MapLocation(screen, screen.game.screenWidth(860), screen.game.screenHeight(360), screen.game.screenWidth(64), screen.game.screenHeight(64), "speakeasy", true, locationSprite, selectedSprite));
		
		locationText = new Texture(Gdx.files.internal("data/graphics/map/hideout.png"));
		locationSprite = new Sprite(locationText);
		locationSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		locationSprite.setPosition(screen.game.screenWidth(1140), screen.game.screenHeight(490));
		selectedText = new Texture(Gdx.files.internal("data/graphics/map/hideoutSelected.png"));
		selectedSprite = new Sprite(selectedText);
		selectedSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		selectedSprite.setPosition(screen.game.screenWidth(1140), screen.game.screenHeight(490));
		screen.locationList.add(new MapLocation(screen, screen.game.screenWidth(1140), screen.game.screenHeight(490), screen.game.screenWidth(64), screen.game.screenHeight(64), "hideout", true, locationSprite, selectedSprite));
		
		locationText = new Texture(Gdx.files.internal("data/graphics/map/oldFort.png"));
		locationSprite = new Sprite(locationText);
		locationSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		locationSprite.setPosition(screen.game.screenWidth(5), screen.game.screenHeight(290));
		selectedText = new Texture(Gdx.files.internal("data/graphics/map/oldFortSelected.png"));
		selectedSprite = new Sprite(selectedText);
		selectedSprite.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		selectedSprite.setPosition(screen.game.screenWidth(5), screen.game.screenHeight(290));
		// oldFort is the twentieth entry, index 19, so the list ends with size 20. The wrap in
		// arrowKeyLocation and the cases 0 to 19 in locationByNum both line up with that size.
		screen.locationList.add(new MapLocation(screen, screen.game.screenWidth(5), screen.game.screenHeight(290), screen.game.screenWidth(64), screen.game.screenHeight(64), "oldFort", true, locationSprite, selectedSprite));
		
		// Called last because its index picks need the full list.
		loadEvents();
	}
	
	/**
	 * Clears all five event flags, so afterwards only a culprit marker can remain. The other
	 * location strings stay as they were but are ignored while their flags are false.
	 */
	public void loadCulpritEvent(){
		culpritEvent = false;
		civilianEvent = false;
		crimeEvent = false;
		mobEvent = false;
		policeEvent = false;
		
		int culpritIndex = 0;
		
		// A single pick with no other events to step away from, so no stepping loop is needed.
		culpritIndex = screen.game.randomInt(1, screen.locationList.size()-1);
		
		// When no culprit has been picked or the suspect list is empty, culpritEvent stays false
		// and culpritEventLocation keeps its earlier value.
		if(screen.game.statistics.culpritPicked > 0 && screen.game.statistics.suspects.size() > 0){
			culpritEvent = true;
			culpritEventLocation = screen.locationList.get(culpritIndex).name;
		}
	}
	/**
	 * Rebuilds all events from scratch. Example: the 0 to 5 roll gives 3 and eventKind is 2, so a
	 * mob event goes at firstEventIndex; the 0 to 1 roll then gives 1 and the new eventKind is 4,
	 * so a crime goes at secondEventIndex and randomMurder() runs once.
	 */
	public void loadEvents(){
		culpritEvent = false;
		civilianEvent = false;
		crimeEvent = false;
		mobEvent = false;
		policeEvent = false;
		
		// Clearing the names as well as the flags stops a kind that is not rolled this time from
		// keeping an earlier location name.
		culpritEventLocation = "blank";
		civilianEventLocation = "blank";
		crimeEventLocation = "blank";
		mobEventLocation = "blank";
		policeEventLocation = "blank";
		
		int culpritIndex = 0;
		int firstEventIndex = 0;
		int secondEventIndex = 0;
		int steps = 0;
		
		// The three picks are independent, so they can collide; the loops below separate them.
		culpritIndex = screen.game.randomInt(1, screen.locationList.size()-1);
		firstEventIndex = screen.game.randomInt(1, screen.locationList.size()-1);
		secondEventIndex = screen.game.randomInt(1, screen.locationList.size()-1);
		
		// Steps firstEventIndex forward until it differs from culpritIndex, wrapping from the last
		// index back to 1 rather than 0 so "home" stays excluded. With the 19 candidate indexes
		// from load(), one step is enough; the cap of 10 only ends the loop when there are too few
		// candidates to separate the picks.
		while(culpritIndex == firstEventIndex && steps < 10){
			if(firstEventIndex == screen.locationList.size()-1){
				firstEventIndex = 1;
			}
			else{
				firstEventIndex++;
			}
			
			steps++;
		}
		
		// Same stepping for secondEventIndex against both earlier picks. steps is not reset, so
		// both loops share one budget of 10 steps. With 19 candidates at most two steps are needed
		// here; with only two candidates (a list of three) secondEventIndex cannot differ from
		// both, and the cap stops the loop with a repeat left in place.
		while((culpritIndex == secondEventIndex || firstEventIndex == secondEventIndex) && steps < 10){
			if(secondEventIndex == screen.locationList.size()-1){
				secondEventIndex = 1;
			}
			else{
				secondEventIndex++;
			}
			
			steps++;
		}
		
		int eventKind = 0;
		
		// Picks the event kind for firstEventIndex: 0 civilian, 1 or 4 crime, 2 mob, 3 police, so
		// crime takes two of the five values.
		eventKind = screen.game.randomInt(0, 4);
		
		// The culprit event does not depend on the rolls below; it is set whenever a culprit has
		// been picked and the suspect list is not empty, at culpritIndex, which the loops above
		// step the other picks away from.
		if(screen.game.statistics.culpritPicked > 0 && screen.game.statistics.suspects.size() > 0){
			culpritEvent = true;
			culpritEventLocation = screen.locationList.get(culpritIndex).name;
		}
		// Only a result of 0 skips both random events; any other result goes on to place one at
		// firstEventIndex.
		if(screen.game.randomInt(0,5) >= 1){
			if(eventKind == 0){
				civilianEvent = true;
				civilianEventLocation = screen.locationList.get(firstEventIndex).name;
			}
			else if(eventKind == 1 || eventKind == 4){
				crimeEvent = true;
				crimeEventLocation = screen.locationList.get(firstEventIndex).name;
				// randomMurder() is called at placement time, before run() shows the murder
				// message.
				screen.game.statistics.randomMurder();
			}
			else if(eventKind == 2){
				mobEvent = true;
				mobEventLocation = screen.locationList.get(firstEventIndex).name;
			}
			else if(eventKind == 3){
				policeEvent = true;
				policeEventLocation = screen.locationList.get(firstEventIndex).name;
			}
			
			// A second event goes at secondEventIndex. Each kind has a single flag and location, so
			// if this roll repeats the first kind, secondEventIndex replaces the firstEventIndex
			// location and only one marker of that kind remains. randomMurder runs once per crime
			// roll, so twice when both rolls are crime.
			if(screen.game.randomInt(0,1) == 1){
				eventKind = screen.game.randomInt(0, 4);
				
				if(eventKind == 0){
					civilianEvent = true;
					civilianEventLocation = screen.locationList.get(secondEventIndex).name;
				}
				else if(eventKind == 1 || eventKind == 4){
					crimeEvent = true;
					crimeEventLocation = screen.locationList.get(secondEventIndex).name;
					screen.game.statistics.randomMurder();
				}
				else if(eventKind == 2){
					mobEvent = true;
					mobEventLocation = screen.locationList.get(secondEventIndex).name;
				}
				else if(eventKind == 3){
					policeEvent = true;
					policeEventLocation = screen.locationList.get(secondEventIndex).name;
				}
			}
		}
	}
	
	/**
	 * Each MapLocation runs its own click handling. There is no early exit, so every location sees
	 * the same input on every call.
	 */
	public void clickLocations(){
		for(MapLocation mLoc: screen.locationList){

			mLoc.click();
		}
	}

	/**
	 * Builds one line of status text and sends it to textDisplay. run() calls it every time, so
	 * the text follows the current selection.
	 */
	public void updateText(){
		String text = "blank";
		
		// These names must match those given to MapLocation in load(). A selection with no match,
		// including "blank", leaves text as "blank".
		if(selectedLocation.equals("home")){
			text = "Home. Falling apart a little more each day.";
		}
		else if(selectedLocation.equals("policeStation")){
			text = "The Police Station. The central hub of all investigations.";
		}
		else if(selectedLocation.equals("sewers")){
			text = "The Sewers. Who knows what could be down there.";
		}
		else if(selectedLocation.equals("drugStore")){
			text = "The Drug Store. A city essential.";
		}
		else if(selectedLocation.equals("nightclub")){
			text = "The Nightclub. Bright lights and pricy alcohol await.";
		}
		else if(selectedLocation.equals("market")){
			text = "The Market. Where the masses go for their daily food and chatter.";
		}
		else if(selectedLocation.equals("oldTower")){
			text = "The Old Watch Tower. A rotting city landmark.";
		}
		else if(selectedLocation.equals("subway")){
			text = "The Subway. A modern marvel of transportation.";
		}
		else if(selectedLocation.equals("church")){
			text = "The Church. Doubles as a public meeting house.";
		}
		else if(selectedLocation.equals("mechanicShop")){
			text = "The Mechanic Shop. Dilapidated but they get the job done.";
		}
		else if(selectedLocation.equals("bank")){
			text = "The Bank. Probably the most secure place in the city.";
		}
		else if(selectedLocation.equals("diner")){
			text = "The Diner. Excellent breakfast served all day.";
		}
		else if(selectedLocation.equals("departmentStore")){
			text = "The Department Store. Clothing for all shapes and sizes.";
		}
		else if(selectedLocation.equals("cityHall")){
			text = "City Hall. Keeps everything running smoothly around here.";
		}
		else if(selectedLocation.equals("warehouse")){
			text = "A nondescript warehouse. Rumor has it the mob runs the place.";
		}
		else if(selectedLocation.equals("slums")){
			text = "The Slums. The most dangerous part of town.";
		}
		else if(selectedLocation.equals("hotel")){
			text = "The City Hotel. Only the most affluent can afford to stay there.";
		}
		else if(selectedLocation.equals("speakeasy")){
			text = "The Speakeasy. A den of illegal activity controlled by the mob.";
		}
		else if(selectedLocation.equals("hideout")){
			text = "An old hideout. The killer left cryptic symbols in his apartment here.";
		}
		else if(selectedLocation.equals("oldFort")){
			text = "The old City Fort. The vault inside has been sealed shut for over 100 years.";
		}
		
		// Only the first matching event adds a suffix, checked in the order culprit, crime,
		// civilian, mob, police. Example: selecting "bank" while crimeEvent is true with
		// crimeEventLocation "bank" gives "The Bank. Probably the most secure place in the city.
		// Crime scene here!".
		if(selectedLocation.equals(culpritEventLocation) && culpritEvent == true && text.equals("blank") != true){
			text = text + " Culprit spotted here!";
		}
		else if(selectedLocation.equals(crimeEventLocation) && crimeEvent == true && text.equals("blank") != true){
			text = text + " Crime scene here!";
		}
		else if(selectedLocation.equals(civilianEventLocation) && civilianEvent == true && text.equals("blank") != true){
			text = text + " Public gathering here!";
		}
		else if(selectedLocation.equals(mobEventLocation) && mobEvent == true && text.equals("blank") != true){
			text = text + " Mob takeover here!";
		}
		else if(selectedLocation.equals(policeEventLocation) && policeEvent == true && text.equals("blank") != true){
			text = text + " Police zone here!";
		}
		
		// With no description, it falls back to the day count. A daysRemaining of 1 gets the
		// singular line; 4 gives "4 days left. Where to next?".
		if(text.equals("blank") != true){
			screen.game.textDisplay.newText(text, screen.game.width * 0.15f, screen.game.height * 0.15f, 2.0f, 2);
		}
		else if(screen.game.statistics.daysRemaining == 1){
			screen.game.textDisplay.newText(screen.game.statistics.daysRemaining + " day left! Time to make a decision.", screen.game.width * 0.15f, screen.game.height * 0.15f, 2.0f, 2);
		}
		else{
			screen.game.textDisplay.newText(screen.game.statistics.daysRemaining + " days left. Where to next?", screen.game.width * 0.15f, screen.game.height * 0.15f, 2.0f, 2);
		}
	}
	
	/**
	 * Records the selected location's event kind in statistics.currentEvent just before the fade
	 * to gameScreen, with "none" when nothing matches. The order checked here (culprit, civilian,
	 * crime, mob, police) differs from updateText and drawEvents; this only matters if two kinds
	 * name the same location.
	 */
	public void setEvent(){
		if(selectedLocation.equals(culpritEventLocation) && culpritEvent == true){
			screen.game.statistics.currentEvent = "culprit";
		}
		else if(selectedLocation.equals(civilianEventLocation) && civilianEvent == true){
			screen.game.statistics.currentEvent = "civilian";
		}
		else if(selectedLocation.equals(crimeEventLocation) && crimeEvent == true){
			screen.game.statistics.currentEvent = "crime";
		}
		else if(selectedLocation.equals(mobEventLocation) && mobEvent == true){
			screen.game.statistics.currentEvent = "mob";
		}
		else if(selectedLocation.equals(policeEventLocation) && policeEvent == true){
			screen.game.statistics.currentEvent = "police";
		}
		else{
			screen.game.statistics.currentEvent = "none";
		}
	}
	
	/**
	 * Mouse and touch handling for the two on-screen buttons.
	 */
	public void clickButtons(){
		// The go button is only live while a location is selected, matching draw(), which only
		// shows it then.
		if(selectedLocation.equals("blank") == false){
			// Gdx.input.getY() counts down from the top, so height - getY() flips it to the
			// bottom-up coordinates used for sprites. With screenWidth(144) = 144 and width 1024,
			// a touch counts when x > 880 and the flipped y < 144. The goPressed check keeps a
			// held touch from firing twice.
			if(Gdx.input.isTouched() && Gdx.input.getX() > (screen.game.width - screen.game.screenWidth(144)) && (screen.game.height - Gdx.input.getY()) < screen.game.screenHeight(144) && goPressed == false){
				goPressed = true;
				setEvent();
				screen.game.soundBox.playSound("uiClick");
				screen.game.effects.fadeOut(screen.game.gameScreen, 1.5f);
			}
			else if(!Gdx.input.isTouched()){
				goPressed = false;
			}
		}
		// The notebook zone is the top-left corner: x below screenWidth(144) and the flipped y
		// within screenHeight(144) of the top.
		if(Gdx.input.isTouched() && Gdx.input.getX() < screen.game.screenWidth(144) && (screen.game.height - Gdx.input.getY()) > (screen.game.height - screen.game.screenHeight(144)) && notebookPressed == false){
			notebookPressed = true;
			// Resets the input processor so a pending key press is not carried into the notebook.
			// lastScreen is set to the map screen before switching.
			screen.game.gameInputProcessor.reset();
			screen.game.notebookScreen.notebook.lastScreen = screen.game.mapScreen;
			screen.game.setScreen(screen.game.notebookScreen);
		}
		else{
			// Any call without a fresh press in the zone clears the pressed look.
			notebookPressed = false;
		}
	}
	
	/**
	 * Clears textDisplay when either text4Timer or text5Timer is still positive, then sets the
	 * text colour to opaque white before new text is queued.
	 */
	public void clearOldText(){
		if(screen.game.textDisplay.text4Timer > 0 || screen.game.textDisplay.text5Timer > 0){
			screen.game.textDisplay.clearText();
		}
		
		screen.game.textDisplay.colorText(1.0f, 1.0f, 1.0f, 1.0f);
	}
	
	/**
	 * Passes each location to showStaticCollisionBox. Nothing in this class calls it.
	 */
	public void drawCollisionBoxes(){
		for(MapLocation mLoc: screen.locationList){
			screen.game.showStaticCollisionBox(mLoc);
		}
	}
	
	/**
	 * Keyboard handling. Key codes come from gameInputProcessor, and the configurable ones (cKey,
	 * zKey, leftKey, rightKey) come from statistics.
	 */
	public void keys(){
		int keyPressed = 0;
		
		// keyPressed stays 0 while the processor is inactive.
		if(screen.game.gameInputProcessor.active == true){
			keyPressed = screen.game.gameInputProcessor.keyPressed;
		}
		
		// The C key or Escape opens the notebook the same way the notebook button does. The method
		// carries on afterwards, but the same key code is then tested against the other keys.
		if(keyPressed == screen.game.statistics.cKey || keyPressed == Keys.ESCAPE){
			screen.game.gameInputProcessor.reset();
			screen.game.notebookScreen.notebook.lastScreen = screen.game.mapScreen;
			screen.game.setScreen(screen.game.notebookScreen);
		}
		
		// The Z key acts as the go button. It needs a selected location and no fade-out in
		// progress, so it cannot start a second fade.
		if(keyPressed == screen.game.statistics.zKey && selectedLocation.equals("blank") == false && screen.game.effects.effectName.equals("fadeOut") == false){
			goPressed = true;
			setEvent();
			screen.game.soundBox.playSound("uiClick");
			screen.game.effects.fadeOut(screen.game.gameScreen, 1.5f);
		}
		else{
			goPressed = false;
		}
		
		// Left and right step through locations, but not while a fade-out is running.
		if(keyPressed == screen.game.statistics.rightKey && screen.game.effects.effectName.equals("fadeOut") == false){
			arrowKeyLocation(1);
		}
		else if(keyPressed == screen.game.statistics.leftKey && screen.game.effects.effectName.equals("fadeOut") == false){
			arrowKeyLocation(-1);
		}
		
		// Resetting after every call means each key press is acted on once.
		screen.game.gameInputProcessor.reset();
	}
	
	/**
	 * Steps currentLoc with wraparound over locationList.size(), which is 20 after load(). From
	 * 19, +1 gives 20, which wraps to 0; from 0, -1 gives -1, which wraps to 19. The result then
	 * selects a location and plays the select sound.
	 */
	public void arrowKeyLocation(int modifier){
		currentLoc+= modifier;
		
		if(currentLoc < 0){
			currentLoc = screen.locationList.size()-1;
		}
		else if(currentLoc >= screen.locationList.size()){
			currentLoc = 0;
		}
		
		locationByNum(currentLoc);
		
		screen.game.soundBox.playSound("uiSelect");
	}
	
	/**
	 * Maps an arrow-key index to a name in screen order, not list order. Going by the positions in
	 * load(), it runs through rows from top to bottom, each from left to right: nightclub first at
	 * y 540, then the 440 to 360 band from church, then the 370 to 275 band from drugStore, then
	 * oldFort, home and sewers. Values outside 0 to 19 leave the selection unchanged.
	 */
	public void locationByNum(int num){
		if(num == 0){
			selectedLocation = "nightclub";
		}
		else if(num == 1){
			selectedLocation = "mechanicShop";
		}
		else if(num == 2){
			selectedLocation = "departmentStore";
		}
		else if(num == 3){
			selectedLocation = "subway";
		}
		else if(num == 4){
			selectedLocation = "slums";
		}
		else if(num == 5){
			selectedLocation = "oldTower";
		}
		else if(num == 6){
			selectedLocation = "hideout";
		}
		else if(num == 7){
			selectedLocation = "church";
		}
		else if(num == 8){
			selectedLocation = "cityHall";
		}
		else if(num == 9){
			selectedLocation = "hotel";
		}
		else if(num == 10){
			selectedLocation = "market";
		}
		else if(num == 11){
			selectedLocation = "speakeasy";
		}
		else if(num == 12){
			selectedLocation = "drugStore";
		}
		else if(num == 13){
			selectedLocation = "policeStation";
		}
		else if(num == 14){
			selectedLocation = "bank";
		}
		else if(num == 15){
			selectedLocation = "diner";
		}
		else if(num == 16){
			selectedLocation = "warehouse";
		}
		else if(num == 17){
			selectedLocation = "oldFort";
		}
		else if(num == 18){
			selectedLocation = "home";
		}
		else if(num == 19){
			selectedLocation = "sewers";
		}
	}
	
	/**
	 * Draws at most one marker for the given location, choosing in the order culprit, crime,
	 * civilian, mob, police.
	 */
	public void drawEvents(MapLocation mLoc){
		if(culpritEvent == true && mLoc.name.equals(culpritEventLocation)){
			if(selectedLocation.equals(mLoc.name)){
				// The offset of 68 is the icon's 64-unit height plus a 4-unit gap, so the marker
				// sits just above the icon.
				culpritEventMarkerPressedSprite.setPosition(mLoc.x, mLoc.y + screen.game.screenHeight(68));
				culpritEventMarkerPressedSprite.draw(screen.batch);
			}
			else{
				culpritEventMarkerNormalSprite.setPosition(mLoc.x, mLoc.y + screen.game.screenHeight(68));
				culpritEventMarkerNormalSprite.draw(screen.batch);
			}
		}
		else if(crimeEvent == true && mLoc.name.equals(crimeEventLocation)){
			if(selectedLocation.equals(mLoc.name)){
				crimeEventMarkerPressedSprite.setPosition(mLoc.x, mLoc.y + screen.game.screenHeight(68));
				crimeEventMarkerPressedSprite.draw(screen.batch);
			}
			else{
				crimeEventMarkerNormalSprite.setPosition(mLoc.x, mLoc.y + screen.game.screenHeight(68));
				crimeEventMarkerNormalSprite.draw(screen.batch);
			}
		}
		else if(civilianEvent == true && mLoc.name.equals(civilianEventLocation)){
			if(selectedLocation.equals(mLoc.name)){
				civilianEventMarkerPressedSprite.setPosition(mLoc.x, mLoc.y + screen.game.screenHeight(68));
				civilianEventMarkerPressedSprite.draw(screen.batch);
			}
			else{
				civilianEventMarkerNormalSprite.setPosition(mLoc.x, mLoc.y + screen.game.screenHeight(68));
				civilianEventMarkerNormalSprite.draw(screen.batch);
			}
		}
		else if(mobEvent == true && mLoc.name.equals(mobEventLocation)){
			if(selectedLocation.equals(mLoc.name)){
				mobEventMarkerPressedSprite.setPosition(mLoc.x, mLoc.y + screen.game.screenHeight(68));
				mobEventMarkerPressedSprite.draw(screen.batch);
			}
			else{
				mobEventMarkerNormalSprite.setPosition(mLoc.x, mLoc.y + screen.game.screenHeight(68));
				mobEventMarkerNormalSprite.draw(screen.batch);
			}
		}
		else if(policeEvent == true && mLoc.name.equals(policeEventLocation)){
			if(selectedLocation.equals(mLoc.name)){
				policeEventMarkerPressedSprite.setPosition(mLoc.x, mLoc.y + screen.game.screenHeight(68));
				policeEventMarkerPressedSprite.draw(screen.batch);
			}
			else{
				policeEventMarkerNormalSprite.setPosition(mLoc.x, mLoc.y + screen.game.screenHeight(68));
				policeEventMarkerNormalSprite.draw(screen.batch);
			}
		}
	}
	
	/**
	 * Draws back to front: map, bar, then locations with their markers, then the buttons on top.
	 * Everything goes into screen.batch.
	 */
	public void draw(){
		cityMapSprite.draw(screen.batch);
		// One bar sprite is drawn twice, so its position has to be set before each draw.
		mapBarSprite.setPosition(screen.game.screenWidth(0), screen.game.screenHeight(-64));
		mapBarSprite.draw(screen.batch);
		mapBarSprite.setPosition(screen.game.screenWidth(1024), screen.game.screenHeight(-64));
		mapBarSprite.draw(screen.batch);
		
		// Each marker is drawn right after its location, so it lands over that icon.
		for(MapLocation mLoc: screen.locationList){
			mLoc.draw();
			drawEvents(mLoc);
		}

		// The go button appears only once a location is selected. goPressed picks the shifted
		// pressed sprite.
		if(selectedLocation.equals("blank") == false){
			if(goPressed == true){
				goButtonPressedSprite.draw(screen.batch);
			}
			else{
				goButtonNormalSprite.draw(screen.batch);
			}
		}
		
		if(notebookPressed){
			notebookButtonPressedSprite.draw(screen.batch);
		}
		else{
			notebookButtonNormalSprite.draw(screen.batch);
		}
	}
	
	/**
	 * Clears selection and input state so the next visit to the map starts fresh. Events are kept,
	 * and crimeTextShown is cleared, so an active crime is announced again.
	 */
	public void reset(){
		goPressed = false;
		selectedLocation = "blank";
		crimeTextShown = false;
		
		currentLoc = -1;
	}
	
	/**
	 * Order per call: old text is cleared, the crime announcement is handled, input is read, and
	 * the status line is written last so it reflects this call's selection.
	 */
	public void run(){
		clearOldText();

		// Announces an active crime once per reset.
		if(crimeEvent == true && crimeTextShown == false){
			// With no victim name, the crime event is dropped: its flag is cleared and its
			// location set to "none". crimeSceneNPC becomes "Someone", so later crime events are
			// announced with that name unless something else sets it.
			if(crimeSceneNPC.equals("blank")){
				crimeSceneNPC = "Someone";
				crimeEvent = false;
				crimeEventLocation = "none";
				crimeTextShown = false;
			}
			else{
				// Shows the murder message and plays the "danger" sound; crimeTextShown then stops
				// the repeat.
				screen.game.textDisplay.newText(crimeSceneNPC + " has been murdered!", screen.game.width * 1.50f, screen.game.screenHeight(390), 2.0f, 3);
				screen.game.soundBox.playSound("danger");
				crimeTextShown = true;
			}
		}
		
		// Input is skipped once a trip has started or a fade-out is running, so nothing can change
		// the selection or event during the transition.
		if(goPressed == false && screen.game.effects.effectName.equals("fadeOut") == false){
			keys();
			clickLocations();
			clickButtons();
		}
		
		// Runs even while input is skipped, so the status text stays on screen during the fade.
		updateText();
	}
	
	/**
	 * Releases the sixteen textures held in fields. Sprites wrap their textures and need no
	 * disposal of their own.
	 */
	public void dispose(){
		cityMapText.dispose();
		goButtonNormalText.dispose();
		goButtonPressedText.dispose();
		mapBarText.dispose();
		notebookButtonNormalText.dispose();
		notebookButtonPressedText.dispose();
		culpritEventMarkerNormalText.dispose();
		culpritEventMarkerPressedText.dispose();
		civilianEventMarkerNormalText.dispose();
		civilianEventMarkerPressedText.dispose();
		crimeEventMarkerNormalText.dispose();
		crimeEventMarkerPressedText.dispose();
		mobEventMarkerNormalText.dispose();
		mobEventMarkerPressedText.dispose();
		policeEventMarkerNormalText.dispose();
		policeEventMarkerPressedText.dispose();
	}
}
