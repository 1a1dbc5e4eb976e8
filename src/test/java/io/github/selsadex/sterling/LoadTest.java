/*
 * Checks the registries after the mod has booted, and checks that the single creative tab shows
 * every entry of ItemInit.ITEMS in declaration order, with the golden pike as its icon and
 * "Sterling" as its title.
 */
package io.github.selsadex.sterling;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.github.selsadex.sterling.init.ItemInit;
import java.util.List;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class LoadTest extends LoadedMod {
    @Test
    void loadingFillsEveryRegistry() {
        // These counts change with any added or removed registration: 48 items, 5 entity types, 2
        // enchantments, 1 sound, 1 tab, and one renderer provider per entity type.
        assertEquals(48, Registry.of(ForgeRegistries.ITEMS).entries.size());
        assertEquals(5, Registry.of(ForgeRegistries.ENTITY_TYPES).entries.size());
        assertEquals(2, Registry.of(ForgeRegistries.ENCHANTMENTS).entries.size());
        assertEquals(1, Registry.of(ForgeRegistries.SOUND_EVENTS).entries.size());
        assertEquals(1, Registry.of(Registries.f_279569_).entries.size());
        assertEquals(5, EntityRenderers.PROVIDERS.size());
    }

    @Test
    void creativeTabShowsEveryItemInDeclarationOrder() {
        CreativeModeTab tab = Registry.of(Registries.f_279569_).entries.values().iterator().next();
        assertEquals(ItemInit.GOLDEN_PIKE.get(), tab.getIconItem().m_41720_());
        List<Item> declared = ItemInit.ITEMS.getEntries().stream().map(RegistryObject::get).toList();
        // List equality, so both order and duplicates must match the declared entries.
        assertEquals(declared, tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList());
        assertEquals("Sterling", tab.getDisplayName().getString());
    }
}
