// Stand-in for Minecraft's net.minecraft.world.entity.player.Player: inventory, creative mode, attack charge, attacking and mining.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Player extends LivingEntity {
    public final List<ItemStack> inventory = new ArrayList<>();
    private final Abilities abilities = new Abilities();
    private int attackStrengthTicker;

    public Player(Level level) {
        super(null, level);
    }

    /** The stand-in's creative mode is its instabuild ability. */
    public boolean m_7500_() {
        return abilities.f_35937_;
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public float m_36403_(float partialTick) {
        float delay = (float) (20.0D / m_21133_(Attributes.f_22283_));
        return Math.max(0.0F, Math.min(1.0F, (attackStrengthTicker + partialTick) / delay));
    }

    public ItemStack m_6298_(ItemStack weapon) {
        if (m_6844_(EquipmentSlot.OFFHAND).m_41720_() instanceof ArrowItem) {
            return m_6844_(EquipmentSlot.OFFHAND);
        }
        return inventory.stream().filter(stack -> stack.m_41720_() instanceof ArrowItem).findFirst().orElse(ItemStack.EMPTY);
    }

    /**
     * As the host does: Forge first lets the held item see the left click, which may cancel the attack; then the charge is
     * read and reset, the target hurt by the charged damage, and the held item hits it.
     */
    public void attack(LivingEntity target) {
        ItemStack held = m_6844_(EquipmentSlot.MAINHAND);
        if (held.m_41720_().onLeftClickEntity(held, this, target)) {
            return;
        }
        float charge = m_36403_(0.5F);
        attackStrengthTicker = 0;
        target.hurt(this, (float) m_21133_(Attributes.f_22281_) * (0.2F + charge * charge * 0.8F));
        held.m_41720_().m_7579_(held, target, this);
    }

    /** Breaks the block unless the held item refuses, and lets the item know it mined it. */
    public boolean destroyBlock(BlockPos pos) {
        ItemStack held = m_6844_(EquipmentSlot.MAINHAND);
        BlockState state = m_9236_().blocks.get(pos);
        if (!held.m_41720_().m_6777_(state, m_9236_(), pos, this)) {
            return false;
        }
        m_9236_().blocks.remove(pos);
        held.m_41720_().m_6813_(held, m_9236_(), state, pos, this);
        return true;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        attackStrengthTicker++;
    }
}
