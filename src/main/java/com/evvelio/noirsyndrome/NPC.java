/*
 * A non-player character that is set up once, then updated and drawn every frame. create picks its
 * faction type, name, clue suspect and timers, then loads its sprite sheets, and it adds itself to
 * screen.npcList only if it got a real name. Each frame, run calls ai or partyAI, which share the
 * same movement and combat steps, and then recover. draw calls animate to choose the frame and
 * adds one overhead marker. All of these methods coordinate through currentAnimation, facing,
 * canAct, the timers and the sprite lists. setBody must run before loadImages, because bodyModel
 * picks the image files, and loadImages must run before animate, draw or dispose.
 */
package com.evvelio.noirsyndrome;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;
import java.util.List;

public class NPC extends GameObject {
	/**
	 * The string "blank" is the empty marker for name, suspect and sellItem; facing is "left" or
	 * "right"; currentAnimation is one of stand, walk, gun, scared, shoot or death.
	 */
	public String name, type, gender, bodyModel, suspect, sellItem, facing, currentAnimation;
	/**
	 * sellActive marks that an offer has been made and the next interaction buys. canAct is false
	 * while the NPC is stunned, is in the middle of a shot, or is dead.
	 */
	public boolean sellActive, hostile, scared, canAct;
	/**
	 * A hungerPoints value above zero makes the sold item food; otherwise sellItem alone decides
	 * the purchase effect.
	 */
	public int sellPrice, hungerPoints;
	/**
	 * All timers are in seconds and change by screen.game.dt each frame. shotWindup starts at -0.5
	 * so that the first shot comes at least 1.5 s after the NPC draws its gun, since the lowest
	 * threshold in shoot is 1.
	 */
	public float speed, animationTimer, stunTimer, visionRange, shotWindup, wanderTimer, surrenderTimer, talkingTimer, madnessTimer;
	
	/**
	 * Seconds per walk frame is 0.13 s. With four frames per direction, one walk cycle lasts 0.52
	 * s.
	 */
	public float walkFrameTimer;
	
	/**
	 * Seconds per shot frame is 0.08 s, so the seven frames take 0.56 s. shoot also uses this
	 * value for the stun that follows a shot.
	 */
	public float shootFrameTimer;
	public float deathFrameTimer;
	
	public GameScreen screen;
	
	public Sprite currentImg;
	/**
	 * Index layout as animate reads it: in stand, gun and surrender, 0 is right and 1 is left.
	 * Walk frames 0–3 face right and 4–7 face left. Shoot frames 0–6 face right and 7–13 face
	 * left. Death frames 0–7 face right and 8–15 face left. In extraImages, 0 is the cash marker
	 * and 1 is the bright cash marker.
	 */
	public List<Sprite> standImages, walkImages, gunImages, surrenderImages, shootImages, deathImages, extraImages;
	public Sprite culpritMarker, gunMarkerRight, gunMarkerLeft, dottedMarker;
	
	/**
	 * create runs inside the constructor, so building an NPC can already register it in
	 * screen.npcList, or dispose its textures when no name was found.
	 */
	NPC(GameScreen screen, float x, float y, int width, int height, String type, boolean culprit) {
		super(x, y, width, height);
		
		this.screen = screen;
		create(type, culprit);
	}
	
