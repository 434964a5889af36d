/*
 * Drives Willie through a server built in the test: each instance makes a server, a world, a
 * player at 0.5, 64, 0.5 and a Willie at 2.5, 64, 0.5. Helpers tick the server, click Willie with
 * the main hand and read the world's recorded event strings. Tests compare health, timers,
 * animation names, positions and startable goal priorities, and some create extra WillieTest
 * instances to get fresh worlds.
 */
package org.Raltadex.raltadex;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.util.*;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.*;
import net.minecraft.server.*;
import org.Raltadex.raltadex.entity.WillieEntity;
import org.junit.jupiter.api.*;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

class WillieTest {
    final MinecraftServer server = new MinecraftServer();
    final class_3218 world = server.method_30002();
    final class_1657 player = new class_1657(world);
    /**
     * Field initialisers and the instance block run in source order, so Willie joins the world
     * before the player: entity 0 is Willie, 1 is the player and 2 is the first respawn.
     */
    final WillieEntity willie = spawn();

    @BeforeAll static void load() throws Exception { Main.loadEntrypoints(); }

    { player.method_5814(0.5, 64, 0.5); world.method_8649(player); }

    WillieEntity spawn() {
        // Looking the type up by id rather than through Raltadex.WILLIE also checks the
        // registration; each call adds another Willie at 2.5, 64, 0.5.
        WillieEntity spawned = (WillieEntity) class_7923.field_41177.method_10223(new class_2960("raltadex", "willie")).method_5883(world);
        spawned.method_5814(2.5, 64, 0.5); world.method_8649(spawned);
        return spawned;
    }

    void tick(int n) { while (n-- > 0) server.method_3748(); }
    void click() { player.method_7287(willie, class_1268.field_5808); }
    void use(class_1792 item, int count) { player.method_5673(class_1304.field_6173, new class_1799(item, count)); click(); }
    void give(class_1792 item) { willie.method_5673(class_1304.field_6173, new class_1799(item, 1)); }
    class_1799 held(class_1309 entity) { return entity.method_6118(class_1304.field_6173); }
    static void hurt(WillieEntity hurt, float amount) { hurt.method_5643(new class_1282("generic"), amount); }
    long count(String event) { return world.events.stream().filter(event::equals).count(); }
    /**
     * Gives, in ascending order, the priorities of goals whose start check passes right now;
     * nothing is ticked or started.
     */
    List<Integer> goals() { return willie.field_6201.startable(); }
    static JsonObject json(String path) { return JsonParser.parseReader(new InputStreamReader(WillieTest.class.getResourceAsStream("/assets/raltadex/" + path))).getAsJsonObject(); }

    @Test void mainEntrypointRegistersWillieWithItsAttributesAndSounds() {
        // Expects max health 20, field_23719 at 0.28, 64 for the attribute that the mob defaults
        // set to 16, and full health.
        assertEquals(List.of(20.0, 0.28, 64.0, 20.0), List.of(willie.method_26825(class_5134.field_23716), willie.method_26825(class_5134.field_23719), willie.method_26825(class_5134.field_23717), (double) willie.method_6032()));
        JsonObject sounds = json("sounds.json");
        for (String name : List.of("hurt", "williedie", "eating", "hug", "fallasleep", "scare", "wakingup", "williesleep")) {
            assertNotNull(class_7923.field_41172.method_10223(new class_2960("raltadex", name)));
            String file = sounds.getAsJsonObject(name).getAsJsonArray("sounds").get(0).getAsString().replace("raltadex:", "");
            assertNotNull(getClass().getResource("/assets/raltadex/sounds/" + file + ".ogg"));
        }
    }

    @Test void damageSkipsDrowningAndDeathRespawnsWillieAfterAMinute() {
        // Drowning damage is refused and leaves Willie at 20 health, so the next 5 generic damage
        // gives 15.
        assertFalse(willie.method_5643(new class_1282("drown"), 5));
        hurt(willie, 5); assertEquals(15f, willie.method_6032());
        hurt(willie, 15);
        assertEquals(List.of("sound raltadex:hurt", "sound raltadex:hurt", "sound raltadex:williedie"), world.events);
        // Removal comes on tick 277 after death and the respawn on tick 1200 (276 + 1 + 922 + 1).
        // The dead Willie stays in the list, so the untamed respawn at 0.5, 64, 0.5 is index 2.
        tick(276); assertFalse(willie.method_31481());
        tick(1); assertTrue(willie.method_31481());
        tick(922); assertEquals(2, world.entities.size());
        tick(1);
        WillieEntity respawned = (WillieEntity) world.entities.get(2);
        assertEquals("0.50 64.00 0.50 false", respawned.method_19538() + " " + respawned.method_6181());
    }

