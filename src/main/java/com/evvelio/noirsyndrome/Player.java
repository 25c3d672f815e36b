/*
 * Drives the player character: run reads keyboard and touch input each frame to move, shoot,
 * interact or open the notebook, then ticks the low-hunger warning and the recovery from stun.
 * Control and drawing share state through the strings currentAnimation and facing, the
 * animationTimer, and the canAct/stunTimer pair, which shoot and die set and recover clears. draw
 * calls animate to pick a frame from the sprite lists filled by loadImages, so loadImages must run
 * before the first draw, and then adds one context marker for a touched trigger or NPC. dispose
 * frees the textures that loadImages created.
 */
package com.evvelio.noirsyndrome;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.ArrayList;
import java.util.List;

public class Player extends GameObject {
  /**
   * The GameScreen through which every method reaches the game, handler, object lists, camera and
   * sprite batch.
   */
  public GameScreen screen;
  /**
   * Distance moved per second; controls multiplies it by screen.game.dt each frame.
   */
  public float speed;
  /**
   * Counts down in warn; each time the low-hunger sound plays it is set back to warnTimerMax (2
   * s), so the sound repeats about every 2 seconds.
   */
  public float warnTimer;
  public float warnTimerMax;
  /**
   * Either "right" or "left"; it picks the half of each frame list that animate reads and the side
   * on which shoot spawns the bullet.
   */
  public String facing;
  /**
   * Seconds into the current animation; zeroed whenever shoot, die or idling starts an animation.
   */
  public float animationTimer;
  /**
   * Compared as a string everywhere: "stand", "walk", "shoot", "death", "idle" or "gun".
   */
  public String currentAnimation;
  /**
   * While false, movement, interaction and shooting are blocked; shoot and die clear it and
   * recover sets it again.
   */
  public boolean canAct;
  /**
   * Seconds left until recover gives back control.
   */
  public float stunTimer;
  
  /**
   * The frame that draw positions and draws; loadImages sets the first one, then animate replaces
   * it.
   */
  public Sprite currentImg;
  public List<Sprite> standImages;
  /**
   * Seconds per walk frame; with four frames per direction one walk cycle lasts 0.52 s.
   */
  public float walkFrameTimer;
  public List<Sprite> walkImages;
  public List<Sprite> gunImages;
  /**
   * Seconds per shoot frame; seven frames give 0.56 s, the same length as the stun that shoot
   * sets.
   */
  public float shootFrameTimer;
  public List<Sprite> shootImages;
  /**
   * Seconds per death frame; the eighth frame is held once 0.56 s have passed.
   */
  public float deathFrameTimer;
  public List<Sprite> deathImages;
  public float idleFrameTimer;
  public List<Sprite> idleImages;
  /**
   * Seconds spent standing; once it passes idleTimerMax (5 s) controls switches to the idle
   * animation.
   */
  public float idleTimer;
  public float idleTimerMax;
  
  /**
   * Icons drawn above the player's head; drawMarkers draws at most one of them per frame.
   */
  public Sprite lockMarker;
  public Sprite crimeMarker;
  public Sprite leaveMarker;
  public Sprite questionMarker;
  public Sprite diceMarker;
  public Sprite cashMarker;
  public Sprite chatMarker;
  
  /**
   * Fills in timings and empty frame lists only; the sprites are added later by loadImages.
   */
  Player(GameScreen screen, float x, float y, int width, int height, float speed) {
    super(x, y, width, height);
    this.screen = screen;
    this.speed = speed;
    this.warnTimer = 0f;
    this.warnTimerMax = 2f;
    this.facing = "right";
    this.animationTimer = 0f;
    this.currentAnimation = "stand";
    this.canAct = true;
    this.stunTimer = 0f;
    this.standImages = new ArrayList<Sprite>();
    this.walkFrameTimer = 0.13f;
    this.walkImages = new ArrayList<Sprite>();
    this.gunImages = new ArrayList<Sprite>();
    this.shootFrameTimer = 0.08f;
    this.shootImages = new ArrayList<Sprite>();
    this.deathFrameTimer = 0.08f;
    this.deathImages = new ArrayList<Sprite>();
    this.idleFrameTimer = 0.08f;
    this.idleImages = new ArrayList<Sprite>();
    this.idleTimer = 0f;
    this.idleTimerMax = 5f;
  }
  
