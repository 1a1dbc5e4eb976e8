package io.github.selsadex.sterling.items.amulets;

import io.github.selsadex.sterling.items.CurioItem;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;

/** This amulet removes the given MobEffect from the equipped entity. It does this by checking each tick on the
 * server if the entity has the protected effect, and damages the amulet by 5 whenever it removes the effect, unless
 * the entity is a player in creative mode.
 */
public class MobEffectProtectionAmulet extends CurioItem {
    /**
     * Set once in the constructor, so each amulet guards against exactly one effect.
     */
    private MobEffect protectionFromEffect;

    public MobEffectProtectionAmulet(Properties properties, MobEffect protectionFromEffect) {
        super(properties);
        this.protectionFromEffect = protectionFromEffect;
    }

    public void curioTick(SlotContext slotContext, ItemStack stack) {
        LivingEntity livingEntity = slotContext.entity();
        if (!livingEntity.m_9236_().f_46443_ && livingEntity.m_21023_(this.protectionFromEffect)) {
            // Non-players always pay durability. Players pay unless the creative flag is set, but
            // the effect is still removed for them.
            if (!(livingEntity instanceof Player player) || !player.m_150110_().f_35937_) {
                // Costs 5 durability per removal, so an effect reapplied every tick drains 5
                // points each tick. The callback broadcasts the break only when the stack actually
                // breaks.
                stack.m_41622_(5, livingEntity, (entity) -> {
                    CuriosApi.broadcastCurioBreakEvent(slotContext);
                });
            }
            // The effect is removed even on the tick the amulet breaks.
            livingEntity.m_21195_(this.protectionFromEffect);
        }
        super.curioTick(slotContext, stack);
    }

    @Override
    public void m_7373_(ItemStack stack, Level level, List<Component> components, TooltipFlag isAdvanced) {
        super.m_7373_(stack, level, components, isAdvanced);
        // Added after the default lines as the translated text, a space, then the effect's name,
        // all in grey.
        components.add(Component.m_237115_("sterling.tooltip.mob_effect_protection_amulet")
                .m_7220_(Component.m_237113_(" "))
                .m_7220_(this.protectionFromEffect.m_19482_())
                .m_130940_(ChatFormatting.GRAY)
        );
    }
}