	public void create(String type, boolean culprit) {
		// name starts as the "blank" marker. If it is still blank at the end, the NPC is not added
		// to npcList.
		name = "blank";
		if (culprit) {
			// culpritPicked is 1-based, so culpritPicked 2 reads suspects.get(1). The faction is
			// found by checking which name pool holds that name.
			name = screen.game.statistics.suspects.get(screen.game.statistics.culpritPicked - 1);
			if (screen.game.statistics.containsCivilian(name)) {
				this.type = "civilian";
			} else if (screen.game.statistics.containsPolice(name)) {
				this.type = "police";
			} else if (screen.game.statistics.containsMob(name)) {
				this.type = "mob";
			}
		}
		
		// setType then resolves the requested type string, which may list several factions to pick
		// from.
		setType(type);
		sellActive = false;
		sellPrice = 0;
		sellItem = "blank";
		hungerPoints = 0;
		canAct = true;
		stunTimer = 0;
		// Distances are given in design units and scaled by screen.game.screenWidth. speed is
		// multiplied by dt when the NPC moves, so it is units per second.
		speed = screen.game.screenWidth(150);
		hostile = false;
		scared = false;
		// The NPC reacts to the player only within visionRange on either side of x, and only when
		// both are at the same y.
		visionRange = screen.game.screenWidth(500);
		shotWindup = -0.5f;
		surrenderTimer = 0;
		talkingTimer = 0;
		
		// The countdown to going mad depends on the mode: hard 20–90 s, impossible 10–60 s, any
		// other mode 30–120 s. Only partyAI decreases it.
		if (screen.game.statistics.currentMode.equals("hard")) {
			madnessTimer = screen.game.randomInt(20, 90);
		} else if (screen.game.statistics.currentMode.equals("impossible")) {
			madnessTimer = screen.game.randomInt(10, 60);
		} else {
			madnessTimer = screen.game.randomInt(30, 120);
		}

		// suspect is the name this NPC may give away as a clue. It is reset to "blank" when the
		// roll exceeds 5 on hard, 3 on impossible, or 7 otherwise, so clues are rarest on
		// impossible.
		suspect = screen.game.statistics.randomSuspect();
		if (screen.game.statistics.currentMode.equals("hard")) {
			if (screen.game.randomInt(1, 10) > 5) {
				suspect = "blank";
			}
		} else if (screen.game.statistics.currentMode.equals("impossible")) {
			if (screen.game.randomInt(1, 10) > 3) {
				suspect = "blank";
			}
		} else if (screen.game.randomInt(1, 10) > 7) {
			suspect = "blank";
		}

		// wanderTimer starts anywhere from 0.0 to 12.0 in steps of 0.1. This spreads out the
		// moments when different NPCs begin walking in the 12-second wander cycle.
		wanderTimer = (float)(screen.game.randomInt(0, 120)) / 10;
		int faceNum = screen.game.randomInt(0, 1);
		if (faceNum == 0) {
			facing = "left";
		} else {
			facing = "right";
		}

		currentAnimation = "stand";
		standImages = new ArrayList<Sprite>();
		// The shared animation timer is compared against these per-frame durations in animate.
		walkFrameTimer = 1.3f / 10;
		walkImages = new ArrayList<Sprite>();
		gunImages = new ArrayList<Sprite>();
		surrenderImages = new ArrayList<Sprite>();
		shootFrameTimer = 0.8f / 10;
		shootImages = new ArrayList<Sprite>();
		deathFrameTimer = 0.8f / 10;
		deathImages = new ArrayList<Sprite>();
		extraImages = new ArrayList<Sprite>();
		
		// At a dinner party, names are handed out in list order. The counters live in statistics,
		// so each new guest of a faction takes the next name, and this replaces any culprit name
		// set above.
		if (screen.game.statistics.gameType.equals("dinner party")) {
			if (this.type.equals("civilian")) {
				name = screen.game.statistics.civilians.get(screen.game.statistics.civilianCounter);
				screen.game.statistics.civilianCounter++;
			} else if (this.type.equals("police")) {
				name = screen.game.statistics.police.get(screen.game.statistics.policeCounter);
				screen.game.statistics.policeCounter++;
			} else if (this.type.equals("mob")) {
				name = screen.game.statistics.mob.get(screen.game.statistics.mobCounter);
				screen.game.statistics.mobCounter++;
			}
		} else { // picks npc name
			// Outside a dinner party, a random name from the faction's pool is tried up to ten
			// times. A try is repeated while the name matches an existing NPC or this NPC's
			// suspect. After the tenth try, the last pick is kept.
			if (name.equals("blank")) {
				int num = 0;
				boolean loop = true;
				for (int i = 0; (loop == true && i < 10); ++i) {
					if (this.type.equals("civilian")) {
						// npcList holds NPCs of every faction, but its size is compared with this
						// faction's pool. Once the list is larger than the pool, the name stays
						// "blank" and the NPC is dropped.
						if (screen.game.statistics.realNPCSize("civilians") < 1 || screen.npcList.size() > screen.game.statistics.realNPCSize("civilians")) {
							name = "blank";
						} else {
							num = screen.game.randomInt(0, screen.game.statistics.realNPCSize("civilians") - 1);
							name = screen.game.statistics.civilians.get(num);
						}
					} else if (this.type.equals("police")) {
						if (screen.game.statistics.realNPCSize("police") < 1 || screen.npcList.size() > screen.game.statistics.realNPCSize("police")) {
							name = "blank";
						} else {
							num = screen.game.randomInt(0, screen.game.statistics.realNPCSize("police") - 1);
							name = screen.game.statistics.police.get(num);
							// Police named here start hostile when the statistics flag
							// policeHostile is 1. Mob members follow the same rule with
							// mobHostile.
							if (screen.game.statistics.policeHostile == 1) {
								hostile = true;
							}
						}
					} else if (this.type.equals("mob")) {
						if (screen.game.statistics.realNPCSize("mob") < 1 || screen.npcList.size() > screen.game.statistics.realNPCSize("mob")) {
							name = "blank";
						} else {
							num = screen.game.randomInt(0, screen.game.statistics.realNPCSize("mob") - 1);
							name = screen.game.statistics.mob.get(num);
							if (screen.game.statistics.mobHostile == 1) {
								hostile = true;
							}
						}
					}
					loop = false;
					for (NPC npc : screen.npcList) {
						if (name.equals(npc.name) || name.equals(suspect)) {
							loop = true;
						}
					}
				}
			}
		}
		// An NPC never gives its own name as a clue.
		if (suspect.equals(name)) {
			suspect = "blank";
		}
		// setBody needs the final name and type, and loadImages needs the bodyModel that setBody
		// sets.
		setBody();
		
		loadImages();

		// An unnamed NPC frees the textures it just loaded instead of joining the list.
		if (!name.equals("blank")) {
			screen.npcList.add(this);
		} else {
			dispose();
		}
	}
	
	/**
	 * An exact faction name is used as given. A string containing all three faction words picks
	 * one of the three at random. A string with two of them flips a coin, for example
	 * "civilian,mob" gives civilian or mob. Any other string leaves this.type unchanged.
	 */
	public void setType(String type) {
		if (type.equals("civilian") || type.equals("police") || type.equals("mob")) {
			this.type = type;
		} else if (type.contains("civilian") && type.contains("police") && type.contains("mob")) {
			int num = screen.game.randomInt(0, 2);
			if (num == 0) {
				this.type = "civilian";
			} else if (num == 1) {
				this.type = "police";
			} else {
				this.type = "mob";
			}
		} else if (type.contains("civilian") && type.contains("police")) {
			if (screen.game.randomInt(0, 1) == 1) {
				this.type = "civilian";
			} else {
				this.type = "police";
			}
		} else if (type.contains("civilian") && type.contains("mob")) {
			if (screen.game.randomInt(0, 1) == 1) {
				this.type = "civilian";
			} else {
				this.type = "mob";
			}
		} else if (type.contains("police") && type.contains("mob")) {
			if (screen.game.randomInt(0, 1) == 1) {
				this.type = "police";
			} else {
				this.type = "mob";
			}
		}
	}
	
	public void setBody() {
		// Gender is chosen by a substring match of the name against a fixed list of female first
		// names. Any name that contains one of them counts as female, and every other name counts
		// as male.
		if (name.contains("Mary") || name.contains("Dorothy") || name.contains("Helen") || name.contains("Betty") || name.contains("Margaret") || name.contains("Ruth") || name.contains("Virginia") || name.contains("Doris") || name.contains("Mildred") || name.contains("Elizabeth") || name.contains("Anna") || name.contains("Marie") || name.contains("Alice") || name.contains("Jean") || name.contains("Shirley") || name.contains("Barbara") || name.contains("Irene") || name.contains("Florence") || name.contains("Lois") || name.contains("Martha") || name.contains("Rose")) {
			gender = "female";
		} else {
			gender = "male";
		}
		
		// Guests at a dinner party all wear party outfits. Elsewhere the outfit colour shows the
		// faction: green for civilian, gray for police, and red for any other type.
		if (screen.game.statistics.gameType.equals("dinner party")) {
			if (gender.equals("male")) {
				bodyModel = "party";
			} else {
				bodyModel = "partyDress";
			}
		} else {
			if (this.type.equals("civilian")) {
				if (gender.equals("male")) {
					bodyModel = "greenSuit";
				} else {
					bodyModel = "greenDress";
				}
			} else if (this.type.equals("police")) {
				if (gender.equals("male")) {
					bodyModel = "graySuit";
				} else {
					bodyModel = "grayDress";
				}
			} else {
				if (gender.equals("male")) {
					bodyModel = "redSuit";
				} else {
					bodyModel = "redDress";
				}
			}
		}
	}
	