  //player controls
  public void controls() {
    // Zero means no key event this frame; the processor's values are read only while it is active.
    int keyPressed = 0;
    int keyReleased = 0;
    
    if (screen.game.gameInputProcessor.active) {
      keyPressed = screen.game.gameInputProcessor.keyPressed;
    }
    if (screen.game.gameInputProcessor.active) {
      keyReleased = screen.game.gameInputProcessor.keyReleased;
    }
    
    //movement
    if (canAct) {
      // Falls back to "stand" on each call while the player can act, so "walk" lasts only while a
      // direction is held this frame; when canAct is false the shoot or death animation is kept.
      this.currentAnimation = "stand";
    }
    // Left is the left key, or a touch in the left 40% of the width whose height from the bottom
    // (height minus the top-origin getY) lies between 20% and 80%. For example, with height 720 a
    // touch at getY 100 gives 620, above 576, so it is ignored.
    if ((Gdx.input.isKeyPressed(screen.game.statistics.leftKey) || (Gdx.input.isTouched() && Gdx.input.getX() < screen.game.width * 0.4 && screen.game.height - Gdx.input.getY() > screen.game.height * 0.2 && screen.game.height - Gdx.input.getY() < screen.game.height * 0.8)) && canAct && currentAnimation.equals("death") == false) {
      // Step first, then test blockers; on any overlap the same step is undone, so the player
      // stops at a wall instead of entering it.
      this.x -= this.speed * screen.game.dt;
      if (screen.gameHandler.blockerCollisions(this) == true) {
        this.x += this.speed * screen.game.dt;
      }
      
      this.facing = "left";
      this.currentAnimation = "walk";
    }
    // Right needs a touch beyond half the width, so touches between 40% and 50% move neither way;
    // if both keys are held the two steps cancel out and facing ends as "right".
    if ((Gdx.input.isKeyPressed(screen.game.statistics.rightKey) || (Gdx.input.isTouched() && Gdx.input.getX() > screen.game.width * 0.5 && screen.game.height - Gdx.input.getY() > screen.game.height * 0.2 && screen.game.height - Gdx.input.getY() < screen.game.height * 0.8)) && canAct && currentAnimation.equals("death") == false) {
      this.x += this.speed * screen.game.dt;
      if (screen.gameHandler.blockerCollisions(this) == true) {
        this.x -= this.speed * screen.game.dt;
      }
      
      this.facing = "right";
      this.currentAnimation = "walk";
    }
    
    
    //interactions
    if (keyPressed == screen.game.statistics.zKey) {
      // The flag is set whatever canAct is; only the interaction itself needs canAct.
      screen.layers.magnifierPressed = true;
      if (canAct) {
        // npcInteract runs first, and animalInteract runs only if it returns false. With no hit
        // from either, triggerUse runs at the default hunger cost. Otherwise leaveInteract is also
        // called: the cost is doubled when it returns false and stays single when it returns true.
        if (screen.gameHandler.npcInteract(this) == false && screen.gameHandler.animalInteract(this) == false) {
          screen.gameHandler.triggerUse(this);
          screen.game.statistics.useHunger(screen.game.statistics.hungerDefaultCost);
        } else {
          if (screen.gameHandler.leaveInteract(this) == false) {
            screen.game.statistics.useHunger(screen.game.statistics.hungerDefaultCost * 2);
          } else {
            screen.game.statistics.useHunger(screen.game.statistics.hungerDefaultCost);
          }
        }
      }
    }
    //gun shoot, after checking for bullets first
    int tempBullets = screen.game.statistics.bullets;
    if (keyPressed == screen.game.statistics.xKey) {
      screen.layers.gunPressed = true;
      // Any held direction has already set "walk" above, so the player can't fire while moving
      // this frame.
      if (canAct && !currentAnimation.equals("walk") && screen.game.statistics.bullets > 0) {
        shoot();
      }
    }
    //low or empty gun
    if (keyPressed == screen.game.statistics.xKey && tempBullets <= 2) { 
      screen.layers.gunPressed = true;
      if (screen.game.textDisplay.text1Timer <= 0f && !currentAnimation.equals("walk")) {
        int rand1 = screen.game.randomInt(0, 3);
        String s1 = "";
        if (tempBullets == 2) {
          if (rand1 == 0) {
            s1 = "One bullet left.";
          } else if (rand1 == 1) {
            s1 = "Last shot. Better make it count.";
          } else if (rand1 == 2) {
            s1 = "I only have one more bullet.";
          } else if (rand1 == 3) {
            s1 = "This is the final bullet.";
          }
          screen.game.textDisplay.newText(s1, screen.game.width * 0.15f, -screen.game.height * 0.8f, 2f, 1);
        } else if (tempBullets == 0) {
          screen.game.soundBox.playSound("gunEmpty");
          if (rand1 == 0) {
            s1 = "I do not have any bullets left.";
          } else if (rand1 == 1) {
            s1 = "I am out of ammunition.";
          } else if (rand1 == 2) {
            s1 = "My gun is empty.";
          } else if (rand1 == 3) {
            s1 = "I need more bullets.";
          }
          screen.game.textDisplay.newText(s1, screen.game.width * 0.15f, -screen.game.height * 0.8f, 2f, 1);
        }
      }
    }
    
    //key released buttons check
    if (keyReleased == screen.game.statistics.xKey) {
      screen.layers.gunPressed = false;
    } else if (keyReleased == screen.game.statistics.zKey) {
      screen.layers.magnifierPressed = false;
    }
    
    
    //touch controls
    //gun shoot, after checking for bullets first
    if (Gdx.input.isTouched() && Gdx.input.getX() < screen.game.screenWidth(144) && screen.game.height - Gdx.input.getY() < screen.game.screenHeight(144) && !screen.layers.gunPressed) {
      screen.layers.gunPressed = true;
      if (canAct && !currentAnimation.equals("walk") && screen.game.statistics.bullets > 0) {
        shoot();
      }
      //low or empty gun
      if (screen.game.textDisplay.text1Timer <= 0f && !currentAnimation.equals("walk")) {
        int rand1 = screen.game.randomInt(0, 3);
        String s1 = "";
        if (tempBullets == 2) {
          if (rand1 == 0) {
            s1 = "One bullet left.";
          } else if (rand1 == 1) {
            s1 = "Last shot. Better make it count.";
          } else if (rand1 == 2) {
            s1 = "I only have one more bullet.";
          } else if (rand1 == 3) {
            s1 = "This is the final bullet.";
          }
          screen.game.textDisplay.newText(s1, screen.game.width * 0.15f, -screen.game.height * 0.8f, 2f, 1);
        } else if (tempBullets == 0) {
          screen.game.soundBox.playSound("gunEmpty");
          if (rand1 == 0) {
            s1 = "I do not have any bullets left.";
          } else if (rand1 == 1) {
            s1 = "I am out of ammunition.";
          } else if (rand1 == 2) {
            s1 = "My gun is empty.";
          } else if (rand1 == 3) {
            s1 = "I need more bullets.";
          }
          screen.game.textDisplay.newText(s1, screen.game.width * 0.15f, -screen.game.height * 0.8f, 2f, 1);
        }
      }
    } else if (Gdx.input.isTouched() == false && !Gdx.input.isKeyPressed(screen.game.statistics.xKey)) {
      screen.layers.gunPressed = false;
    }
    
    //interact
    if (Gdx.input.isTouched() && Gdx.input.getX() > screen.game.width - screen.game.screenWidth(144) && screen.game.height - Gdx.input.getY() < screen.game.screenHeight(144) && !screen.layers.magnifierPressed) {
      screen.layers.magnifierPressed = true;
      if (canAct) {
        if (screen.gameHandler.npcInteract(this) == false && screen.gameHandler.animalInteract(this) == false) {
          screen.gameHandler.triggerUse(this);
          screen.game.statistics.useHunger(screen.game.statistics.hungerDefaultCost);
        } else {
          if (screen.gameHandler.leaveInteract(this) == false) {
            screen.game.statistics.useHunger(screen.game.statistics.hungerDefaultCost * 2);
          } else {
            screen.game.statistics.useHunger(screen.game.statistics.hungerDefaultCost);
          }
        }
      }
    } else if (Gdx.input.isTouched() == false && !Gdx.input.isKeyPressed(screen.game.statistics.zKey)) {
      screen.layers.magnifierPressed = false;
    }
    
    //notebook
    if (Gdx.input.isTouched() && Gdx.input.getX() < screen.game.screenWidth(144) && screen.game.height - Gdx.input.getY() > screen.game.height - screen.game.screenHeight(144) && !screen.layers.notebookPressed) {
      screen.layers.notebookPressed = true;
      // Not allowed during a fade-out or after death. Leave triggers are switched off before the
      // screen change, input is reset so the opening press does not carry into the notebook, and
      // lastScreen records the game screen so the notebook knows where to return.
      if (screen.game.effects.effectName.equals("fadeOut") == false && currentAnimation.equals("death") == false) {
        //deactivate all leave triggers
        for (Trigger t : screen.triggerList) {
          if (t.name.equals("leave")) {
            t.active = false;
          }
        }
        screen.layers.leaveActive = false;
        
        screen.game.gameInputProcessor.reset();
        screen.game.notebookScreen.notebook.lastScreen = screen.game.gameScreen;
        screen.game.setScreen(screen.game.notebookScreen);
      }
    }
    // The C key takes the same path as the notebook touch button.
    if (keyPressed == screen.game.statistics.cKey) {
      screen.layers.notebookPressed = true;
      if (screen.game.effects.effectName.equals("fadeOut") == false && currentAnimation.equals("death") == false) {
        //deactivate all leave triggers
        for (Trigger t : screen.triggerList) {
          if (t.name.equals("leave")) {
            t.active = false;
          }
        }
        screen.layers.leaveActive = false;
        
        screen.game.gameInputProcessor.reset();
        screen.game.notebookScreen.notebook.lastScreen = screen.game.gameScreen;
        screen.game.setScreen(screen.game.notebookScreen);
      }
    } else if (Gdx.input.isTouched() == false && !Gdx.input.isKeyPressed(screen.game.statistics.cKey)) {
      screen.layers.notebookPressed = false;
    }
    
    
    //clear previous input presses
    screen.game.gameInputProcessor.reset();
    
    //idling
    if (currentAnimation.equals("stand")) {
      if (idleTimer <= 0f) {
        animationTimer = 0f;
      }
      idleTimer += screen.game.dt;
      if (idleTimer > idleTimerMax) {
        currentAnimation = "idle";
      }
    } else {
      idleTimer = 0f;
    }
  }
  
