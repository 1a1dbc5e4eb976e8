package io.github.selsadex.sterling;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.fml.loading.StandInLoader;
import org.junit.jupiter.api.BeforeAll;

/** Boots the mod through the stand-in's loader, once per JVM, and gives each test a server level with a player at the origin. */
abstract class LoadedMod {
    protected final Level level = new Level(false);
    protected final Player player = new Player(level);

    @BeforeAll
    static void boot() throws Exception {
        StandInLoader.load();
    }

    protected ItemStack hold(Item item, EquipmentSlot slot) {
        ItemStack stack = new ItemStack(item);
        player.m_8061_(slot, stack);
        return stack;
    }
}
