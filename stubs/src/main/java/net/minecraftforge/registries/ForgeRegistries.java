// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistries: the keys of the registries that mods fill.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;

public class ForgeRegistries {
    /**
     * Forge holds these keys in ForgeRegistries.Keys; its same-named fields are IForgeRegistry
     * objects.
     */
    public static final ResourceKey<Registry<Item>> ITEMS = ResourceKey.createRegistryKey(new ResourceLocation("item"));
    public static final ResourceKey<Registry<SoundEvent>> SOUND_EVENTS = ResourceKey.createRegistryKey(new ResourceLocation("sound_event"));
    public static final ResourceKey<Registry<Enchantment>> ENCHANTMENTS = ResourceKey.createRegistryKey(new ResourceLocation("enchantment"));
    public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPES = ResourceKey.createRegistryKey(new ResourceLocation("entity_type"));
}
