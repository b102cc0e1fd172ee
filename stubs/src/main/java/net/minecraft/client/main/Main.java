// Stand-in start: does Fabric Loader's and the Minecraft 1.16.5 client's part in loading and running the mod.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_1074;
import net.minecraft.class_1297;
import net.minecraft.class_1684;
import net.minecraft.class_243;
import net.minecraft.class_2507;
import net.minecraft.class_2585;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_4184;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_638;
import net.minecraft.class_746;

public class Main {
    /** Mod Menu's part: each mod's config screen factory, by mod id. */
    public static final Map<String, ConfigScreenFactory<?>> CONFIG_SCREENS = new HashMap<>();

    public static void main(String[] args) throws Exception {
        class_310 client = start(new File("run"));
        class_1684 pearl = new class_1684(0, 70, 0, new class_243(0.8, 0.4, 0.3));
        pearl.method_7432(new class_1297(0, 64, -3, new class_243(0, 0, 0)));
        class_1684 own = new class_1684(0, 66, 0, new class_243(-0.8, 0.4, 0));
        own.method_7432(client.field_1724);
        client.field_1687.method_2942(2, pearl);
        client.field_1687.method_2942(3, own);
        class_4184 camera = new class_4184(new class_243(0, 65.62, 0));
        System.out.println("key: " + class_1074.method_4662(KeyBindingHelper.REGISTERED.get(0).method_1431()));
        render("first frame, with another player's pearl and the player's own", camera);
        class_304.method_1420(79);
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        show("O pressed, then a tick", client);
        // Red, or Blue when Red is the selected preset.
        click(client.field_1755.field_22791.get(3).field_22763 ? 3 : 2, client);
        show("clicked a preset", client);
        click(8, client);
        show("clicked Done", client);
        System.out.println("saved: " + class_2507.method_10633(new File(client.field_1697, "config/pearltrajectory.dat")));
        render("next frame", camera);
        class_437 mods = new class_437(new class_2585("Mods")) {};
        client.method_1507(mods);
        client.method_1507(CONFIG_SCREENS.get("pearltrajectory").create(mods));
        show("opened from Mod Menu", client);
        click(8, client);
        show("clicked Done", client);
    }

    /** The game's part: a client, a world with a floor whose top is at y=64, and the player; then Fabric's. */
    public static class_310 start(File gameDir) throws Exception {
        class_310 client = new class_310(gameDir);
        client.field_1687 = new class_638();
        for (int x = -32; x < 32; x++) {
            for (int z = -32; z < 32; z++) {
                client.field_1687.setBlock(x, 63, z);
            }
        }
        client.field_1724 = new class_746(0, 64, 0);
        client.field_1687.method_2942(1, client.field_1724);
        class_1074.load("minecraft");
        JsonObject mod;
        try (Reader in = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = new JsonParser().parse(in).getAsJsonObject();
        }
        String id = mod.get("id").getAsString();
        class_1074.load(id);
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        // Each of the three entrypoint lists must be present here; Fabric Loader and Mod Menu
        // treat a missing one as none.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("modmenu")) {
            CONFIG_SCREENS.put(id, ((ModMenuApi) create(name)).getModConfigScreenFactory());
        }
        return client;
    }

    private static Object create(JsonElement className) throws Exception {
        // Only plain class names are taken, built with their no-argument constructor; Fabric
        // Loader also accepts Class::member references and adapter objects.
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    /** The game's part of a frame: after the world, Fabric's LAST event gets a stack with the camera's rotation. */
    public static void renderFrame(float tickDelta, class_4184 camera) {
        class_4587 matrices = new class_4587();
        class_289.method_1348().drawn.clear();
        WorldRenderEvents.LAST.invoker().onLast(new WorldRenderContext() {
            public class_4587 matrixStack() { return matrices; }
            public float tickDelta() { return tickDelta; }
            public class_4184 camera() { return camera; }
        });
    }

    private static void render(String step, class_4184 camera) {
        renderFrame(0.5f, camera);
        System.out.println(step + ", relative to the camera:");
        for (class_287 draw : class_289.method_1348().drawn) {
            float[] first = draw.vertices.get(0), last = draw.vertices.get(draw.vertices.size() - 1);
            System.out.printf("  GL mode %d, width %.1f, rgba %.0f,%.0f,%.0f,%.0f: %d vertices from (%.2f, %.2f, %.2f) to (%.2f, %.2f, %.2f)%n",
                    draw.mode, draw.lineWidth, first[3], first[4], first[5], first[6], draw.vertices.size(),
                    first[0], first[1], first[2], last[0], last[1], last[2]);
        }
    }

    /** A click just inside the corner of the open screen's widget at that index. */
    public static void click(int index, class_310 client) {
        class_339 widget = client.field_1755.field_22791.get(index);
        client.field_1755.method_25402(widget.field_22760 + 1, widget.field_22761 + 1, 0);
    }

    private static void show(String step, class_310 client) {
        StringBuilder line = new StringBuilder(step + ": ");
        if (client.field_1755 == null) {
            line.append("in game, no screen");
        } else {
            line.append(client.field_1755.method_25440().method_10851()).append(';');
            for (class_339 widget : client.field_1755.field_22791) {
                line.append(widget.field_22763 ? " [" : " inactive [").append(widget.method_25369().method_10851()).append(']');
            }
        }
        System.out.println(line);
    }
}