	/**
	 * Turns this NPC into a seller and scales its price by mode, rounding down. For example, a
	 * price of 10 becomes 17 on hard and 25 on impossible. Outside a dinner party the body is
	 * swapped for the matching fat model. Call this only after create has set bodyModel.
	 */
	public void convertDealer(int sellPrice, int hungerPoints, String sellItem) {
		this.sellPrice = sellPrice;
		if (screen.game.statistics.currentMode.equals("hard")) {
			this.sellPrice = (int) Math.floor(this.sellPrice * 1.75);
		}
		if (screen.game.statistics.currentMode.equals("impossible")) {
			this.sellPrice = (int) Math.floor(this.sellPrice * 2.5);
		}
		this.hungerPoints = hungerPoints;
		this.sellItem = sellItem;
		
		if (!screen.game.statistics.gameType.equals("dinner party")) {
			// The old textures are disposed and the lists replaced before reloading, because
			// loadImages appends to the lists and would otherwise put the new frames after the old
			// ones.
			if (bodyModel.equals("greenSuit") || bodyModel.equals("greenDress")) {
				dispose();
				
				standImages = new ArrayList<Sprite>();
				walkImages = new ArrayList<Sprite>();
				gunImages = new ArrayList<Sprite>();
				surrenderImages = new ArrayList<Sprite>();
				shootImages = new ArrayList<Sprite>();
				deathImages = new ArrayList<Sprite>();
				extraImages = new ArrayList<Sprite>();
				
				if (gender.equals("male")) {
					bodyModel = "fatGreen";
				} else {
					bodyModel = "fatGreenDress";
				}
				if (screen.game.statistics.gameType.equals("dinner party")) {
					if (gender.equals("male")) {
						bodyModel = "party";
					} else {
						bodyModel = "partyDress";
					}
				}
				
				loadImages();
			} else if (bodyModel.equals("graySuit") || bodyModel.equals("grayDress")) {
				dispose();
				
				standImages = new ArrayList<Sprite>();
				walkImages = new ArrayList<Sprite>();
				gunImages = new ArrayList<Sprite>();
				surrenderImages = new ArrayList<Sprite>();
				shootImages = new ArrayList<Sprite>();
				deathImages = new ArrayList<Sprite>();
				extraImages = new ArrayList<Sprite>();
				
				if (gender.equals("male")) {
					bodyModel = "fatGray";
				} else {
					bodyModel = "fatGrayDress";
				}
				if (screen.game.statistics.gameType.equals("dinner party")) {
					if (gender.equals("male")) {
						bodyModel = "party";
					} else {
						bodyModel = "partyDress";
					}
				}
				
				loadImages();
			} else if (bodyModel.equals("redSuit") || bodyModel.equals("redDress")) {
				dispose();
				
				standImages = new ArrayList<Sprite>();
				walkImages = new ArrayList<Sprite>();
				gunImages = new ArrayList<Sprite>();
				surrenderImages = new ArrayList<Sprite>();
				shootImages = new ArrayList<Sprite>();
				deathImages = new ArrayList<Sprite>();
				extraImages = new ArrayList<Sprite>();
				
				if (gender.equals("male")) {
					bodyModel = "fatRed";
				} else {
					bodyModel = "fatRedDress";
				}
				if (screen.game.statistics.gameType.equals("dinner party")) {
					if (gender.equals("male")) {
						bodyModel = "party";
					} else {
						bodyModel = "partyDress";
					}
				}
				
				loadImages();
			}
		}
	}
	
