package com.evvelio.noirsyndrome;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * LevelParser.java - Parses text files to build a scene's blockers, triggers, npcs, and more
 */
public class LevelParser {
    // Overall screen
    public GameScreen screen;

    // NOTE: Used to parse the file and build the level
    public String[] lines;
    /**
     * lineIndex is the cursor shared with every section parser. Each parser returns with lineIndex
     * on its closing tag, and the main loop's lineIndex++ steps past it.
     */
    public String line;
    public int lineIndex;


    /**
     * Construct LevelParser with given screen
     *
     * @param screen the overall game screen
     */
    LevelParser(GameScreen screen) {
        // Store the screen
        this.screen = screen;
    }


    /**
     * Parse a level file and build the current level - process all entry tags and build objects and level set up
     *
     * @param level the name of a file containing level scene data
     */
    public void parseLevel(String level){
        // Internal path to the level file (.txt)
        String filepath = "data/levels/"+level+".txt";

        // Remove spacing and split into lines
        FileHandle file = Gdx.files.internal(filepath);
        // Spaces are stripped from the whole file, so file names and values cannot contain them.
        // Splitting on "\n" leaves "\r" on CRLF files, which is stripped per line below.
        lines = file.readString().replace(" ","").split("\n");

        // Parse through each item in the scene file
        lineIndex=0;
        // Iterate through the list of lines until the end of the file is reached
        while(lineIndex < lines.length) {
            // Lines that are not opening tags are ignored. The checks are separate ifs, but after
            // a parser returns, line holds a closing tag that matches none of the later checks.
            line = lines[lineIndex].replace("\n","").replace("\r","");

            // A player section is found (x,y,width,height,speed)
            if(line.equals("<player>")) {
                // Parse the player and its stats
                lineIndex++;
                // Load the first entry before calling the parser, because it expects line to
                // already hold it. A section that closes at once creates nothing. A missing
                // closing tag throws ArrayIndexOutOfBoundsException once lineIndex passes the end.
                line = lines[lineIndex].replace("\n","").replace("\r","");
                parsePlayer();
            }

            // A blocker section is found (x,y,width,height,visuals,index)
            if(line.equals("<blockers>")) {
                // Parse the blockers
                lineIndex++;
                line = lines[lineIndex].replace("\n","").replace("\r","");
                parseBlockers();
            }

            // A trigger section is found (x,y,width,height,scene)
            if(line.equals("<triggers>")) {
                // Parse the triggers
                lineIndex++;
                line = lines[lineIndex].replace("\n","").replace("\r","");
                parseTriggers();
            }

            // An NPC section is found (x,y,width,height,type)
            if(line.equals("<npc>")) {
                // Parse the NPCs
                lineIndex++;
                line = lines[lineIndex].replace("\n","").replace("\r","");
                parseNPCs();
            }

            // An animal section is found (x,y,width,height,type)
            if(line.equals("<animal>")) {
                // Parse the animals
                lineIndex++;
                line = lines[lineIndex].replace("\n","").replace("\r","");
                parseAnimals();
            }

            // A background (-BG layer) section is found (imagefile,x,y,width,height)
            if(line.equals("<backgrounds>")) {
                // Parse the backgrounds
                lineIndex++;
                line = lines[lineIndex].replace("\n","").replace("\r","");
                parseBackgrounds();
            }

            // A foreground (-FG layer) section is found (imagefile,x,y,width,height)
            if(line.equals("<foregrounds>")) {
                // Parse the foregrounds
                lineIndex++;
                line = lines[lineIndex].replace("\n","").replace("\r","");
                parseForegrounds();
            }

            // A HUD (-HUD) layer section is found (imagefile,x,y,width,height)
            if(line.equals("<hud>")) {
                // Parse the HUDs
                lineIndex++;
                line = lines[lineIndex].replace("\n","").replace("\r","");
                parseHUD();
            }

            // Next line
            lineIndex++;
        }

        // Update the music based off of the level
        screen.game.soundBox.updateMusic(level);

        // Update the dealers based off of the level
        screen.game.statistics.updateDealers(level);

        // Change the current level with this scene
        screen.game.statistics.changeLevel(level);

        // Spawn items unless it's the tutorial
        if (!screen.game.statistics.currentLevel.equals("tutorial")) {
            // This must follow changeLevel, because the check reads the currentLevel that
            // changeLevel sets.
            screen.gameHandler.spawnItems();
        }

        // Show the game screen
        screen.game.setScreen(screen);
    }


