// Stand-in for Minecraft and Fabric Loader: starts the mod as Fabric does, then plays the game's part from typed commands.
package example;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.npc.wanderingtrader.WanderingTrader;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ExampleHost {
    static final String HELP = "commands: move X Y Z | die | lightning X Y Z | trader X Y Z | trader-leave | tick N | use | click N | screen | hud | creative";
    private static boolean modStarted;
    public final MinecraftServer server = new MinecraftServer();
    public final ServerLevel level = server.overworld();
    public final ServerPlayer player = new ServerPlayer(level);
    public final Minecraft client = Minecraft.getInstance();
    public final List<WanderingTrader> traders = new ArrayList<>();

    public ExampleHost() throws Exception {
        if (!modStarted) startMod();
        modStarted = true;
        player.setPos(0, 64, 0);
        server.getPlayerList().placeNewPlayer(player);
        Item compass = BuiltInRegistries.ITEM.getValue(Identifier.parse("chrono-compass:chrono_compass"));
        player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(compass));
        client.join(player);
    }

    /** Reads fabric.mod.json, loads the mod's lang file and runs its main, then its client entrypoints. */
    private static void startMod() throws Exception {
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(
                ExampleHost.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        // Only this mod's en_us file is loaded; the game merges the lang files of every loaded mod
        // and resource pack for the chosen language.
        Component.loadLanguage(mod.get("id").getAsString());
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        // Each entry must be a plain class-name string here; Fabric Loader also accepts objects
        // naming a language adapter and Class::member references, which this loop cannot read.
        for (JsonElement e : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(e.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement e : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(e.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
    }

    /** Runs one command and returns what it printed. */
    public String run(String line) {
        String[] w = line.trim().split("\\s+");
        switch (w[0]) {
            case "move" -> {
                placeAt(player, w);
                placeAt(client.player, w);
                return "player is at " + player.blockPosition();
            }
            case "die" -> {
                player.die(new DamageSource("generic"));
                return "player died at " + player.blockPosition();
            }
            case "lightning" -> {
                LightningBolt bolt = placeAt(new LightningBolt(level), w);
                level.addFreshEntity(bolt);
                return "lightning struck at " + bolt.blockPosition();
            }
            case "trader" -> {
                WanderingTrader trader = placeAt(new WanderingTrader(level), w);
                traders.add(trader);
                level.addFreshEntity(trader);
                return "a wandering trader arrived at " + trader.blockPosition();
            }
            case "trader-leave" -> {
                if (traders.isEmpty()) return "no wandering trader is here";
                level.removeEntity(traders.removeFirst());
                return "the first wandering trader left";
            }
            case "tick" -> {
                for (int i = Integer.parseInt(w[1]); i > 0; i--) server.tickServer();
                return "game time " + level.getGameTime();
            }
            case "use" -> {
                Item item = player.getItemInHand(InteractionHand.MAIN_HAND).getItem();
                item.use(level, player, InteractionHand.MAIN_HAND);
                // The server-side use runs before the client-side one; in the game the client
                // calls use first and the server only once the packet arrives.
                item.use(client.level, client.player, InteractionHand.MAIN_HAND);
                return client.screen == null ? "no screen opened" : "a screen opened";
            }
            case "click" -> {
                if (client.screen == null) return "no screen is open";
                client.screen.children().get(Integer.parseInt(w[1]) - 1).onPress();
                return client.screen == null ? "pressed; the screen closed" : "pressed";
            }
            case "screen" -> {
                if (client.screen == null) return "no screen is open";
                GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
                client.screen.extractRenderState(graphics, 0, 0, 0f);
                return String.join("\n", graphics.lines());
            }
            case "hud" -> {
                GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
                HudElementRegistry.extractAll(graphics, DeltaTracker.ZERO);
                return String.join("\n", graphics.lines());
            }
            case "creative" -> {
                return String.join("\n", CreativeModeTab.buildContents(CreativeModeTabs.TOOLS_AND_UTILITIES).stream()
                        .map(item -> item.getName().getString()).toList());
            }
            default -> {
                return HELP;
            }
        }
    }

    /** Moves the entity to the X Y Z given after the command word. */
    private static <T extends Entity> T placeAt(T entity, String[] w) {
        entity.setPos(Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]));
        return entity;
    }

    public static void main(String[] args) throws Exception {
        ExampleHost host = new ExampleHost();
        System.out.println(HELP);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) continue;
            System.out.println("> " + line);
            String out;
            try {
                out = host.run(line);
            } catch (RuntimeException e) {
                out = HELP;
            }
            if (!out.isEmpty()) System.out.println(out);
        }
    }
}