  //recover from being stunned
  public void recover() {
    // Counts down only while alive; after die the 3 s stun is never consumed, so canAct stays
    // false.
    if (stunTimer > 0f && !currentAnimation.equals("death")) {
      stunTimer -= screen.game.dt;
      if (stunTimer <= 0f) {
        canAct = true;
      }
    }
  }
  
  //shoot the gun
  public void shoot() {
    // Locks the player for shootFrameTimer * 7 = 0.56 s, the full shoot animation, so control
    // returns as it ends. gunPressed is set so the touch latch can't fire again at once.
    screen.gameCam.screenShake(0.3f, -6, 6);
    screen.game.soundBox.playSound("gunFire");
    
    animationTimer = 0f;
    currentAnimation = "shoot";
    canAct = false;
    stunTimer = shootFrameTimer * 7f;
    screen.game.statistics.shoot();
    
    screen.layers.gunPressed = true;
    // The bullet starts screenWidth(8) past the right edge, or screenWidth(96) left of x for a
    // 64-wide bullet, at screenHeight(60) above y; the sign of the ±1800 speed sets its direction.
    if (facing.equals("right")) {
      screen.bulletList.add(new Bullet(screen, x + width + screen.game.screenWidth(8), y + screen.game.screenHeight(60), 
                              screen.game.screenWidth(64), screen.game.screenHeight(4), screen.game.screenWidth(1800), "player"));
    } else {
      screen.bulletList.add(new Bullet(screen, x - screen.game.screenWidth(96), y + screen.game.screenHeight(60), 
                              screen.game.screenWidth(64), screen.game.screenHeight(4), -screen.game.screenWidth(1800), "player"));
    }
  }
  
