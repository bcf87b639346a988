// Stand-in launcher: loads the mod jar through the named loader and ticks the client.
package net.minecraft.client.main;

import com.google.gson.Gson;

import java.io.File;
import java.lang.annotation.Annotation;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

public final class Main {
    /**
     * Unlike the game's launcher, which parses named options and starts the game, this takes
     * positional arguments: loader, language code, mod jar path, then one target per tick.
     */
    public static void main(String[] args) throws Exception {
        URLClassLoader jar = new URLClassLoader(new URL[] {new File(args[2]).toURI().toURL()}, Main.class.getClassLoader());
        String modId = switch (args[0]) {
            case "fabric" -> initializeFabric(jar);
            case "forge" -> constructMod(jar, args[2], "META-INF/mods.toml", net.minecraftforge.fml.common.Mod.class);
            case "neoforge" -> constructMod(jar, args[2], "META-INF/neoforge.mods.toml", net.neoforged.fml.common.Mod.class);
            default -> throw new IllegalArgumentException("Unknown loader: " + args[0]);
        };
        Minecraft minecraft = Minecraft.getInstance();
        minecraft.getLanguageManager().load(args[1], jar, modId);
        for (int i = 3; i < args.length; i++) {
            aim(args[i]);
            switch (args[0]) {
                case "fabric" -> ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(minecraft);
                case "forge" -> {
                    MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
                    MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
                }
                default -> NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
            }
            System.out.println(args[i] + ": \"" + minecraft.gui.overlayMessage.getString() + "\"");
        }
    }

    /** NAME=VALUE/MAX: integer property NAME at VALUE of 0..MAX; -: no block; else no properties. */
    public static void aim(String target) {
        String[] integer = target.split("[=/]");
        BlockPos pos = new BlockPos(0, 64, 0);
        BlockState state = new BlockState(integer.length == 3 ? Map.of(new IntegerProperty(integer[0], 0,
                Integer.parseInt(integer[2])), Integer.parseInt(integer[1])) : Map.of());
        Minecraft minecraft = Minecraft.getInstance();
        minecraft.player = minecraft.f_91074_ = new Object();
        minecraft.level = minecraft.f_91073_ = new Level(Map.of(pos, state));
        minecraft.hitResult = minecraft.f_91077_ = "-".equals(target) ? null : new BlockHitResult(pos);
    }

    private static String read(URLClassLoader jar, String name) throws Exception {
        return new String(jar.findResource(name).openStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static Object construct(URLClassLoader jar, String className) throws Exception {
        return Class.forName(className, true, jar).getConstructor().newInstance();
    }

    private static String initializeFabric(URLClassLoader jar) throws Exception {
        FabricMod mod = new Gson().fromJson(read(jar, "fabric.mod.json"), FabricMod.class);
        for (String main : mod.entrypoints().get("main")) {
            ((ModInitializer) construct(jar, main)).onInitialize();
        }
        for (String client : mod.entrypoints().get("client")) {
            ((ClientModInitializer) construct(jar, client)).onInitializeClient();
        }
        return mod.id();
    }

    /** Constructs each class carrying the loader's @Mod with the modId of its mods.toml. */
    private static String constructMod(URLClassLoader jar, String path, String modsToml,
            Class<? extends Annotation> mod) throws Exception {
        // Greedy matching keeps the last modId in the file, and text without one is returned
        // whole, so, unlike the real loaders, only one mod id per jar is constructed.
        String modId = read(jar, modsToml).replaceAll("(?s).*modId\\s*=\\s*\"([^\"]+)\".*", "$1");
        try (JarFile file = new JarFile(path)) {
            for (JarEntry entry : Collections.list(file.entries())) {
                String name = entry.getName();
                if (name.endsWith(".class")) {
                    Class<?> type = Class.forName(name.replace(".class", "").replace('/', '.'), false, jar);
                    Annotation annotation = type.getAnnotation(mod);
                    if (annotation != null && modId.equals(mod.getMethod("value").invoke(annotation))) {
                        type.getConstructor().newInstance();
                    }
                }
            }
        }
        return modId;
    }

    private record FabricMod(String id, Map<String, List<String>> entrypoints) {
    }
}