    @SuppressWarnings("unchecked")
    static GeoEntityRenderer<WillieEntity> renderer() { return (GeoEntityRenderer<WillieEntity>) ((class_5617<WillieEntity>) EntityRendererRegistry.FACTORIES.get(Raltadex.WILLIE)).create(new class_5617.class_5618()); }

    /**
     * Renders once so that the first controller picks an animation. It then checks the first
     * stage's loop type against the file's loop flag (true must be loop, false play_once) and
     * returns the stage's name; a name missing from the file leaves file null and fails the test.
     */
    static String animation(WillieEntity animated) {
        renderer().method_3936(animated);
        RawAnimation.Stage stage = animated.getAnimatableInstanceCache().controllers().get(0).getCurrentRawAnimation().getAnimationStages().get(0);
        JsonObject file = json("animations/entity/willie.animation.json").getAsJsonObject("animations").getAsJsonObject(stage.animationName());
        assertEquals(stage.loopType(), file.get("loop").getAsString().replace("true", "loop").replace("false", "play_once"));
        return stage.animationName();
    }

    @Test void clientRendersWillieFromItsFilesAndPicksAnimationsByPriority() {
        var model = renderer().getGeoModel();
        for (class_2960 id : List.of(model.getModelResource(willie), model.getTextureResource(willie), model.getAnimationResource(willie)))
            assertNotNull(getClass().getResource("/assets/" + id.method_12836() + "/" + id.method_12832()), id.toString());
        // Each step adds a state whose animation outranks the last one: movement gives walk, a
        // held torch gives the torch forms, and then get up, sitting and a hug each win in turn.
        assertEquals("idle", animation(willie));
        willie.method_18800(0.1, 0, 0); assertEquals("walk", animation(willie));
        give(class_1802.field_8810); assertEquals("torch walk", animation(willie));
        willie.method_18800(0, 0, 0); assertEquals("torch idle", animation(willie));
        willie.setGetUpTimer(10); assertEquals("get up", animation(willie));
        willie.method_6170(player); click(); assertEquals("sit idle", animation(willie));
        willie.setHugging(true); assertEquals("HUG", animation(willie));
        // An owner in bed gives going to sleep after one tick and sleep 80 ticks in; waking up,
        // eating and death then take over in turn.
        player.method_18403(new class_2338(0, 63, 0));
        tick(1); assertEquals("going to sleep", animation(willie));
        tick(79); assertEquals("sleep", animation(willie));
        willie.triggerWakeUp(); assertEquals("waking up", animation(willie));
        willie.setEatAnimTimer(5); assertEquals("eating", animation(willie));
        hurt(willie, 20); tick(1); assertEquals("death", animation(willie));
        WillieEntity wild = spawn();
        // After 1200 ticks the untamed second Willie screams, and a killing hit plus one tick
        // still shows scream.
        tick(1200); hurt(wild, 20); tick(1);
        assertEquals("scream", animation(wild));
    }

    @Test void seedMakesUntamedWillieEatThenBeTamedOrStayWildAsACoinFalls() {
        Set<Boolean> outcomes = new HashSet<>();
        // Fresh worlds are tried until both outcomes have appeared, at most 64 of them; if all of
        // them land the same way, the check after the loop fails.
        for (int i = 0; i < 64 && outcomes.size() < 2; i++) {
            WillieTest t = new WillieTest();
            t.use(class_1802.field_43195, 2);
            assertEquals("1 pitcher_pod 1 pitcher_pod", t.held(t.player) + " " + t.held(t.willie));
            // Two pods leave one with the player and one with Willie. For 89 ticks eating is the
            // only event, and the 90th tick adds status 7 if Willie is tamed or 6 if not.
            t.tick(89); assertEquals(List.of("sound raltadex:eating"), t.world.events);
            t.tick(1);
            boolean tamed = t.willie.method_6181();
            assertEquals("status " + (tamed ? 7 : 6), t.world.events.get(1));
            assertEquals(tamed, t.willie.method_6171(t.player) && t.willie.method_24345());
            assertTrue(t.held(t.willie).method_7960());
            outcomes.add(tamed);
        }
        assertEquals(2, outcomes.size());
        player.method_31549().field_7477 = true;
        use(class_1802.field_8317, 1); assertEquals(1, held(player).method_7947());
    }