    /**
     * Parse the player marker and update/build the player
     */
    public void parsePlayer(){
        // Iterate through the currently read lines until it reaches the </player> tag
        while(!line.equals("</player>")) {
            // Split the line into values (x,y,width,height,speed)
            String[] playerVals = line.split(",");

            // Create the player
            screen.player = new Player(screen,
                    screen.game.screenWidth(Integer.parseInt(playerVals[0])),
                    screen.game.screenHeight(Integer.parseInt(playerVals[1])),
                    screen.game.screenWidth(Integer.parseInt(playerVals[2])),
                    screen.game.screenHeight(Integer.parseInt(playerVals[3])),
                    screen.game.screenWidth(Integer.parseInt(playerVals[4])));

            // Iterate to the next line
            lineIndex++;
            // Every entry builds a new Player and overwrites the previous one, so only the last
            // line before </player> takes effect. Speed is scaled by screenWidth like an x value.
            line = lines[lineIndex].replace("\n","").replace("\r","");
        }
    }


    /**
     * Parse a blocker marker and update/build the blocker
     */
    public void parseBlockers(){
        // Iterate through the currently read lines until it reaches the </blockers> tag
        while(!line.equals("</blockers>")) {
            // Split the line into values (x,y,width,height,visuals,index)
            String[] blockerVals = line.split(",");

            // Create the blocker
            screen.blockerList.add(new Blocker(screen,
                    screen.game.screenWidth(Integer.parseInt(blockerVals[0])),
                    screen.game.screenHeight(Integer.parseInt(blockerVals[1])),
                    screen.game.screenWidth(Integer.parseInt(blockerVals[2])),
                    screen.game.screenHeight(Integer.parseInt(blockerVals[3])),
                    Boolean.parseBoolean(blockerVals[4]),
                    Integer.parseInt(blockerVals[5])));

            // Iterate to the next line
            lineIndex++;
            // In the entry above, the visuals field is true only for "true" in any case. Any other
            // text gives false rather than an error.
            line = lines[lineIndex].replace("\n","").replace("\r","");
        }
    }


    /**
     * Parse a trigger marker and update/build the trigger
     */
    public void parseTriggers(){
        // Iterate through the currently read lines until it reaches the </triggers> tag
        while(!line.equals("</triggers>")) {
            // Split the line into values (x,y,width,height,scene)
            String[] triggerVals = line.split(",");

            // Skip commented out lines (#)
            if(!line.contains("#")) {
                // Create the trigger
                screen.triggerList.add(new Trigger(screen,
                        screen.game.screenWidth(Integer.parseInt(triggerVals[0])),
                        screen.game.screenHeight(Integer.parseInt(triggerVals[1])),
                        screen.game.screenWidth(Integer.parseInt(triggerVals[2])),
                        screen.game.screenHeight(Integer.parseInt(triggerVals[3])),
                        triggerVals[4]));
            }

            // Iterate to the next line
            lineIndex++;
            // Any line containing # anywhere is skipped. The split before the check never throws,
            // so a commented line may have any number of fields.
            line = lines[lineIndex].replace("\n","").replace("\r","");
        }
    }


    /**
     * Parse a NPC marker and update/build the NPC
     */
    public void parseNPCs() {
        // Iterate until the </npc> tag is reached
        while(!line.equals("</npc>")) {
            // Split the line into values (x,y,width,height,type)
            String[] npcVals = line.split(",");

            // Set the type of NPC
            String type = npcVals[4];

            // Logic that determine if the NPC should be created
            boolean createNPC = true;

            // Check for a culprit event with a culprit picked and no NPCs created yet
            if(screen.game.statistics.currentEvent.equals("culprit") &&
                screen.npcList.size() == 0 &&
                screen.game.statistics.culpritPicked > 0) {
                // Use the type of the picked culprit
                type = screen.game.statistics.selectedCulpritType();

                // Create culprit NPC
                new NPC(screen,
                        screen.game.screenWidth(Integer.parseInt(npcVals[0])),
                        screen.game.screenHeight(Integer.parseInt(npcVals[1])),
                        screen.game.screenWidth(Integer.parseInt(npcVals[2])),
                        screen.game.screenHeight(Integer.parseInt(npcVals[3])),
                        type,
                        true);

                // The culprit was already created, so do not create another NPC
                createNPC = false;

            // Set the type of NPC to a civilian if it is a civilian event
            } else if(screen.game.statistics.currentEvent.equals("civilian")) {
                // Civilian, mob and police events override the type of every entry. Any other
                // event keeps the file's type. A culprit event whose first condition failed also
                // ends up with the file's type, since no branch matches "culprit".
                type = "civilian";

            // No NPCs are created during a crime event
            } else if(screen.game.statistics.currentEvent.equals("crime")) {
                // No NPC is made, but the loop still advances, so the section is consumed.
                createNPC = false;

            // Set the type of NPC to a mobster if it is mobster event
            } else if(screen.game.statistics.currentEvent.equals("mob")) {
                type = "mob";

            // Set the type of NPC to a police if it is a police event
            } else if(screen.game.statistics.currentEvent.equals("police")) {
                type = "police";
            }

            // Create the NPC object (assumming it passed the criteria)
            if(createNPC) {
                // Passes false where the culprit branch passes true.
                new NPC(screen,
                        screen.game.screenWidth(Integer.parseInt(npcVals[0])),
                        screen.game.screenHeight(Integer.parseInt(npcVals[1])),
                        screen.game.screenWidth(Integer.parseInt(npcVals[2])),
                        screen.game.screenHeight(Integer.parseInt(npcVals[3])),
                        type,
                        false);
            }

            // Iterate to the next line
            lineIndex++;
            line = lines[lineIndex].replace("\n","").replace("\r","");
        }
    }