	public void loadImages() {
		// Each sheet is cut into 32×32 regions, and each region becomes a sprite scaled to 128×128
		// screen units, four times the pixel size. The last argument to textureCutter matches the
		// frame count that animate expects for that sheet.
		Texture text = new Texture(Gdx.files.internal("data/graphics/units/" + bodyModel + "Stand.png"));
		TextureRegion[] textRegion = screen.game.textureCutter(text, 32, 32, 2);
		for (TextureRegion tr : textRegion) {
			Sprite s = new Sprite(tr);
			s.setSize(screen.game.screenWidth(128), screen.game.screenHeight(128));
			standImages.add(s);
		}
		
		text = new Texture(Gdx.files.internal("data/graphics/units/" + bodyModel + "Walk.png"));
		textRegion = screen.game.textureCutter(text, 32, 32, 8);
		for (TextureRegion tr : textRegion) {
			Sprite s = new Sprite(tr);
			s.setSize(screen.game.screenWidth(128), screen.game.screenHeight(128));
			walkImages.add(s);
		}
		
		text = new Texture(Gdx.files.internal("data/graphics/units/" + bodyModel + "Gun.png"));
		textRegion = screen.game.textureCutter(text, 32, 32, 2);
		for (TextureRegion tr : textRegion) {
			Sprite s = new Sprite(tr);
			s.setSize(screen.game.screenWidth(128), screen.game.screenHeight(128));
			gunImages.add(s);
		}
		
		text = new Texture(Gdx.files.internal("data/graphics/units/" + bodyModel + "Surrender.png"));
		textRegion = screen.game.textureCutter(text, 32, 32, 2);
		for (TextureRegion tr : textRegion) {
			Sprite s = new Sprite(tr);
			s.setSize(screen.game.screenWidth(128), screen.game.screenHeight(128));
			surrenderImages.add(s);
		}

		// The right-facing sheet is loaded before the left-facing one into the same list, which
		// gives indices 0–6 and 7–13. The death sheets below are paired the same way.
		text = new Texture(Gdx.files.internal("data/graphics/units/" + bodyModel + "ShootRight.png"));
		textRegion = screen.game.textureCutter(text, 32, 32, 7);
		for (TextureRegion tr : textRegion) {
			Sprite s = new Sprite(tr);
			s.setSize(screen.game.screenWidth(128), screen.game.screenHeight(128));
			shootImages.add(s);
		}
		
		text = new Texture(Gdx.files.internal("data/graphics/units/" + bodyModel + "ShootLeft.png"));
		textRegion = screen.game.textureCutter(text, 32, 32, 7);
		for (TextureRegion tr : textRegion) {
			Sprite s = new Sprite(tr);
			s.setSize(screen.game.screenWidth(128), screen.game.screenHeight(128));
			shootImages.add(s);
		}
		
		text = new Texture(Gdx.files.internal("data/graphics/units/" + bodyModel + "DeathRight.png"));
		textRegion = screen.game.textureCutter(text, 32, 32, 8);
		for (TextureRegion tr : textRegion) {
			Sprite s = new Sprite(tr);
			s.setSize(screen.game.screenWidth(128), screen.game.screenHeight(128));
			deathImages.add(s);
		}
		
		text = new Texture(Gdx.files.internal("data/graphics/units/" + bodyModel + "DeathLeft.png"));
		textRegion = screen.game.textureCutter(text, 32, 32, 8);
		for (TextureRegion tr : textRegion) {
			Sprite s = new Sprite(tr);
			s.setSize(screen.game.screenWidth(128), screen.game.screenHeight(128));
			deathImages.add(s);
		}

		// The overhead markers are 64×64 screen units. draw shows at most one of them each frame.
		culpritMarker = new Sprite(new Texture(Gdx.files.internal("data/graphics/ui/culpritMarker.png")));
		culpritMarker.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		
		gunMarkerRight = new Sprite(new Texture(Gdx.files.internal("data/graphics/ui/gunMarkerRight.png")));
		gunMarkerRight.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		gunMarkerLeft = new Sprite(new Texture(Gdx.files.internal("data/graphics/ui/gunMarkerLeft.png")));
		gunMarkerLeft.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		
		dottedMarker = new Sprite(new Texture(Gdx.files.internal("data/graphics/ui/dottedMarker.png")));
		dottedMarker.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));

		// An initial frame is set here so that currentImg is never null before the first call to
		// animate.
		if (facing.equals("right")) {
			currentImg = standImages.get(0);
		} else {
			currentImg = standImages.get(1);
		}

		Sprite s1 = new Sprite(new Texture(Gdx.files.internal("data/graphics/ui/cashMarker.png")));
		s1.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		extraImages.add(s1);
		Sprite s2 = new Sprite(new Texture(Gdx.files.internal("data/graphics/ui/cashMarkerBright.png")));
		s2.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
		extraImages.add(s2);
	}
	
	/**
	 * Maps currentAnimation and facing to a frame. Timed animations pick the frame by how many
	 * whole frame durations fit in animationTimer. For example, a walking NPC facing right with
	 * animationTimer at 0.3 s gets frame 2, because 0.26 ≤ 0.3 < 0.39.
	 */
	public void animate() {
		if (currentAnimation.equals("stand")) {
			if (facing.equals("right")) {
				currentImg = standImages.get(0);
			} else if (facing.equals("left")) {
				currentImg = standImages.get(1);
			}
		}
		
		if (currentAnimation.equals("gun")) {
			if (facing.equals("right")) {
				currentImg = gunImages.get(0);
			} else if (facing.equals("left")) {
				currentImg = gunImages.get(1);
			}
		}
		
		// The else-if chain starts here, so walk, shoot and death are only checked when the NPC is
		// not scared. stand and gun are single static frames with no timer.
		if (currentAnimation.equals("scared")) {
			if (facing.equals("right")) {
				currentImg = surrenderImages.get(0);
			} else if (facing.equals("left")) {
				currentImg = surrenderImages.get(1);
			}
		} else if (currentAnimation.equals("walk")) {
			if (facing.equals("right")) {
				if (animationTimer < walkFrameTimer) {
					currentImg = walkImages.get(0);
				} else if (animationTimer < walkFrameTimer * 2 ) {
					currentImg = walkImages.get(1);
				} else if (animationTimer < walkFrameTimer * 3) {
					currentImg = walkImages.get(2);
				} else {
					currentImg = walkImages.get(3);
				}
			} else if (facing.equals("left")) {
				if (animationTimer < walkFrameTimer) {
					currentImg = walkImages.get(4);
				} else if (animationTimer < walkFrameTimer * 2) {
					currentImg = walkImages.get(5);
				} else if (animationTimer < walkFrameTimer * 3) {
					currentImg = walkImages.get(6);
				} else {
					currentImg = walkImages.get(7);
				}
			}
			// The timer wraps after four frames, which makes the walk loop.
			animationTimer += screen.game.dt;
			if (animationTimer > walkFrameTimer * 4) {
				animationTimer = 0;
			}
		} else if (currentAnimation.equals("shoot")) {
			if (facing.equals("right")) {
				if (animationTimer < shootFrameTimer) {
					currentImg = shootImages.get(0);
				} else if (animationTimer < shootFrameTimer * 2) {
					currentImg = shootImages.get(1);
				} else if (animationTimer < shootFrameTimer * 3) {
					currentImg = shootImages.get(2);
				} else if (animationTimer < shootFrameTimer * 4) {
					currentImg = shootImages.get(3);
				} else if (animationTimer < shootFrameTimer * 5) {
					currentImg = shootImages.get(4);
				} else if (animationTimer < shootFrameTimer * 6) {
					currentImg = shootImages.get(5);
				} else {
					currentImg = shootImages.get(6);
				}
			} else if (facing.equals("left")) {
				if (animationTimer < shootFrameTimer) {
					currentImg = shootImages.get(7);
				} else if (animationTimer < shootFrameTimer * 2) {
					currentImg = shootImages.get(8);
				} else if (animationTimer < shootFrameTimer * 3) {
					currentImg = shootImages.get(9);
				} else if (animationTimer < shootFrameTimer * 4) {
					currentImg = shootImages.get(10);
				} else if (animationTimer < shootFrameTimer * 5) {
					currentImg = shootImages.get(11);
				} else if (animationTimer < shootFrameTimer * 6) {
					currentImg = shootImages.get(12);
				} else {
					currentImg = shootImages.get(13);
				}
			}
			// The shot sequence wraps after seven frames, or 0.56 s. That equals the stunTimer set
			// in shoot, so the sequence plays once before the NPC can act again.
			animationTimer += screen.game.dt;
			if (animationTimer > shootFrameTimer * 7) {
				animationTimer = 0;
			}
		} else if (currentAnimation.equals("death")) {
			if (facing.equals("right")) {
				if (animationTimer < deathFrameTimer) {
					currentImg = deathImages.get(0);
				} else if (animationTimer < deathFrameTimer * 2) {
					currentImg = deathImages.get(1);
				} else if (animationTimer < deathFrameTimer * 3) {
					currentImg = deathImages.get(2);
				} else if (animationTimer < deathFrameTimer * 4) {
					currentImg = deathImages.get(3);
				} else if (animationTimer < deathFrameTimer * 5) {
					currentImg = deathImages.get(4);
				} else if (animationTimer < deathFrameTimer * 6) {
					currentImg = deathImages.get(5);
				} else if (animationTimer < deathFrameTimer * 7) {
					currentImg = deathImages.get(6);
				} else {
					currentImg = deathImages.get(7);
				}
			} else if (facing.equals("left")) {
				if (animationTimer < deathFrameTimer) {
					currentImg = deathImages.get(8);
				} else if (animationTimer < deathFrameTimer * 2) {
					currentImg = deathImages.get(9);
				} else if (animationTimer < deathFrameTimer * 3) {
					currentImg = deathImages.get(10);
				} else if (animationTimer < deathFrameTimer * 4) {
					currentImg = deathImages.get(11);
				} else if (animationTimer < deathFrameTimer * 5) {
					currentImg = deathImages.get(12);
				} else if (animationTimer < deathFrameTimer * 6) {
					currentImg = deathImages.get(13);
				} else if (animationTimer < deathFrameTimer * 7) {
					currentImg = deathImages.get(14);
				} else {
					currentImg = deathImages.get(15);
				}
			}
			// The death timer is never reset, so once it passes seven frame durations the NPC
			// stays on its last death frame.
			animationTimer += screen.game.dt;
		}
	}
	
	/**
	 * The death check makes repeat hits do nothing. canAct stays false for good, because recover
	 * skips dead NPCs. The kill is recorded with the bullet's owner. Killing the picked suspect
	 * ends the game.
	 */
	public void die(Bullet bullet) {
		if (!currentAnimation.equals("death")) {
			canAct = false;
			currentAnimation = "death";
			animationTimer = 0;
			stunTimer = 3;
			screen.game.statistics.killNPC(type, name, bullet.owner);
			if (screen.game.statistics.culpritPicked > 0 && name.equals(screen.game.statistics.suspects.get(screen.game.statistics.culpritPicked - 1))) {
				screen.game.statistics.gameOver("suspectKilled");
			}
		}
	}

	/**
	 * Counts stunTimer down by dt and gives control back once it reaches zero. For example, the
	 * 0.56 s stun after a shot lasts about 34 frames at a dt of 1/60 s.
	 */
	public void recover() {
		if (stunTimer > 0 && !currentAnimation.equals("death")) {
			stunTimer -= screen.game.dt;
			if (stunTimer <= 0) {
				canAct = true;
			}
		}
	}
	
	public void shoot() {
		// A new threshold from 1 to 5 is drawn on every call. Once shotWindup passes 1, any frame
		// can fire if its roll is low enough, so shots come at irregular gaps of at least one
		// second.
		if (shotWindup >= screen.game.randomInt(1, 5)) {
			screen.gameCam.screenShake(.15f, -3, 3);
			screen.game.soundBox.playSound("gunFire");
			shotWindup = 0;
			animationTimer = 0;
			currentAnimation = "shoot";
			canAct = false;
			// Shooting freezes the NPC for exactly the length of the shot animation, and recover
			// counts this down.
			stunTimer = shootFrameTimer * 7;
			if (facing.equals("right")) {
				// The bullet spawns in front of the facing side at y + 60. It moves at ±1800
				// scaled units, and the NPC's type is passed as the owner that die later reports.
				screen.bulletList.add(new Bullet(screen, x + width + screen.game.screenWidth(8), y + screen.game.screenHeight(60), screen.game.screenWidth(64), screen.game.screenHeight(4), screen.game.screenWidth(1800), type));
			} else {
				screen.bulletList.add(new Bullet(screen, x - screen.game.screenWidth(96), y + screen.game.screenHeight(60), screen.game.screenWidth(64), screen.game.screenHeight(4), -screen.game.screenWidth(1800), type));
			}
		} else {
			shotWindup += screen.game.dt;
		}
	}
	
	/**
	 * Does nothing if the NPC is dead or hostile. Otherwise the message is chosen in this order:
	 * the arrest line for the picked suspect, normal chat for a calm non-seller, pleas from a
	 * scared NPC, then the seller's offer or purchase.
	 */
	public void interact() {
		String textMsg = "Hello.";
		boolean suspectChat = false;
		int num = screen.game.randomInt(1, 5);
		if (!currentAnimation.equals("death") && !hostile) {
			if (screen.game.statistics.culpritPicked > 0 && name.equals(screen.game.statistics.suspects.get(screen.game.statistics.culpritPicked - 1))) {
				textMsg = "You are under arrest!";
			} else if (!scared && sellItem.equals("blank")) {
				if (screen.game.statistics.containsSuspect(suspect)) {
					// && binds tighter than ||, so this is num == 5 or (the suspect is the culprit
					// and num ≥ 4). A known suspect is therefore mentioned on one roll in five, or
					// two in five if that suspect is the culprit. A new, non-blank suspect is
					// always mentioned.
					if (num == 5 || suspect.equals(screen.game.statistics.culprit) && num >= 4) {
						suspectChat = true;
					}
				} else if (!suspect.equals("blank")) {
					suspectChat = true;
				}
				if (suspectChat) {
					// The roll covers 0–10, and the final else takes 10 along with any other
					// value.
					num = screen.game.randomInt(0, 10);
					if (num == 0) {
						textMsg = "Rumor has it " + suspect + " has been up to some shady business";
					} else if (num == 1) {
						textMsg = "I would keep my eyes on " + suspect + " if I were you.";
					} else if (num == 2) {
						textMsg = "It had to be " + suspect + ". No doubt on my mind.";
					} else if (num == 3) {
						textMsg = "I always thought " + suspect + " was a shady character.";
					} else if (num == 4) {
						textMsg = "Who did it? " + suspect + ". We all know by now.";
					} else if (num == 5) {
						textMsg = suspect + " is definitely one to look out for.";
					} else if (num == 6) {
						textMsg = "The killer? " + suspect + ". That is all I have to say.";
					} else if (num == 7) {
						textMsg = suspect + " has a history of trouble.";
					} else if (num == 8) {
						textMsg = "Suspects? Have you spoke to " + suspect + " yet?";
					} else if (num == 9) {
						textMsg = "I fear for my life while " + suspect + " walks free.";
					} else {
						textMsg = suspect + " gives me the creeps. Keep your eyes peeled.";
					}
					
					// Naming a suspect the player does not yet have adds it to the suspect list.
					// It also counts it, plays the clue sound and shows a notice.
					if (!screen.game.statistics.containsSuspect(suspect)) {
						screen.game.soundBox.playSound("clue");
						screen.game.statistics.suspectsCollectedAllTime++;
						screen.game.statistics.suspects.add(suspect);
						screen.game.textDisplay.newText(suspect + " added to suspects!", screen.game.width * 1.5f, screen.game.screenHeight(390), 2, 3);
					}
				} else if (screen.game.statistics.containsSuspect(name)) {
					num = screen.game.randomInt(0, 10);
					if (num == 0) {
						textMsg = "Are you trying to accuse me of murder?";
					} else if (num == 1) {
						textMsg = "Detective! I would never so much as harm a fly!";
					} else if (num == 2) {
						textMsg = "Do you really think I could be the killer?";
					} else if (num == 3) {
						textMsg = "Anubis? Me? Hardly.";
					} else if (num == 4) {
						textMsg = "I detest egyptian mythology. Why would I name myself Anubis?";
					} else if (num == 5) {
						textMsg = "My lawyer will handle any accusations you have.";
					} else if (num == 6) {
						textMsg = "I am not the killer. Please leave me be.";
					} else if (num == 7) {
						textMsg = "Everyone around here knows me. They can vouch for my innocence.";
					} else if (num == 8) {
						textMsg = "Stop accusing the wrong people. You might get yourself killed.";
					} else if (num == 9) {
						textMsg = "Come back when you have some real evidence on me.";
					} else {
						textMsg = "If I was really the murderer you would already be dead.";
					}
				} else {
					num = screen.game.randomInt(0, 10);
					if (num == 0) {
						textMsg = "What has this city come to?";
					} else if (num == 1) {
						textMsg = "I am a little busy at the moment.";
					} else if (num == 2) {
						textMsg = "Anubis? The Egyptian god of death. Ominous...";
					} else if (num == 3) {
						textMsg = "Everyone I know seems to be scared to leave their house nowadays.";
					} else if (num == 4) {
						textMsg = "Somebody has to stop this killer.";
					} else if (num == 5) {
						textMsg = "A fear seems to be gripping the population.";
					} else if (num == 6) {
						textMsg = "I am not in the mood for a talk right now.";
					} else if (num == 7) {
						textMsg = "Everyone is counting on you detective.";
					} else if (num == 8) {
						textMsg = "You seem to be the last hope for this city.";
					} else if (num == 9) {
						textMsg = "Even the criminals seem to be afraid of this killer.";
					} else {
						textMsg = "I heard the killer has a secret hideout somewhere in the city.";
					}
				}
			} else if (scared) {
				if (screen.game.randomInt(0, 1) == 1) {
					if (screen.game.randomInt(0, 1) == 1) {
						textMsg = "Please spare my life.";
					} else {
						textMsg = "I will not tell a soul if you let me go. I swear.";
					}
				} else {
					if (screen.game.randomInt(0, 1) == 1) {
						textMsg = "There is something seriously wrong with your head.";
					} else {
						textMsg = "You will rot in prison for the rest of your life.";
					}
				}
			} else if (!sellItem.equals("blank")) {
				// Buying takes two steps. The first interaction states the price and arms
				// sellActive. The next one buys if cash covers the price, or disarms the offer if
				// it doesn't. A failed attempt therefore has to start over with a new offer.
				if (!sellActive) {
					sellActive = true;
					textMsg = "Selling a " + sellItem + " for $" + sellPrice + "!";
					// A roll of 3 adds no sales line.
					int tempRand = screen.game.randomInt(0, 3);
					if (tempRand == 0) {
						textMsg += " A great deal!";
					} else if (tempRand == 1) {
						textMsg += " This is the only place to get it!";
					} else if (tempRand == 2) {
						textMsg += " Best in town!";
					}
				} else if (screen.game.statistics.cash >= sellPrice) {
					screen.game.statistics.subtractCash(sellPrice);
					sellActive = false;
					textMsg = "You purchased a " + sellItem + ".";
					
					// Food adds its hungerPoints through eatFood. The comment on fullness steps up
					// at 25, 50, 100, 200, 400 and 600; for example, 150 points gives
					// "Satisfying."
					if (hungerPoints > 0) {
						screen.game.statistics.eatFood(hungerPoints);
						// additional information based off fullness
						if (hungerPoints < 25) {
							textMsg += " Hardly worth eating.";
						} else if (hungerPoints < 50) {
							textMsg += " Not very filling.";
						} else if (hungerPoints < 100) {
							textMsg += " A decent snack.";
						} else if (hungerPoints < 200) {
							textMsg += " Satisfying.";
						} else if (hungerPoints < 400) {
							textMsg += " Quite filling.";
						} else if (hungerPoints < 600) {
							textMsg += " A heavy meal.";
						} else {
							textMsg += " Nothing less then a feast.";
						}
						
						// sound options
						if (sellItem.equals("ham and cheese plate") ||
							sellItem.equals("pot roast dinner") ||
							sellItem.equals("fresh apple") ||
							sellItem.equals("mango") ||
							sellItem.equals("package of beef jerky") ||
							sellItem.equals("bag of peanuts") ||
							sellItem.equals("bag of prunes") ||
							sellItem.equals("seared steak") ||
							sellItem.equals("cheese platter") ||
							sellItem.equals("cannoli") ||
							sellItem.equals("rack of lamb")) {
							screen.game.soundBox.playSound("eat");
						} else {
							screen.game.soundBox.playSound("drink");
						}
					} else if (sellItem.equals("bullet")) {
						// Items that are not food change counters or faction hostility in
						// statistics.
						screen.game.statistics.bullets++;
						screen.game.soundBox.playSound("uiPurchase");
					} else if (sellItem.equals("lockpick")) {
						screen.game.statistics.lockpicks++;
						screen.game.soundBox.playSound("uiPurchase");
					} else if (sellItem.equals("police favor")) {
						screen.game.statistics.policeHostile = 0;
						screen.game.statistics.favorBought = 1;
						screen.game.soundBox.playSound("uiPurchase");
						textMsg += " The police are now neutral.";
					} else if (sellItem.equals("mob favor")) {
						screen.game.statistics.mobHostile = 0;
						screen.game.statistics.favorBought = 1;
						screen.game.soundBox.playSound("uiPurchase");
						textMsg += " The mob is now neutral.";
					}
				} else {
					sellActive = false;
					textMsg = "Not enough cash.";
				}
			}
			// The arrest branch is chosen by the message text. The result is decided unless a
			// fadeOut effect is already running: the game ends with caseClosed if the picked
			// suspect is the culprit, and with wrongSuspect otherwise.
			if (textMsg.contains("arrest")) {
				screen.game.soundBox.playSound("culpritArrest");
				textMsg = name + ". " + textMsg;
				screen.game.textDisplay.newText(textMsg, screen.game.width * 0.15f, -screen.game.height * 0.8f, 3, 1);
				talkingTimer = 3;
				if (!screen.game.effects.effectName.equals("fadeOut")) {
					if (screen.game.statistics.suspects.get(screen.game.statistics.culpritPicked - 1).equals(screen.game.statistics.culprit)) {
						screen.game.statistics.gameOver("caseClosed");
					} else {
						screen.game.statistics.gameOver("wrongSuspect");
					}
				}
			} else {
				// Fat seller bodies show their line without the name and quotes.
				if (!bodyModel.contains("fat")) {
					textMsg = name + ". \"" + textMsg + "\"";
				}
				screen.game.textDisplay.newText(textMsg, screen.game.width * 0.15f, -screen.game.height * 0.8f, 3, 1);
				talkingTimer = 3;
			}
			// Purchases and arrests already played their own sound, so the voice sound is left out
			// for them.
			if (!textMsg.contains("purchased") && !textMsg.contains("arrest")) {
				if (gender.equals("male")) {
					screen.game.soundBox.playSound("conversationMale");
				} else {
					screen.game.soundBox.playSound("conversationFemale");
				}
			}
		}
	}
	
	/**
	 * Per-frame behaviour outside a dinner party. The NPC turns toward the player, fires if it has
	 * drawn its gun and the player is in range, reacts to player gunfire, settles its animation
	 * from its state, then either holds still or wanders.
	 */
	public void ai() {
		// Exact y equality means the player and NPC are on the same floor. The 16-unit allowance
		// and the player-width margin keep the NPC from turning while the two overlap.
		if (screen.player.y == y && screen.player.x + screen.player.width - screen.game.screenWidth(16) < x && !currentAnimation.equals("death") && canAct) {
			facing = "left";
		} else if (screen.player.y == y && screen.player.x - screen.player.width > x + width && !currentAnimation.equals("death") && canAct) {
			facing = "right";
		}
		
		if (currentAnimation.equals("gun") && screen.player.y == y && !screen.player.currentAnimation.equals("death") && hostile && canAct) {
			if (screen.player.x < x + visionRange && screen.player.x > x - visionRange) {
				shoot();
			}
		}
		
		if (currentAnimation.equals("stand") || currentAnimation.equals("walk")) {
			// Any player bullet on screen makes police and mob hostile and civilians scared,
			// whatever its position. Only the first such bullet is checked.
			if (screen.bulletList.size() >= 1 && canAct) {
				for (Bullet b : screen.bulletList) {
					if (b.owner.equals("player")) {
						if (type.equals("police") || type.equals("mob")) {
							hostile = true;
						} else {
							scared = true;
						}
						break;
					}
				}
			}
		}
		
		if (canAct) {
			if (hostile) {
				currentAnimation = "gun";
			} else if (scared) {
				// A scared NPC stands for 0.5 s before raising its hands, and does so only while
				// the player is in range.
				if (surrenderTimer >= 0.5f) {
					if (y == screen.player.y && screen.player.x < x + visionRange && screen.player.x > x - visionRange) {
						currentAnimation = "scared";
					} else {
						currentAnimation = "stand";
					}
				} else {
					surrenderTimer += screen.game.dt;
					currentAnimation = "stand";
				}
			} else {
				currentAnimation = "stand";
			}
		}
		
		// While hostile, scared or talking with the player in range, the NPC stays in place.
		// talkingTimer only counts down during this time.
		if ((hostile || scared || talkingTimer > 0) && y == screen.player.y && screen.player.x < x + visionRange && screen.player.x > x - visionRange) {
			if (talkingTimer > 0) {
				talkingTimer -= screen.game.dt;
			}
		} else {
			// In the wander cycle, the NPC walks left while wanderTimer is between 4 and 6 and
			// right while it is between 10 and 12, about 300 scaled units each way at speed 150.
			// On a collision the move is undone and the timer is set to 6.1–8.0 after walking
			// left, or 10.1–12.0 after walking right.
			if (wanderTimer >= 4 && wanderTimer <= 6 && canAct) {
				currentAnimation = "walk";
				facing = "left";
				x -= speed * screen.game.dt;
				if (screen.gameHandler.blockerCollisions(this)) {
					x += speed * screen.game.dt;
					wanderTimer = (float)(screen.game.randomInt(61, 80)) / 10;
				}
			} else if (wanderTimer >= 10 && wanderTimer <= 12 && canAct) {
				currentAnimation = "walk";
				facing = "right";
				x += speed * screen.game.dt;
				if (screen.gameHandler.blockerCollisions(this)) {
					x -= speed * screen.game.dt;
					wanderTimer = (float)(screen.game.randomInt(101, 120)) / 10;
				}
			}

			// The timer keeps advancing even when the NPC can't act, and it wraps to 0 after 12 s.
			if (wanderTimer > 12) {
				wanderTimer = 0;
			} else {
				wanderTimer += screen.game.dt;
			}
		}
	}
	
	/**
	 * Same as ai, except for how gunfire is handled and the added madness countdown.
	 */
	public void partyAI() {
		if (screen.player.y == y && screen.player.x + screen.player.width - screen.game.screenWidth(16) < x && !currentAnimation.equals("death") && canAct) {
			facing = "left";
		} else if (screen.player.y == y && screen.player.x - screen.player.width > x + width && !currentAnimation.equals("death") && canAct) {
			facing = "right";
		}
		
		if (currentAnimation.equals("gun") && screen.player.y == y && !screen.player.currentAnimation.equals("death") && hostile && canAct) {
			if (screen.player.x < x + visionRange && screen.player.x > x - visionRange) {
				shoot();
			}
		}
		
		if (currentAnimation.equals("stand") || currentAnimation.equals("walk")) {
			// At a party, only active player bullets fired while the player shares this NPC's
			// floor cause a reaction. Every guest then turns hostile rather than scared.
			if (screen.bulletList.size() >= 1 && canAct && screen.player.y == y) {
				for (Bullet b : screen.bulletList) {
					if (b.active && b.owner.equals("player")) {
						hostile = true;
						break;
					}
				}
			}
		}
		
		if (canAct) {
			if (hostile) {
				currentAnimation = "gun";
			} else if (scared) {
				if (surrenderTimer >= 0.5f) {
					if (y == screen.player.y && screen.player.x < x + visionRange && screen.player.x > x - visionRange) {
						currentAnimation = "scared";
					} else {
						currentAnimation = "stand";
					}
				} else {
					surrenderTimer += screen.game.dt;
					currentAnimation = "stand";
				}
			} else {
				currentAnimation = "stand";
			}
		}
		
		if ((hostile || scared || talkingTimer > 0) && y == screen.player.y && screen.player.x < x + visionRange && screen.player.x > x - visionRange) {
			if (talkingTimer > 0) {
				talkingTimer -= screen.game.dt;
			}
		} else {
			if (wanderTimer >= 4 && wanderTimer <= 6 && canAct) {
				currentAnimation = "walk";
				facing = "left";
				x -= speed * screen.game.dt;
				if (screen.gameHandler.blockerCollisions(this)) {
					x += speed * screen.game.dt;
					wanderTimer = (float)(screen.game.randomInt(61, 80)) / 10;
				}
			} else if (wanderTimer >= 10 && wanderTimer <= 12 && canAct) {
				currentAnimation = "walk";
				facing = "right";
				x += speed * screen.game.dt;
				if (screen.gameHandler.blockerCollisions(this)) {
					x -= speed * screen.game.dt;
					wanderTimer = (float)(screen.game.randomInt(101, 120)) / 10;
				}
			}

			if (wanderTimer > 12) {
				wanderTimer = 0;
			} else {
				wanderTimer += screen.game.dt;
			}
		}
		
		// When madnessTimer reaches zero, a calm guest turns hostile. A guest on the player's
		// floor gets an extra 1.5 s of windup before its first shot. The timer then keeps falling,
		// and hostility ends at -10 on normal, -15 on hard or -20 on impossible, with a new
		// countdown. For example, a countdown of 30 on normal means mad at 30 s and calm at 40 s.
		if (!hostile && madnessTimer <= 0 && !currentAnimation.equals("death")) {
			hostile = true;
			screen.game.textDisplay.newText(name + " has gone mad!", screen.game.width * 1.5f, screen.game.screenHeight(390), 1.5f, 3);
			if (screen.player.y == y) {
				shotWindup -= 1.5f;
			}
			screen.game.soundBox.playSound("danger");
		} else if (screen.game.statistics.currentMode.equals("normal") && madnessTimer <= -10 && !currentAnimation.equals("death")) {
			hostile = false;
			madnessTimer = screen.game.randomInt(30, 120);
			screen.game.textDisplay.newText(name + " has calmed down.", screen.game.width * 1.5f, screen.game.screenHeight(390), 1.5f, 3);
			screen.game.soundBox.playSound("uiText");
		} else if (screen.game.statistics.currentMode.equals("hard") && madnessTimer <= -15 && !currentAnimation.equals("death")) {
			hostile = false;
			madnessTimer = screen.game.randomInt(20, 90);
			screen.game.textDisplay.newText(name + " has calmed down.", screen.game.width * 1.5f, screen.game.screenHeight(390), 1.5f, 3);
			screen.game.soundBox.playSound("uiText");
		} else if (screen.game.statistics.currentMode.equals("impossible") && madnessTimer <= -20 && !currentAnimation.equals("death")) {
			hostile = false;
			madnessTimer = screen.game.randomInt(10, 60);
			screen.game.textDisplay.newText(name + " has calmed down.", screen.game.width * 1.5f, screen.game.screenHeight(390), 1.5f, 3);
			screen.game.soundBox.playSound("uiText");
		} else {
			madnessTimer -= screen.game.dt;
		}
	}
	
	/**
	 * Frees the texture behind every sprite and every marker. The marker fields are dereferenced
	 * without checks, so loadImages must have run first.
	 */
	public void dispose() {
		for (Sprite s : standImages) {
			s.getTexture().dispose();
		}
		for (Sprite s : walkImages) {
			s.getTexture().dispose();
		}
		for (Sprite s : shootImages) {
			s.getTexture().dispose();
		}
		for (Sprite s : gunImages) {
			s.getTexture().dispose();
		}
		for (Sprite s : surrenderImages) {
			s.getTexture().dispose();
		}
		for (Sprite s : deathImages) {
			s.getTexture().dispose();
		}
		if (extraImages.size() > 0) {
			for (Sprite s : extraImages) {
				s.getTexture().dispose();
			}
		}
		
		culpritMarker.getTexture().dispose();
		gunMarkerRight.getTexture().dispose();
		gunMarkerLeft.getTexture().dispose();
		dottedMarker.getTexture().dispose();
	}
	
	public void draw() {
		animate();
		// Subtracting the camera offset turns world coordinates into screen coordinates. The
		// 128-wide sprite is shifted left by 1.5 × width relative to the object's x.
		currentImg.setPosition(Math.round(x - (width * 1.5) - screen.gameCam.x), y - screen.gameCam.y);
		currentImg.draw(screen.batch);
		
		// Only one marker is drawn, in this order of priority: the culprit marker for the picked
		// suspect, the cash marker for an idle seller (bright while an offer is armed), the dotted
		// madness warning, then the gun marker.
		if (screen.game.statistics.suspects.size() > 0 && screen.game.statistics.culpritPicked > 0 && name.equals(screen.game.statistics.suspects.get(screen.game.statistics.culpritPicked - 1)) && !scared && !hostile) {
			culpritMarker.setPosition(x - screen.game.screenWidth(16) - screen.gameCam.x, y + height + screen.game.screenHeight(16) - screen.gameCam.y);
			culpritMarker.draw(screen.batch);
		} else if (!sellItem.equals("blank") && !currentAnimation.equals("death") && canAct && !hostile && !scared) {
			if (sellActive) {
				extraImages.get(1).setPosition(x - screen.game.screenWidth(16) - screen.gameCam.x, y + height + screen.game.screenHeight(16) - screen.gameCam.y);
				extraImages.get(1).draw(screen.batch);
			} else {
				extraImages.get(0).setPosition(x - screen.game.screenWidth(16) - screen.gameCam.x, y + height + screen.game.screenHeight(16) - screen.gameCam.y);
				extraImages.get(0).draw(screen.batch);
			}
		} else if (!hostile && !currentAnimation.equals("death") && madnessTimer <= 5 && madnessTimer > 0) {
			// The dotted marker rises as madness gets close. At madnessTimer 2 it sits 30 units
			// above half height, and at 0.5 it sits 45 units above.
			dottedMarker.setPosition(x - screen.game.screenWidth(16) - screen.gameCam.x, y + Math.round(height / 2) + (Math.round((5 - madnessTimer) * 10)) - screen.gameCam.y);
			dottedMarker.draw(screen.batch);
		} else if (hostile && !currentAnimation.equals("death") && canAct) {
			if (facing.equals("right")) {
				gunMarkerRight.setPosition(x - screen.game.screenWidth(8) - screen.gameCam.x, y + height - screen.gameCam.y);
				gunMarkerRight.draw(screen.batch);
			} else {
				gunMarkerLeft.setPosition(x - screen.game.screenWidth(16) - screen.gameCam.x, y + height - screen.gameCam.y);
				gunMarkerLeft.draw(screen.batch);
			}
		}
	}
	
	/**
	 * One update step. The AI runs before recover, so a stun that ends this frame lets the NPC act
	 * on the next frame.
	 */
	public void run() {
		if (screen.game.statistics.gameType.equals("dinner party")) {
			partyAI();
		} else {
			ai();
		}
		recover();
	}
}
