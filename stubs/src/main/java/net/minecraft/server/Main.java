// Stand-in for the game's start: loads the mod's entrypoints as Fabric Loader does, starts a server with a player and a Willie, then plays commands from standard input.
package net.minecraft.server;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Objects;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.*;
import org.Raltadex.raltadex.entity.WillieEntity;
public class Main {
    public static void loadEntrypoints() throws ReflectiveOperationException {
        Objects.requireNonNull(class_1802.field_8810); // the game's bootstrap registers its blocks and items
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
        // Runs main and then client entrypoints in one process, each naming a class with a
        // no-argument constructor; Fabric Loader runs client entrypoints only on the client and
        // also accepts fields and methods.
        for (String kind : List.of("main", "client")) for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
            Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
            if (entrypoint instanceof ModInitializer main) main.onInitialize(); else ((ClientModInitializer) entrypoint).onInitializeClient();
        }
    }
    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        loadEntrypoints();
        MinecraftServer server = new MinecraftServer();
        class_3218 world = server.method_30002();
        class_1657 player = new class_1657(world);
        player.method_5814(0.5, 64, 0.5);
        world.method_8649(player);
        class_1299<?> type = class_7923.field_41177.method_10223(new class_2960("raltadex", "willie"));
        class_1297 first = type.method_5883(world);
        first.method_5814(2.5, 64, 0.5);
        world.method_8649(first);
        class_897<WillieEntity> renderer = ((class_5617<WillieEntity>) EntityRendererRegistry.FACTORIES.get(type)).create(new class_5617.class_5618());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            world.events.clear();
            try { run(server, world, player, line.trim().split("\\s+")); } catch (RuntimeException e) { System.out.println("can't do '" + line + "': " + e.getMessage()); }
            System.out.println("events " + world.events);
            for (class_1297 entity : world.entities) if (entity instanceof WillieEntity willie) System.out.println(describe(willie, renderer));
            System.out.println("player at " + player.method_19538() + ", hand " + player.method_6118(class_1304.field_6173) + ", inventory " + player.method_31548().field_7547);
        }
    }
    private static void run(MinecraftServer server, class_3218 world, class_1657 player, String[] a) {
        WillieEntity willie = null;
        for (class_1297 entity : world.entities) if (entity instanceof WillieEntity w && !w.method_31481()) willie = w;
        switch (a[0]) {
            case "tick" -> { for (int i = Integer.parseInt(a[1]); i > 0; i--) server.method_3748(); }
            case "hold" -> player.method_5673(class_1304.field_6173, a.length > 1 ? new class_1799(item(a[1]), a.length > 2 ? Integer.parseInt(a[2]) : 1) : class_1799.field_8037);
            case "use" -> player.method_7287(Objects.requireNonNull(willie, "no Willie"), class_1268.field_5808);
            case "sneak" -> player.method_5660(a[1].equals("on"));
            case "creative" -> player.method_31549().field_7477 = a[1].equals("on");
            // Sets Minecraft's base jump speed for exactly one tick, then zeroes all velocity, so
            // any horizontal motion is dropped as well.
            case "jump" -> { player.method_18800(0, 0.42, 0); server.method_3748(); player.method_18800(0, 0, 0); }
            case "tp" -> player.method_5859(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
            case "setblock" -> {
                class_2680 state = Objects.requireNonNull(class_7923.field_41175.method_10223(new class_2960("minecraft", a[4])), "unknown block " + a[4]).method_9564();
                if (a.length > 5) state = state.method_11657(class_2244.field_11177, Objects.requireNonNull(class_2350.method_10168(a[5]), "unknown facing " + a[5]));
                world.method_8501(pos(a), state);
            }
            case "sleep" -> player.method_18403(pos(a));
            case "wake" -> player.method_18400();
            case "drop" -> world.method_8649(new class_1542(world, willie.method_23317() + 1, willie.method_23318(), willie.method_23321(), new class_1799(item(a[1]), 1)));
            case "hurt" -> willie.method_5643(new class_1282(a[1]), Float.parseFloat(a[2]));
            default -> throw new IllegalArgumentException("unknown command");
        }
    }
    private static class_1792 item(String id) { return Objects.requireNonNull(class_7923.field_41178.method_10223(new class_2960("minecraft", id)), "unknown item " + id); }
    private static class_2338 pos(String[] a) { return new class_2338(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])); }
    private static String describe(WillieEntity willie, class_897<WillieEntity> renderer) {
        // Rendering once per input line is what advances the animation controllers here; in the
        // game the client renders each frame, apart from server ticks.
        renderer.method_3936(willie);
        class_2338 above = willie.method_24515().method_10084();
        class_2680 light = willie.method_37908().method_8320(above);
        return String.format("willie at %s, health %s, tamed %s, sitting %s, sleeping %s, hand %s, hugging %s, eating %s, zoning out %s, screaming %s, fake death %s, removed %s, light %s, animation '%s', goals %s",
                willie.method_19538(), willie.method_6032(), willie.method_6181(), willie.method_24345(), willie.method_6113(), willie.method_6118(class_1304.field_6173), willie.isHugging(), willie.getEatAnimTimer(),
                willie.isZoningOut(), willie.isScreaming(), willie.method_29504(), willie.method_31481(), light.method_27852(class_2246.field_31037) ? above + " level " + light.method_11654(class_6089.field_31187) : "none",
                willie.getAnimatableInstanceCache().controllers().get(0).getCurrentRawAnimation().getAnimationStages().get(0).animationName(), willie.field_6201.startable());
    }
}
