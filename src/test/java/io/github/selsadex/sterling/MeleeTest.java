/*
 * Tests the melee weapons on a server level. It covers the attribute values each hand's item gives
 * the player, tooltips with and without Shift, the warhammer's charged hits and concussion,
 * lengthening's reach on pikes and scythes, the scythe's mining speed and tool actions, durability
 * loss on the server only, and block breaking by creative players. charge() ticks the player forty
 * times before hits that need a full charge. table() asks an enchantment about a fresh,
 * unenchanted stack of the item.
 */
package io.github.selsadex.sterling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.selsadex.sterling.init.EnchantmentInit;
import io.github.selsadex.sterling.init.ItemInit;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.ToolActions;
import org.junit.jupiter.api.Test;

class MeleeTest extends LoadedMod {
    /**
     * The mob is never added to the level; the tests hit it directly through player.attack.
     */
    private final LivingEntity mob = new LivingEntity(null, level);

    private static boolean table(Item item, Enchantment enchantment) {
        return enchantment.canApplyAtEnchantingTable(new ItemStack(item));
    }

    private double reach() {
        return player.m_21133_(ForgeMod.ENTITY_REACH.get());
    }

    private void charge() {
        for (int i = 0; i < 40; i++) {
            player.m_8119_();
        }
    }

    private List<Component> tooltip(Item item, boolean shift) {
        // shiftDown is static, so the value stays set after this call returns.
        Screen.shiftDown = shift;
        List<Component> lines = new ArrayList<>();
        item.m_7373_(new ItemStack(item), level, lines, null);
        return lines;
    }

    @Test
    void shortswordGivesItsModifiersInTheMainHandOnly() {
        // In the off hand the shortsword leaves the baseline values: 1.0, 4.0 and 3.0.
        hold(ItemInit.IRON_SHORTSWORD.get(), EquipmentSlot.OFFHAND);
        assertEquals(1.0D, player.m_21133_(Attributes.f_22281_), 1e-6);
        assertEquals(4.0D, player.m_21133_(Attributes.f_22283_), 1e-6);
        assertEquals(3.0D, reach(), 1e-6);
        player.m_8061_(EquipmentSlot.OFFHAND, ItemStack.EMPTY);
        hold(ItemInit.IRON_SHORTSWORD.get(), EquipmentSlot.MAINHAND);
        // In the main hand the values become 4.0 and 2.0, and reach drops by half a block to 2.5.
        assertEquals(4.0D, player.m_21133_(Attributes.f_22281_), 1e-6);
        assertEquals(2.0D, player.m_21133_(Attributes.f_22283_), 1e-6);
        assertEquals(2.5D, reach(), 1e-6);
        // The enchanting table rejects f_44983_ but accepts f_44977_ for the shortsword.
        assertFalse(table(ItemInit.IRON_SHORTSWORD.get(), Enchantments.f_44983_));
        assertTrue(table(ItemInit.IRON_SHORTSWORD.get(), Enchantments.f_44977_));
    }

    @Test
    void tooltipsHintAtShiftThenDescribeTheWeapon() {
        Component hint = tooltip(ItemInit.IRON_SHORTSWORD.get(), false).get(0);
        assertEquals("Hold Left Shift for more info", hint.getString());
        assertEquals(ChatFormatting.GRAY, ((MutableComponent) hint).style);
        assertEquals(List.of("Half a block less reach. A matching shortsword in each hand attacks 25% faster."),
                tooltip(ItemInit.IRON_SHORTSWORD.get(), true).stream().map(Component::getString).toList());
        assertEquals("Hold Left Shift for more info", tooltip(ItemInit.IRON_WARHAMMER.get(), false).get(0).getString());
        assertEquals(List.of("+1 attack knockback. A fully charged hit slows and blinds the target."),
                tooltip(ItemInit.IRON_WARHAMMER.get(), true).stream().map(Component::getString).toList());
    }

    @Test
    void matchingShortswordsInBothHandsAttackFaster() {
        hold(ItemInit.IRON_SHORTSWORD.get(), EquipmentSlot.MAINHAND);
        hold(ItemInit.IRON_SHORTSWORD.get(), EquipmentSlot.OFFHAND);
        // Two iron shortswords give 2.0 × 1.25 = 2.5. A diamond one in the off hand does not
        // match, leaving 2.0.
        assertEquals(2.5D, player.m_21133_(Attributes.f_22283_), 1e-6);
        hold(ItemInit.DIAMOND_SHORTSWORD.get(), EquipmentSlot.OFFHAND);
        assertEquals(2.0D, player.m_21133_(Attributes.f_22283_), 1e-6);
        hold(ItemInit.IRON_SHORTSWORD.get(), EquipmentSlot.OFFHAND);
        // Emptying the off hand after re-adding the iron sword returns the value to 2.0.
        player.m_8061_(EquipmentSlot.OFFHAND, ItemStack.EMPTY);
        assertEquals(2.0D, player.m_21133_(Attributes.f_22283_), 1e-6);
    }