  //when the player dies
  public void die() {
    // Guarded so repeated calls while dead don't restart the shake, the text or gameOver.
    if (currentAnimation.equals("death") == false) {
      screen.gameCam.screenShake(0.6f, -9, 9);
      canAct = false;
      currentAnimation = "death";
      animationTimer = 0f;
      stunTimer = 3f;
      screen.game.textDisplay.newText("You have been killed!", screen.game.width * 1.5f, screen.game.screenHeight(390), 2f, 3);
      
      screen.game.statistics.gameOver("death");
    }
  }
  
  //load images
  public void loadImages() {
    // A null or empty costume falls back to "detective" as the file-name prefix.
    String playerCostume = screen.game.statistics.costume;
    if (playerCostume == null || playerCostume.equals("")) {
      playerCostume = "detective";
    }
    // Each sheet is cut into 32x32 regions in the given count, and each sprite is sized to
    // screenWidth(128) by screenHeight(128). Stand gives two frames: index 0 faces right, 1 faces
    // left.
    Texture text = new Texture(Gdx.files.internal("data/graphics/units/" + playerCostume + "Stand.png"));
    TextureRegion[] textRegion = screen.game.textureCutter(text, 32, 32, 2);
    for (TextureRegion tr : textRegion) {
      Sprite s = new Sprite(tr);
      s.setSize(screen.game.screenWidth(128), screen.game.screenHeight(128));
      standImages.add(s);
    }
    
    // Walk is one sheet of eight: animate reads 0–3 for right and 4–7 for left.
    text = new Texture(Gdx.files.internal("data/graphics/units/" + playerCostume + "Walk.png"));
    textRegion = screen.game.textureCutter(text, 32, 32, 8);
    for (TextureRegion tr : textRegion) {
      Sprite s = new Sprite(tr);
      s.setSize(screen.game.screenWidth(128), screen.game.screenHeight(128));
      walkImages.add(s);
    }
    
    text = new Texture(Gdx.files.internal("data/graphics/units/" + playerCostume + "Gun.png"));
    textRegion = screen.game.textureCutter(text, 32, 32, 2);
    for (TextureRegion tr : textRegion) {
      Sprite s = new Sprite(tr);
      s.setSize(screen.game.screenWidth(128), screen.game.screenHeight(128));
      gunImages.add(s);
    }
    
    // The right sheet is added before the left one, so shootImages holds 0–6 for right and 7–13
    // for left; the death and idle lists follow the same order.
    text = new Texture(Gdx.files.internal("data/graphics/units/" + playerCostume + "ShootRight.png"));
    textRegion = screen.game.textureCutter(text, 32, 32, 7);
    for (TextureRegion tr : textRegion) {
      Sprite s = new Sprite(tr);
      s.setSize(screen.game.screenWidth(128), screen.game.screenHeight(128));
      shootImages.add(s);
    }
    text = new Texture(Gdx.files.internal("data/graphics/units/" + playerCostume + "ShootLeft.png"));
    textRegion = screen.game.textureCutter(text, 32, 32, 7);
    for (TextureRegion tr : textRegion) {
      Sprite s = new Sprite(tr);
      s.setSize(screen.game.screenWidth(128), screen.game.screenHeight(128));
      shootImages.add(s);
    }
    
    text = new Texture(Gdx.files.internal("data/graphics/units/" + playerCostume + "DeathRight.png"));
    textRegion = screen.game.textureCutter(text, 32, 32, 8);
    for (TextureRegion tr : textRegion) {
      Sprite s = new Sprite(tr);
      s.setSize(screen.game.screenWidth(128), screen.game.screenHeight(128));
      deathImages.add(s);
    }
    text = new Texture(Gdx.files.internal("data/graphics/units/" + playerCostume + "DeathLeft.png"));
    textRegion = screen.game.textureCutter(text, 32, 32, 8);
    for (TextureRegion tr : textRegion) {
      Sprite s = new Sprite(tr);
      s.setSize(screen.game.screenWidth(128), screen.game.screenHeight(128));
      deathImages.add(s);
    }
    
    // Nine idle frames per direction: 0–8 right, 9–17 left.
    text = new Texture(Gdx.files.internal("data/graphics/units/" + playerCostume + "IdleRight.png"));
    textRegion = screen.game.textureCutter(text, 32, 32, 9);
    for (TextureRegion tr : textRegion) {
      Sprite s = new Sprite(tr);
      s.setSize(screen.game.screenWidth(128), screen.game.screenHeight(128));
      idleImages.add(s);
    }
    text = new Texture(Gdx.files.internal("data/graphics/units/" + playerCostume + "IdleLeft.png"));
    textRegion = screen.game.textureCutter(text, 32, 32, 9);
    for (TextureRegion tr : textRegion) {
      Sprite s = new Sprite(tr);
      s.setSize(screen.game.screenWidth(128), screen.game.screenHeight(128));
      idleImages.add(s);
    }
    
    // Each marker is sized to screenWidth(64) by screenHeight(64).
    lockMarker = new Sprite(new Texture(Gdx.files.internal("data/graphics/ui/lockMarker.png")));
    lockMarker.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
    
    crimeMarker = new Sprite(new Texture(Gdx.files.internal("data/graphics/ui/crimeMarker.png")));
    crimeMarker.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
    
    leaveMarker = new Sprite(new Texture(Gdx.files.internal("data/graphics/ui/leaveMarker.png")));
    leaveMarker.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
    
    questionMarker = new Sprite(new Texture(Gdx.files.internal("data/graphics/ui/questionMarker.png")));
    questionMarker.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
    
    diceMarker = new Sprite(new Texture(Gdx.files.internal("data/graphics/ui/diceMarker.png")));
    diceMarker.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
    
    cashMarker = new Sprite(new Texture(Gdx.files.internal("data/graphics/ui/cashMarker.png")));
    cashMarker.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
    
    chatMarker = new Sprite(new Texture(Gdx.files.internal("data/graphics/ui/chatMarker.png")));
    chatMarker.setSize(screen.game.screenWidth(64), screen.game.screenHeight(64));
    
    // The starting pose faces the centre of the screen. For example, with width 1280 a player at x
    // 300 faces right.
    if (x < screen.game.width / 2f) {
      currentImg = standImages.get(0);
      this.facing = "right";
    } else {
      currentImg = standImages.get(1);
      this.facing = "left";
    }
  }
  
