// Stand-in for Forge's mod loading, and the start: finds the mod on the classpath, builds it, fires its loading events and prints what it loaded.
package net.minecraftforge.fml.loading;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class StandInLoader {
    /** The registries in the order Forge fires their events. */
    private static final List<ResourceKey<? extends Registry<?>>> REGISTRY_ORDER = List.of(ForgeRegistries.ITEMS,
            ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ENCHANTMENTS, ForgeRegistries.ENTITY_TYPES, Registries.f_279569_);
    private static String modId;
    private static String version;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void main(String[] args) throws Exception {
        load();
        System.out.println("Loaded " + modId + " " + version + " on the stand-in host");
        for (ResourceKey<? extends Registry<?>> key : REGISTRY_ORDER) {
            System.out.println(key.location() + ": " + Registry.of((ResourceKey) key).entries.keySet().stream().map(Object::toString).collect(Collectors.joining(", ")));
        }
        Registry<Item> items = Registry.of(ForgeRegistries.ITEMS);
        for (CreativeModeTab tab : Registry.of(Registries.f_279569_).entries.values()) {
            System.out.println("Creative tab \"" + tab.getDisplayName().getString() + "\", icon " + items.getKey(tab.getIconItem().m_41720_()) + ": "
                    + tab.getDisplayItems().stream().map(stack -> items.getKey(stack.m_41720_()).toString()).collect(Collectors.joining(", ")));
        }
        Registry<EntityType<?>> entityTypes = Registry.of(ForgeRegistries.ENTITY_TYPES);
        Level level = new Level(true);
        EntityRenderers.PROVIDERS.forEach((type, provider) -> {
            @SuppressWarnings("unchecked")
            EntityRenderer<Entity> renderer = ((EntityRendererProvider<Entity>) provider).create(new EntityRendererProvider.Context());
            System.out.println("Renderer of " + entityTypes.getKey(type) + ": " + renderer.getClass().getSimpleName() + ", texture " + renderer.m_5478_(type.create(level)));
        });
        ItemProperties.PROPERTIES.forEach((item, properties) -> System.out.println("Item properties of " + items.getKey(item) + ": " + properties.keySet()));
    }

    /** Loads the mod once in this JVM, as Forge does on the physical client. */
    public static synchronized void load() throws Exception {
        if (modId != null) {
            return;
        }
        ClassLoader loader = StandInLoader.class.getClassLoader();
        URL modsToml = loader.getResource("META-INF/mods.toml");
        String toml = new String(modsToml.openStream().readAllBytes(), StandardCharsets.UTF_8);
        modId = tomlValue(toml, "modId");
        version = tomlValue(toml, "version");
        Language.load(modId);

        Path root = Path.of(modsToml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                // Every class under the mod root is loaded here to read its annotations; Forge
                // reads them from scanned bytecode without loading the classes.
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
            }
        }

        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                type.getConstructor().newInstance();
            }
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        // Only these five registries get a RegisterEvent here; Forge posts one for every registry.
        REGISTRY_ORDER.forEach(key -> modBus.post(new RegisterEvent(key)));
        // Forge also posts FMLCommonSetupEvent and other lifecycle events; here client setup is
        // the only one.
        modBus.post(new FMLClientSetupEvent());
    }

    private static String tomlValue(String toml, String key) {
        Matcher matcher = Pattern.compile("(?m)^\\s*" + key + "\\s*=\\s*\"([^\"]*)\"").matcher(toml);
        if (!matcher.find()) {
            throw new IllegalStateException("mods.toml has no " + key);
        }
        return matcher.group(1);
    }
}