    @Test void untamedWillieScreamsStandsStillIgnoresThePlayerAndLeaves() {
        tick(1199); assertFalse(willie.isScreaming());
        tick(1); assertEquals(List.of("sound raltadex:scare"), world.events);
        // A 0.3 push just after the scream is gone 16 ticks later, yet one given then survives a
        // tick, so the standstill is over by tick 1217.
        willie.method_18800(0.3, 0, 0); tick(16); assertEquals(0, willie.method_18798().field_1352);
        willie.method_18800(0.3, 0, 0); tick(1); assertEquals(0.3, willie.method_18798().field_1352);
        use(class_1802.field_8317, 1); assertEquals(0, willie.getEatAnimTimer());
        // Removal comes on tick 1300, 100 ticks after the scream began: 1200 + 16 + 1 + 82 ticks
        // still leave Willie, and one more tick removes it.
        tick(82); assertFalse(willie.method_31481());
        tick(1); assertTrue(willie.method_31481());
    }

    @Test void tamedWillieHealsOnSeedsAndPicksUpSeedsAndLightsNearby() {
        willie.method_6170(player);
        hurt(willie, 5);
        use(class_1802.field_8317, 1);
        // One field_8317 heals 2, from 15 to 17, and uses up the player's only item.
        assertEquals(17f, willie.method_6032()); assertTrue(held(player).method_7960());
        tick(60); assertEquals(0, willie.getEatAnimTimer());
        class_1799 near = new class_1799(class_1802.field_8810, 2), far = new class_1799(class_1802.field_8810, 1), seeds = new class_1799(class_1802.field_8188, 2);
        world.method_8649(new class_1542(world, 4.5, 64, 0.5, near));
        world.method_8649(new class_1542(world, 6.5, 64, 0.5, far));
        // The stacks stay shared with their item entities. After 2 ticks Willie holds one torch,
        // and only the pile 2 blocks away lost one, not the pile 4 blocks away.
        tick(2); assertEquals("1 1 1 torch", near.method_7947() + " " + far.method_7947() + " " + held(willie));
        world.method_8649(new class_1542(world, 4.5, 64, 0.5, seeds));
        // A picked-up field_8188 is eaten within the tick, giving 17 + 2 = 19 health and an eat
        // timer of 59.
        tick(1); assertEquals("1 1 19.0 59", near.method_7947() + " " + seeds.method_7947() + " " + willie.method_6032() + " " + willie.getEatAnimTimer());
    }

    @Test void ownerClickMakesWillieSitAndThenStandWithAGetUp() {
        willie.method_6170(player);
        click(); assertTrue(willie.isSittingAnim() && willie.method_24345());
        click(); assertFalse(willie.isSittingAnim() || willie.method_24345());
        assertEquals(10, willie.getGetUpTimer());
        tick(10); assertEquals(0, willie.getGetUpTimer());
    }

    @Test void sneakingOwnerWithAnEmptyHandGetsAHugThatEndsAfter78TicksOrOnAJump() {
        willie.method_6170(player);
        player.method_5660(true);
        click(); assertEquals(List.of("sound raltadex:hug"), world.events);
        tick(78); assertTrue(willie.isHugging());
        // Mid-hug the player is held at Willie's x of 2.50 and at z -0.15; the hug ends on tick
        // 79.
        assertEquals("2.50 64.00 -0.15", player.method_19538().toString());
        tick(1); assertFalse(willie.isHugging());
        click(); player.method_18800(0, 0.42, 0);
        tick(1); assertFalse(willie.isHugging());
    }

    boolean lightAbove(WillieEntity lit) {
        class_2680 state = world.method_8320(lit.method_24515().method_10084());
        return state.method_27852(class_2246.field_31037) && state.method_11654(class_6089.field_31187) == 15;
    }

    @Test void lightFromTheOwnerShinesAboveWillieAndGoesWhenTakenBack() {
        willie.method_6170(player);
        use(class_1802.field_28659, 1);
        tick(1); assertTrue(lightAbove(willie));
        willie.method_5814(8.5, 64, 0.5);
        tick(1); assertTrue(lightAbove(willie));
        assertTrue(world.method_8320(new class_2338(2, 65, 0)).method_26215());
        player.method_5660(true);
        // A sneaking owner's click takes the item back, and the light goes at once, before any
        // tick.
        click(); assertEquals("[1 glow_berries]", player.method_31548().field_7547.toString());
        assertFalse(lightAbove(willie));
    }