  //animate the player
  public void animate() {
    // stand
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
      
    //walk
    } else if (currentAnimation.equals("walk")) {
      if (facing.equals("right")) {
        // The frame is chosen by which multiple of walkFrameTimer the timer has reached. For
        // example, 0.3 s lies between 0.26 and 0.39, giving frame 2 when facing right and frame 6
        // when facing left.
        if (animationTimer < walkFrameTimer) {
          currentImg = walkImages.get(0);
        } else if (animationTimer < walkFrameTimer * 2f) {
          currentImg = walkImages.get(1);
        } else if (animationTimer < walkFrameTimer * 3f) {
          currentImg = walkImages.get(2);
        } else {
          currentImg = walkImages.get(3);
        }
      } else if (facing.equals("left")) {
        if (animationTimer < walkFrameTimer) {
          currentImg = walkImages.get(4);
        } else if (animationTimer < walkFrameTimer * 2f) {
          currentImg = walkImages.get(5);
        } else if (animationTimer < walkFrameTimer * 3f) {
          currentImg = walkImages.get(6);
        } else {
          currentImg = walkImages.get(7);
        }
      }
      
      animationTimer += screen.game.dt;
      // Wraps once past 0.52 s, so walking loops.
      if (animationTimer > walkFrameTimer * 4f) {
        animationTimer = 0f;
      }
      
    //shoot
    } else if (currentAnimation.equals("shoot")) {
      // The last frame (6 or 13) shows from 0.48 s until the timer wraps after 0.56 s.
      if (facing.equals("right")) {
        if (animationTimer < shootFrameTimer) {
          currentImg = shootImages.get(0);
        } else if (animationTimer < shootFrameTimer * 2f) {
          currentImg = shootImages.get(1);
        } else if (animationTimer < shootFrameTimer * 3f) {
          currentImg = shootImages.get(2);
        } else if (animationTimer < shootFrameTimer * 4f) {
          currentImg = shootImages.get(3);
        } else if (animationTimer < shootFrameTimer * 5f) {
          currentImg = shootImages.get(4);
        } else if (animationTimer < shootFrameTimer * 6f) {
          currentImg = shootImages.get(5);
        } else {
          currentImg = shootImages.get(6);
        }
      } else if (facing.equals("left")) {
        if (animationTimer < shootFrameTimer) {
          currentImg = shootImages.get(7);
        } else if (animationTimer < shootFrameTimer * 2f) {
          currentImg = shootImages.get(8);
        } else if (animationTimer < shootFrameTimer * 3f) {
          currentImg = shootImages.get(9);
        } else if (animationTimer < shootFrameTimer * 4f) {
          currentImg = shootImages.get(10);
        } else if (animationTimer < shootFrameTimer * 5f) {
          currentImg = shootImages.get(11);
        } else if (animationTimer < shootFrameTimer * 6f) {
          currentImg = shootImages.get(12);
        } else {
          currentImg = shootImages.get(13);
        }
      }
      
      animationTimer += screen.game.dt;
      if (animationTimer > shootFrameTimer * 7f) {
        animationTimer = 0f;
      }
      
    //death
    } else if (currentAnimation.equals("death")) {
      // The death timer is never reset here, so once past 0.56 s the final frame (7 or 15) stays
      // on screen.
      if (facing.equals("right")) {
        if (animationTimer < deathFrameTimer) {
          currentImg = deathImages.get(0);
        } else if (animationTimer < deathFrameTimer * 2f) {
          currentImg = deathImages.get(1);
        } else if (animationTimer < deathFrameTimer * 3f) {
          currentImg = deathImages.get(2);
        } else if (animationTimer < deathFrameTimer * 4f) {
          currentImg = deathImages.get(3);
        } else if (animationTimer < deathFrameTimer * 5f) {
          currentImg = deathImages.get(4);
        } else if (animationTimer < deathFrameTimer * 6f) {
          currentImg = deathImages.get(5);
        } else if (animationTimer < deathFrameTimer * 7f) {
          currentImg = deathImages.get(6);
        } else {
          currentImg = deathImages.get(7);
        }
      } else if (facing.equals("left")) {
        if (animationTimer < deathFrameTimer) {
          currentImg = deathImages.get(8);
        } else if (animationTimer < deathFrameTimer * 2f) {
          currentImg = deathImages.get(9);
        } else if (animationTimer < deathFrameTimer * 3f) {
          currentImg = deathImages.get(10);
        } else if (animationTimer < deathFrameTimer * 4f) {
          currentImg = deathImages.get(11);
        } else if (animationTimer < deathFrameTimer * 5f) {
          currentImg = deathImages.get(12);
        } else if (animationTimer < deathFrameTimer * 6f) {
          currentImg = deathImages.get(13);
        } else if (animationTimer < deathFrameTimer * 7f) {
          currentImg = deathImages.get(14);
        } else {
          currentImg = deathImages.get(15);
        }
      }
      
      animationTimer += screen.game.dt;
      
    //idle
    } else if (currentAnimation.equals("idle")) {
      // The final frame (8 or 17) shows from 0.56 s until the timer passes 0.64 s.
      if (facing.equals("right")) {
        if (animationTimer < idleFrameTimer) {
          currentImg = idleImages.get(0);
        } else if (animationTimer < idleFrameTimer * 2f) {
          currentImg = idleImages.get(1);
        } else if (animationTimer < idleFrameTimer * 3f) {
          currentImg = idleImages.get(2);
        } else if (animationTimer < idleFrameTimer * 4f) {
          currentImg = idleImages.get(3);
        } else if (animationTimer < idleFrameTimer * 5f) {
          currentImg = idleImages.get(4);
        } else if (animationTimer < idleFrameTimer * 6f) {
          currentImg = idleImages.get(5);
        } else if (animationTimer < idleFrameTimer * 6f) {
          currentImg = idleImages.get(6);
        } else if (animationTimer < idleFrameTimer * 7f) {
          currentImg = idleImages.get(7);
        } else {
          currentImg = idleImages.get(8);
        }
      } else if (facing.equals("left")) {
        if (animationTimer < idleFrameTimer) {
          currentImg = idleImages.get(9);
        } else if (animationTimer < idleFrameTimer * 2f) {
          currentImg = idleImages.get(10);
        } else if (animationTimer < idleFrameTimer * 3f) {
          currentImg = idleImages.get(11);
        } else if (animationTimer < idleFrameTimer * 4f) {
          currentImg = idleImages.get(12);
        } else if (animationTimer < idleFrameTimer * 5f) {
          currentImg = idleImages.get(13);
        } else if (animationTimer < idleFrameTimer * 6f) {
          currentImg = idleImages.get(14);
        } else if (animationTimer < idleFrameTimer * 6f) {
          currentImg = idleImages.get(15);
        } else if (animationTimer < idleFrameTimer * 7f) {
          currentImg = idleImages.get(16);
        } else {
          currentImg = idleImages.get(17);
        }
      }
      
      animationTimer += screen.game.dt;
      // Zeroing idleTimer along with the animation sends controls back to plain standing for
      // another 5 s before the next idle.
      if (animationTimer > idleFrameTimer * 8) {
        animationTimer = 0f;
        idleTimer = 0f;
      }
    }
  }
  
  //check if a colliding trigger contains a given string in its name
  public boolean collidingTriggerContains(String name) {
    // The match is case-insensitive on a substring. It is true for the first colliding trigger
    // whose name contains the text and which is inactive, or whose name contains "gamble" whatever
    // its state; active triggers of other kinds don't count, and an empty name matches any such
    // colliding trigger.
    boolean result = false;
    name = name.toLowerCase();
    
    for (Trigger t : screen.triggerList) {
      if (this.collision(t) && t.name.toLowerCase().contains(name)) {
        if (t.active == false || t.name.toLowerCase().contains("gamble")) {
          result = true;
          break;
        }
      }
    }
    
    return result;
  }
  
  //check if colliding with a living, non-hostile npc
  public boolean collidingWithNPC() {
    // True at the first overlapping NPC that is neither dead nor hostile.
    boolean result = false;
    for (NPC npc : screen.npcList) {
      if (this.collision(npc) && !npc.currentAnimation.equals("death") && !npc.hostile) {
        result = true;
        break;
      }
    }
    
    return result;
  }
  
  //warn when hunger is low
  public void warn() {
    //only warn if alive and above no hunger
    if (screen.game.statistics.hunger > 0 && screen.game.statistics.hunger <= 50) {
      if (warnTimer <= 0f) {
        screen.game.soundBox.playSound("lowHealth");
        warnTimer = warnTimerMax;
      } else {
        warnTimer -= screen.game.dt;
      }
    }
  }
  
  //draw the context sensitive marker
  public void drawMarkers() {
    //check what triggers are being collided with for icon spawning
    if (collidingTriggerContains("door")) {
      this.lockMarker.setPosition(x - screen.game.screenWidth(16) - screen.gameCam.x, y + height + screen.game.screenHeight(16) - screen.gameCam.y);
      lockMarker.draw(screen.batch);
    //steal trigger name contains "steal"
    } else if (collidingTriggerContains("steal")) {
      this.crimeMarker.setPosition(x - screen.game.screenWidth(16) - screen.gameCam.x, y + height + screen.game.screenHeight(16) - screen.gameCam.y);
      crimeMarker.draw(screen.batch);
    //buy trigger has the word buy in title
    } else if (collidingTriggerContains("Buy")) {
      this.cashMarker.setPosition(x - screen.game.screenWidth(16) - screen.gameCam.x, y + height + screen.game.screenHeight(16) - screen.gameCam.y);
      cashMarker.draw(screen.batch);
    //checks if colliding with a gamble trigger
    } else if (collidingTriggerContains("gamble")) {
      this.diceMarker.setPosition(x - screen.game.screenWidth(16) - screen.gameCam.x, y + height + screen.game.screenHeight(16) - screen.gameCam.y);
      diceMarker.draw(screen.batch);  
    //check tutorial trigger (trigger named after tutorial string)
    } else if (collidingTriggerContains("tutorial") && collidingTriggerContains("Door") == false) {
      this.questionMarker.setPosition(x - screen.game.screenWidth(16) - screen.gameCam.x, y + height + screen.game.screenHeight(16) - screen.gameCam.y);
      questionMarker.draw(screen.batch);
    //check leave trigger (trigger with word leave in it)
    } else if (collidingTriggerContains("leave")) {
      this.leaveMarker.setPosition(x - screen.game.screenWidth(16) - screen.gameCam.x, y + height + screen.game.screenHeight(16) - screen.gameCam.y);
      leaveMarker.draw(screen.batch);
    //npc chat
    } else if (collidingWithNPC()) {
      this.chatMarker.setPosition(x - screen.game.screenWidth(16) - screen.gameCam.x, y + height + screen.game.screenHeight(16) - screen.gameCam.y);
      chatMarker.draw(screen.batch);
    }
  }
  
  public void draw() {
    animate();
    // animate runs first so the frame is current. The sprite sits one and a half widths left of x,
    // rounded to whole units, and markers are drawn after it so they appear on top.
    currentImg.setPosition(Math.round(this.x - (this.width * 1.5) - screen.gameCam.x), this.y - screen.gameCam.y);
    currentImg.draw(screen.batch);
    //draw the context sensitive marker
    drawMarkers();
  }
  
  //dispose of every image
  public void dispose() {
    // Frees the textures behind each sprite and marker made in loadImages; none of them may be
    // drawn afterwards.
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
    for (Sprite s : deathImages) {
      s.getTexture().dispose();
    }
    for (Sprite s : idleImages) {
      s.getTexture().dispose();
    }
    lockMarker.getTexture().dispose();
    crimeMarker.getTexture().dispose();
    leaveMarker.getTexture().dispose();
    questionMarker.getTexture().dispose();
    diceMarker.getTexture().dispose();
    cashMarker.getTexture().dispose();
    chatMarker.getTexture().dispose();
  }
  
  //run the player
  public void run() {
    // controls runs before recover, so control restored by recover takes effect on the next frame.
    controls();
    warn();
    recover();
  }
}
