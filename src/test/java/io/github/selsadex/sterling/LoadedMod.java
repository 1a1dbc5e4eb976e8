package io.github.selsadex.sterling;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.projectile.AbstractArrow;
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

    /** Draws the bow for the given ticks and releases it; returns the arrow it shot. */
    protected AbstractArrow shoot(Item bow, Item arrow, int ticks) {
        player.inventory.add(new ItemStack(arrow));
        hold(bow, EquipmentSlot.MAINHAND);
        player.startUsingItem(EquipmentSlot.MAINHAND);
        for (int i = 0; i < ticks; i++) {
            player.m_8119_();
        }
        player.releaseUsingItem();
        return (AbstractArrow) level.entities.get(level.entities.size() - 1);
    }
}