    @Test
    void chargedWarhammerHitsStunForLongerWithConcussion() {
        ItemStack hammer = hold(ItemInit.IRON_WARHAMMER.get(), EquipmentSlot.MAINHAND);
        // The warhammer adds 1.0 to f_22282_ over the baseline of 0.
        assertEquals(1.0D, player.m_21133_(Attributes.f_22282_), 1e-6);
        charge();
        player.attack(mob);
        // A charged hit applies f_19597_ for 20 ticks at amplifier 4 and f_19610_ for 20 ticks at
        // amplifier 0.
        assertEquals(new MobEffectInstance(MobEffects.f_19597_, 20, 4), mob.effects.get(MobEffects.f_19597_));
        assertEquals(new MobEffectInstance(MobEffects.f_19610_, 20, 0), mob.effects.get(MobEffects.f_19610_));
        mob.effects.clear();
        // An immediate second hit, with no charge, applies nothing, and the two hits cost 2
        // durability.
        player.attack(mob);
        assertTrue(mob.effects.isEmpty());
        assertEquals(2, hammer.damage);
        hammer.enchant(EnchantmentInit.CONCUSSION.get(), 3);
        charge();
        player.attack(mob);
        // Concussion at level 3 raises the f_19597_ duration from 20 to 27.
        assertEquals(27, mob.effects.get(MobEffects.f_19597_).duration());
        assertTrue(table(ItemInit.IRON_WARHAMMER.get(), EnchantmentInit.CONCUSSION.get()));
        assertFalse(table(ItemInit.IRON_WARHAMMER.get(), Enchantments.f_44983_));
        assertFalse(table(ItemInit.IRON_WARHAMMER.get(), Enchantments.f_44977_));
    }

    @Test
    void pikesAndScythesReachFartherAndTakeLengthening() {
        hold(ItemInit.IRON_PIKE.get(), EquipmentSlot.MAINHAND);
        // The pike gives 3.0 + 1.0 = 4.0 and the scythe gives 3.0 + 0.5 = 3.5.
        assertEquals(4.0D, reach(), 1e-6);
        hold(ItemInit.IRON_SCYTHE.get(), EquipmentSlot.MAINHAND);
        assertEquals(3.5D, reach(), 1e-6);
        assertTrue(table(ItemInit.IRON_PIKE.get(), Enchantments.f_44956_));
        assertTrue(table(ItemInit.IRON_PIKE.get(), EnchantmentInit.LENGTHENING.get()));
        assertFalse(table(ItemInit.IRON_PIKE.get(), Enchantments.f_44983_));
        assertTrue(table(ItemInit.IRON_SCYTHE.get(), EnchantmentInit.LENGTHENING.get()));
    }

    @Test
    void scytheMinesHoeBlocksFasterAndActsAsASword() {
        Item scythe = ItemInit.IRON_SCYTHE.get();
        // On a block tagged f_144281_ the scythe reports 1.5, and on an untagged block of the same
        // hardness it reports 1.0.
        assertEquals(1.5F, scythe.m_8102_(new ItemStack(scythe), new Block(0.5F, BlockTags.f_144281_).m_49966_()));
        assertEquals(1.0F, scythe.m_8102_(new ItemStack(scythe), new Block(0.5F).m_49966_()));
        assertTrue(scythe.canPerformAction(new ItemStack(scythe), ToolActions.SWORD_SWEEP));
        assertTrue(scythe.canPerformAction(new ItemStack(scythe), ToolActions.SWORD_DIG));
    }

    @Test
    void parryingBladesGiveArmorByTier() {
        List<Item> blades = List.of(ItemInit.WOODEN_PARRYING_BLADE.get(), ItemInit.STONE_PARRYING_BLADE.get(), ItemInit.IRON_PARRYING_BLADE.get(),
                ItemInit.GOLDEN_PARRYING_BLADE.get(), ItemInit.DIAMOND_PARRYING_BLADE.get(), ItemInit.NETHERITE_PARRYING_BLADE.get());
        List<Double> armor = new ArrayList<>();
        for (Item blade : blades) {
            hold(blade, EquipmentSlot.MAINHAND);
            armor.add(player.m_21133_(Attributes.f_22284_));
        }
        // Values are in tier order wood, stone, iron, gold, diamond, netherite: gold gives less
        // armor than iron.
        assertEquals(List.of(1.0D, 1.0D, 2.0D, 1.0D, 3.0D, 4.0D), armor);
    }

