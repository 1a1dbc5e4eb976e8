// Stand-in for the Curios API's top.theillusivec4.curios.api.CuriosApi: the worn curios, whose modifiers it keys by slot, and the broken curios' slots where a caller can see them.
package top.theillusivec4.curios.api;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class CuriosApi {
    public static final List<SlotContext> BROKEN = new ArrayList<>();
    private static final Map<SlotContext, ItemStack> WORN = new HashMap<>();

    public static void broadcastCurioBreakEvent(SlotContext slotContext) {
        BROKEN.add(slotContext);
    }

    /** Each slot has an id of its own, made from its identifier and index. */
    public static UUID getSlotUuid(SlotContext slotContext) {
        return UUID.nameUUIDFromBytes((slotContext.identifier() + slotContext.index()).getBytes(StandardCharsets.UTF_8));
    }

    /** Puts the stack into the slot: the old curio's modifiers for the slot's id come off the wearer, the new one's go on. */
    public static void setCurio(SlotContext slotContext, ItemStack stack) {
        AttributeMap attributes = slotContext.entity().m_21204_();
        UUID uuid = getSlotUuid(slotContext);
        ItemStack old = WORN.getOrDefault(slotContext, ItemStack.EMPTY);
        if (old.m_41720_() instanceof ICurioItem curio) {
            attributes.m_22161_(curio.getAttributeModifiers(slotContext, uuid, old));
        }
        WORN.put(slotContext, stack);
        if (stack.m_41720_() instanceof ICurioItem curio) {
            attributes.m_22178_(curio.getAttributeModifiers(slotContext, uuid, stack));
        }
    }
}
