/*
 * Drives the mod end to end through the fake client. Main.start runs the mod's entrypoints once
 * for the class, and before each test the friends list is emptied, Steve is added and a default
 * Config is swapped in. Commands and plain player names go through Main.run, which returns chat
 * feedback or the drawn items plus the name tag. Main.draw hands back the collector so the armour
 * pass can be checked directly.
 */
package org.lorlatra.friendmarker;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;

import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.*;
import net.minecraft.*;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.*;

class FriendMarkerTest {
    @BeforeAll
    static void start() throws Exception {
        // Runs once for the class because the dispatcher and the registered listeners are static
        // and outlive each test.
        Main.start();
    }

    @BeforeEach
    void reset() {
        // Clearing before adding Steve gives every test the same one-name list, and the fresh
        // Config drops in-memory settings changed by the previous test.
        Main.run("/friend clear");
        Main.run("/friend add Steve");
        Config.instance = new Config();
    }

    @Test
    void commandsEditTheSavedFriendsList() throws Exception {
        // The quoted text is one argument, so the name keeps its space.
        assertEquals("Added Big Bob to friends list.", Main.run("/friend add \"Big Bob\""));
        // Expects removal to ignore case, so STEVE removes Steve.
        assertEquals("Removed STEVE from friends list.", Main.run("/friend remove STEVE"));
        // Without a name, parsing ends on the literal node, which has no command, so the
        // dispatcher reports an incomplete command.
        assertEquals("Error: Incomplete command: friend add", Main.run("/friend add"));
        // Expects the saved file to hold lower-cased names, one per line, with Steve gone.
        assertEquals(List.of("big bob"), Files.readAllLines(Path.of("config/friendmarker.txt")));
        assertEquals("Cleared friends list.", Main.run("/friend clear"));
        // Once the list is empty, nothing is drawn (the empty collector prints as []) and the tag
        // is the bare name.
        assertEquals("[] drawn on Big Bob", Main.run("Big Bob"));
    }

    @Test
    void friendsGetTheTagInTheConfiguredColourWhileItIsOn() {
        Config.instance.color = 0x123456;
        class_10055 state = new class_10055();
        Main.draw(new class_1657("Steve"), state);
        // The cast reaches the component's style so the tag colour can be read back.
        assertEquals(0x123456, ((class_5250) state.field_53337).style.color().rgb());
        assertEquals("[] drawn on Alex", Main.run("Alex"));
        Config.instance.showTag = false;
        assertTrue(Main.run("Steve").endsWith(" drawn on Steve"));
    }

    @Test
    void friendsWithAnEmptyChestSlotWearTheMarkerChestplate() {
        class_1657 steve = new class_1657("Steve");
        class_10055 state = new class_10055();
        assertEquals(List.of(new class_1799(class_1802.field_22028)), Main.draw(steve, state).drawn);
        assertTrue(state.field_53418.method_7960());
        state.field_53418 = new class_1799("elytra");
        assertEquals(List.of(state.field_53418), Main.draw(steve, state).drawn);
        state = new class_10055();
        state.field_53333 = true;
        // With field_53333 set on a fresh state, nothing is drawn, not even the marker.
        assertEquals(List.of(), Main.draw(steve, state).drawn);
        Config.instance.renderChestplate = false;
        // With renderChestplate off, nothing is drawn while the tag still gains the [F] prefix.
        assertEquals("[] drawn on [F] Steve", Main.run("Steve"));
    }

    @Test
    void configScreenFromModMenuEditsSavesAndGoesBack() throws Exception {
        class_310 client = new class_310();
        class_437 parent = new class_437(null);
        class_437 screen = Main.entrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(parent);
        // Setting the screen runs its init. The test expects children 0, 2 and 3 to be the
        // chestplate toggle, the colour box and the done button, and the invalid "blue" to leave
        // the colour at 0x00AAFF.
        client.method_1507(screen);
        ((class_5676) screen.children.get(0)).press();
        ((class_342) screen.children.get(2)).method_1852("00aaff");
        ((class_342) screen.children.get(2)).method_1852("blue");
        ((class_4185) screen.children.get(3)).press();
        assertSame(parent, client.screen);
        client.method_1507(screen);
        // Closing must also return to the parent screen.
        screen.method_25419();
        assertSame(parent, client.screen);
        Config.instance = new Config();
        // Starting from a fresh Config, the main initializer must reload the edits, which proves
        // they were saved.
        Main.entrypoints("main", ModInitializer.class).get(0).onInitialize();
        assertFalse(Config.instance.renderChestplate);
        assertEquals(0x00AAFF, Config.instance.color);
    }

    @Test
    void dataGenerationCreatesThePack() throws Exception {
        FabricDataGenerator generator = new FabricDataGenerator();
        Main.entrypoints("fabric-datagen", DataGeneratorEntrypoint.class).get(0).onInitializeDataGenerator(generator);
        assertEquals(1, generator.packs);
    }
}