    @Test
    void weaponsWearOnHitsAndMiningButNotOnTheClient() {
        Player clientPlayer = new Player(new Level(true));
        for (Item weapon : List.of(ItemInit.IRON_SHORTSWORD.get(), ItemInit.IRON_PIKE.get(), ItemInit.IRON_SCYTHE.get(), ItemInit.IRON_PARRYING_BLADE.get())) {
            ItemStack stack = hold(weapon, EquipmentSlot.MAINHAND);
            player.attack(mob);
            // One hit costs 1, and breaking two blocks adds 2 more, the zero-hardness one
            // included, for a total of 3.
            assertEquals(1, stack.damage);
            level.blocks.put(new BlockPos(0, 0, 0), new Block(1.0F).m_49966_());
            level.blocks.put(new BlockPos(1, 0, 0), new Block(0.0F).m_49966_());
            assertTrue(player.destroyBlock(new BlockPos(0, 0, 0)));
            assertTrue(player.destroyBlock(new BlockPos(1, 0, 0)));
            assertEquals(3, stack.damage);
            ItemStack clientStack = new ItemStack(weapon);
            clientPlayer.m_8061_(EquipmentSlot.MAINHAND, clientStack);
            clientPlayer.attack(mob);
            // The same hit from a player on a client-side level leaves the stack undamaged.
            assertEquals(0, clientStack.damage);
        }
        ItemStack sword = hold(ItemInit.IRON_SHORTSWORD.get(), EquipmentSlot.MAINHAND);
        // One point short of maxDamage, so the next hit empties the stack and logs entity event 47
        // for the player.
        sword.damage = sword.m_41720_().maxDamage - 1;
        player.attack(mob);
        assertTrue(sword.m_41619_());
        assertEquals(new Level.EntityEvent(player, (byte) 47), level.entityEvents.get(level.entityEvents.size() - 1));
    }

    @Test
    void creativePlayersCannotBreakBlocksWithTheWeapons() {
        player.m_150110_().f_35937_ = true;
        BlockState stone = new Block(1.5F).m_49966_();
        for (Item weapon : List.of(ItemInit.IRON_SHORTSWORD.get(), ItemInit.IRON_WARHAMMER.get(), ItemInit.IRON_PIKE.get(),
                ItemInit.IRON_SCYTHE.get(), ItemInit.IRON_PARRYING_BLADE.get())) {
            // The creative player (f_35937_ true) gets false, while a fresh player in the same
            // level gets true for the same stone.
            assertFalse(weapon.m_6777_(stone, level, new BlockPos(0, 0, 0), player));
            assertTrue(weapon.m_6777_(stone, level, new BlockPos(0, 0, 0), new Player(level)));
        }
    }

    @Test
    void concussionGoesOnWarhammersAndNotWithKnockback() {
        Enchantment concussion = EnchantmentInit.CONCUSSION.get();
        assertTrue(concussion.m_6081_(new ItemStack(ItemInit.STONE_WARHAMMER.get())));
        assertFalse(concussion.m_6081_(new ItemStack(ItemInit.STONE_PIKE.get())));
        // Concussion goes on a warhammer but not on a pike, and m_6586_ is 4.
        assertEquals(4, concussion.m_6586_());
        // The incompatibility with f_44980_ is checked in both directions, since either
        // enchantment may be the one asked.
        assertFalse(concussion.isCompatibleWith(Enchantments.f_44980_));
        assertFalse(Enchantments.f_44980_.isCompatibleWith(concussion));
        assertTrue(concussion.isCompatibleWith(Enchantments.f_44977_));
        // The four values fit m_6183_ = 10 × level + 10 and m_6175_ = m_6183_ + 40: level 4 gives
        // 50 and 90.
        assertEquals(List.of(20, 50, 60, 90), List.of(concussion.m_6183_(1), concussion.m_6183_(4), concussion.m_6175_(1), concussion.m_6175_(4)));
    }

    @Test
    void lengtheningAddsReachToPikesAndScythesInTheMainHand() {
        Enchantment lengthening = EnchantmentInit.LENGTHENING.get();
        // Lengthening goes on a scythe but not on a warhammer, the table refuses it for the
        // shortsword, m_6586_ is 2, and it excludes f_44983_.
        assertTrue(lengthening.m_6081_(new ItemStack(ItemInit.WOODEN_SCYTHE.get())));
        assertFalse(lengthening.m_6081_(new ItemStack(ItemInit.WOODEN_WARHAMMER.get())));
        assertFalse(table(ItemInit.IRON_SHORTSWORD.get(), lengthening));
        assertEquals(2, lengthening.m_6586_());
        assertFalse(lengthening.isCompatibleWith(Enchantments.f_44983_));
        ItemStack pike = new ItemStack(ItemInit.IRON_PIKE.get());
        pike.enchant(lengthening, 2);
        player.m_8061_(EquipmentSlot.OFFHAND, pike);
        // An enchanted pike in the off hand leaves reach at the 3.0 baseline.
        assertEquals(3.0D, reach(), 1e-6);
        player.m_8061_(EquipmentSlot.OFFHAND, ItemStack.EMPTY);
        player.m_8061_(EquipmentSlot.MAINHAND, pike);
        // In the main hand, the pike's 4.0 plus 1.0 from lengthening level 2 gives 5.0.
        assertEquals(5.0D, reach(), 1e-6);
    }
}