    /**
     * Parse an animal marker and update/build the animal
     */
    public void parseAnimals(){
        // Iterate through the currently read lines until it reaches the </animal> tag
        while(!line.equals("</animal>")) {
            // Split the line into values (x,y,width,height,type)
            String[] animalVals = line.split(",");

            // Create the animal
            screen.animalList.add(new Animal(screen,
                    screen.game.screenWidth(Integer.parseInt(animalVals[0])),
                    screen.game.screenHeight(Integer.parseInt(animalVals[1])),
                    screen.game.screenWidth(Integer.parseInt(animalVals[2])),
                    screen.game.screenHeight(Integer.parseInt(animalVals[3])),
                    animalVals[4]));

            // Iterate to the next line
            lineIndex++;
            // The type is passed through as the raw text of the fifth field.
            line = lines[lineIndex].replace("\n","").replace("\r","");
        }
    }


    /**
     * Parse a background layer marker and update/build the background
     */
    public void parseBackgrounds(){
        // Iterate through the currently read lines until it reaches the </backgrounds> tag
        while(!line.equals("</backgrounds>")) {
            // Split the line into values (filename,originx,originy,width,height)
            String[] bgVals = line.split(",");

            // Create the background
            Texture text = new Texture(Gdx.files.internal("data/graphics/layers/"+bgVals[0]+".png"));
            Sprite sprite = new Sprite(text);
            // The file's x,y go into the origin, not the position. moveLayers reads the origin
            // back as the world position, so the sprite sits at 0,0 until run() executes. libGDX
            // also scales and rotates about the origin.
            sprite.setOrigin(screen.game.screenWidth(Integer.parseInt(bgVals[1])),
                    screen.game.screenHeight(Integer.parseInt(bgVals[2])));
            // The texture is stretched to this scaled size.
            sprite.setSize(screen.game.screenWidth(Integer.parseInt(bgVals[3])),
                    screen.game.screenHeight(Integer.parseInt(bgVals[4])));

            // Add the background to the layer set
            screen.layers.currentBGs.add(sprite);

            // Iterate to the next line
            lineIndex++;
            line = lines[lineIndex].replace("\n","").replace("\r","");
        }
    }


    /**
     * Parse a foreground layer and update/build it
     */
    public void parseForegrounds(){
        // Iterate through the currently read lines until it reaches the </foregrounds> tag
        while(!line.equals("</foregrounds>")) {
            // Split the line into values (filename,originx,originy,width,height)
            String[] fgVals = line.split(",");

            // Create the foreground
            Texture text = new Texture(Gdx.files.internal("data/graphics/layers/"+fgVals[0]+".png"));
            Sprite sprite = new Sprite(text);
            // Same origin-as-world-position rule as backgrounds. moveLayers repositions these
            // against the camera too.
            sprite.setOrigin(screen.game.screenWidth(Integer.parseInt(fgVals[1])),
                    screen.game.screenHeight(Integer.parseInt(fgVals[2])));
            sprite.setSize(screen.game.screenWidth(Integer.parseInt(fgVals[3])),
                    screen.game.screenHeight(Integer.parseInt(fgVals[4])));

            // Add the foreground to the layer set
            screen.layers.currentFGs.add(sprite);

            // Iterate to the next line
            lineIndex++;
            line = lines[lineIndex].replace("\n","").replace("\r","");
        }
    }


    /**
     * Parse a HUD marker and update/build the HUD
     */
    public void parseHUD(){
        // Iterate through the currently read lines until it reaches the </hud> tag
        while(!line.equals("</hud>")) {
            // Split the line into values (filename,originx,originy,width,height)
            String[] hudVals = line.split(",");

            // Create the HUD
            Texture text = new Texture(Gdx.files.internal("data/graphics/ui/"+hudVals[0]+".png"));
            // HUD images load from the ui folder, not layers.
            Sprite sprite = new Sprite(text);
            // moveLayers does not touch HUD sprites, so this origin does not set where they draw.
            sprite.setOrigin(screen.game.screenWidth(Integer.parseInt(hudVals[1])),
                    screen.game.screenHeight(Integer.parseInt(hudVals[2])));
            sprite.setSize(screen.game.screenWidth(Integer.parseInt(hudVals[3])),
                    screen.game.screenHeight(Integer.parseInt(hudVals[4])));

            // Add the HUD to the layer set
            screen.layers.currentHUDs.add(sprite);

            // Iterate to the next line
            lineIndex++;
            line = lines[lineIndex].replace("\n","").replace("\r","");
        }
    }
}