    @Test void willieSleepsByAnIdleOwnerOrAtTheFootOfTheOwnersBedAndWakesWhenUsed() {
        willie.method_6170(player);
        // Beside an idle owner the fall-asleep timer reads 0 at tick 6000 and Willie sleeps by
        // tick 6080; by tick 6242, fallasleep has played once and williesleep twice.
        tick(6000); assertEquals(0, willie.getFallAsleepTimer());
        tick(80); assertTrue(willie.method_6113());
        tick(162); assertEquals(List.of(1L, 2L), List.of(count("sound raltadex:fallasleep"), count("sound raltadex:williesleep")));
        click(); tick(139); assertTrue(willie.method_6113());
        tick(1); assertFalse(willie.method_6113());
        assertEquals(1, count("sound raltadex:wakingup"));

        WillieTest t = new WillieTest();
        t.willie.method_6170(t.player);
        t.use(class_1802.field_8810, 1);
        class_2338 head = new class_2338(5, 64, 5);
        t.world.method_8501(head, class_2246.field_10069.method_9564().method_11657(class_2244.field_11177, class_2350.field_11034));
        t.player.method_18403(head);
        // With a bed head at 5, 64, 5, Willie ends up asleep at 4.50, 64.56, 5.50 with yaw 270,
        // and there is no light above it.
        t.tick(81); assertEquals("4.50 64.56 5.50 270.0 true", t.willie.method_19538() + " " + t.willie.method_36454() + " " + t.willie.method_6113());
        assertFalse(t.lightAbove(t.willie));
    }

    void untilZoningOut() {
        // Shuffles the owner between z 0 and 1 at x 12.5, ten blocks away, one tick at a time,
        // giving up after 40000 ticks.
        for (int i = 0; !willie.isZoningOut(); i++) {
            assertTrue(i < 40000);
            player.method_5814(12.5, 64, i % 2); tick(1);
        }
        assertFalse(goals().contains(4));
    }

    @Test void tamedIdleWillieZonesOutNowAndThenAndStopsFollowingTillALightEndsIt() {
        willie.method_6170(player);
        untilZoningOut();
        // A zone-out lasts 99 ticks from when it is first seen, after which priority 4 can start
        // again.
        tick(98); assertTrue(willie.isZoningOut());
        tick(1); assertFalse(willie.isZoningOut());
        assertTrue(goals().contains(4));
        untilZoningOut();
        give(class_1802.field_8810); tick(1); assertFalse(willie.isZoningOut());
    }

    @Test void inWaterWillieRisesAt005AndKeepsItsSidewaysSpeed() {
        world.method_8501(willie.method_24515(), class_2246.field_10382.method_9564());
        willie.method_18800(0.2, -0.5, 0); tick(1);
        // In water the vertical speed becomes 0.05 and the sideways 0.2 is kept; once the block is
        // replaced, a vertical -0.5 is left alone.
        assertEquals("0.20 0.05 0.00", willie.method_18798().toString());
        world.method_8501(willie.method_24515(), class_2246.field_10124.method_9564());
        willie.method_18800(0, -0.5, 0); tick(1);
        assertEquals(-0.5, willie.method_18798().field_1351);
    }

    @Test void tamedWillieMoreThan16BlocksFromItsOwnerIsBroughtBackUnlessSitting() {
        willie.method_6170(player);
        // At 16 blocks Willie stays at 2.5; at 17 it is moved to the owner's x of 19.5, so only
        // distances over 16 count, and a sitting Willie is not moved.
        player.method_5859(18.5, 64, 0.5); tick(1); assertEquals(2.5, willie.method_23317());
        player.method_5859(19.5, 64, 0.5); tick(1); assertEquals(19.5, willie.method_23317());
        player.method_5859(0.5, 64, 0.5); click(); tick(1); assertEquals(19.5, willie.method_23317());
    }

    @Test void goalsThatCouldStartFollowWilliesState() {
        // Untamed allows 1, 5, 6 and 7; tamed with the owner 10 blocks away, 4 replaces 1; a held
        // torch leaves 3, 6 and 7; a hug leaves 6 and 7; sitting after the hug gives 2, 6 and 7.
        assertEquals(List.of(1, 5, 6, 7), goals());
        willie.method_6170(player);
        player.method_5814(12.5, 64, 0.5); assertEquals(List.of(4, 5, 6, 7), goals());
        give(class_1802.field_8810); assertEquals(List.of(3, 6, 7), goals());
        willie.setHugging(true); assertEquals(List.of(6, 7), goals());
        willie.setHugging(false); click(); assertEquals(List.of(2, 6, 7), goals());
    }
}
