/*
 * Tests the Curios accessories. Rings are put on and taken off through CuriosApi.setCurio, and the
 * player's six ATTRIBUTES values are read back. The poison amulet's curioTick is called by hand to
 * check which effect it removes, what damage each removal costs, which sides and players skip the
 * cost, and when it breaks. Ring and necklace membership is compared against the JSON tag files on
 * the test classpath.
 */
package io.github.selsadex.sterling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import io.github.selsadex.sterling.init.ItemInit;
import io.github.selsadex.sterling.items.CurioItem;
import io.github.selsadex.sterling.items.amulets.MobEffectProtectionAmulet;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

class CuriosTest extends LoadedMod {
    /**
     * The order here fixes the index of each value returned by wearing(): indices 3 and 4 are read
     * separately for the carapace ring.
     */
    private static final List<Attribute> ATTRIBUTES = List.of(Attributes.f_22284_, Attributes.f_22285_, Attributes.f_22278_,
            Attributes.f_22279_, Attributes.f_22281_, Attributes.f_22282_);
    private final SlotContext necklace = new SlotContext("necklace", player, 0);

    /**
     * A null ring clears the slot with ItemStack.EMPTY.
     */
    private void wear(int slot, RegistryObject<Item> ring) {
        CuriosApi.setCurio(new SlotContext("ring", player, slot), ring == null ? ItemStack.EMPTY : new ItemStack(ring.get()));
    }

    /** The player's values of ATTRIBUTES while wearing the ring, put on and taken off through Curios. */
    private List<Double> wearing(RegistryObject<Item> ring) {
        wear(0, ring);
        List<Double> values = ATTRIBUTES.stream().map(player::m_21133_).toList();
        wear(0, null);
        return values;
    }

    private static List<String> tag(String name) throws Exception {
        // If the tag file is absent, the stream is null and the reader constructor throws, failing
        // the test.
        try (InputStreamReader reader = new InputStreamReader(CuriosTest.class.getResourceAsStream("/data/curios/tags/items/" + name + ".json"), StandardCharsets.UTF_8)) {
            List<String> values = new ArrayList<>();
            // Only the "values" array is read, and each entry must be a plain string id.
            for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
                values.add(value.getAsString());
            }
            return values;
        }
    }

    @Test
    void ringsGiveTheirBonusesWhileWorn() throws Exception {
        // armor, armor toughness, knockback resistance, movement speed, attack damage, attack knockback
        assertEquals(List.of(0.5D, 0.0D, 0.0D, 0.1D, 1.0D, 0.0D), wearing(ItemInit.COPPER_RING));
        assertEquals(List.of(0.5D, 0.0D, 0.0D, 0.1D, 1.0D, 0.0D), wearing(ItemInit.GOLDEN_RING));
        assertEquals(List.of(1.0D, 0.0D, 0.0D, 0.1D, 1.0D, 0.0D), wearing(ItemInit.IRON_RING));
        assertEquals(List.of(2.0D, 0.0D, 0.0D, 0.1D, 1.0D, 0.0D), wearing(ItemInit.NETHERITE_RING));
        assertEquals(List.of(1.0D, 0.0D, 0.0D, 0.1D, 1.0D, 0.0D), wearing(ItemInit.SILVER_RING));
        assertEquals(List.of(1.0D, 0.0D, 0.0D, 0.1D, 1.0D, 1.0D), wearing(ItemInit.LEAD_RING));
        assertEquals(List.of(0.0D, 0.0D, 0.0D, 0.1D, 2.0D, 0.0D), wearing(ItemInit.SPIKED_RING));
        // The carapace ring's index-3 value of 0.09 is compared with a tolerance, while its other
        // five values are compared exactly.
        List<Double> carapace = wearing(ItemInit.CARAPACE_RING);
        assertEquals(0.09D, carapace.get(3), 1e-9);
        assertEquals(List.of(1.0D, 0.5D, 1.0D, 1.0D, 0.0D), List.of(carapace.get(0), carapace.get(1), carapace.get(2), carapace.get(4), carapace.get(5)));
        assertEquals(List.of(0.0D, 0.0D, 0.0D, 0.1D, 1.0D, 0.0D), ATTRIBUTES.stream().map(player::m_21133_).toList());
        // Rings are every CurioItem entry except MobEffectProtectionAmulet ones. There must be
        // eight, and they must equal the ring tag as sets, so order is ignored.
        List<String> rings = ItemInit.ITEMS.getEntries().stream()
                .filter(entry -> entry.get() instanceof CurioItem && !(entry.get() instanceof MobEffectProtectionAmulet))
                .map(entry -> entry.getId().toString()).toList();
        assertEquals(8, rings.size());
        assertEquals(Set.copyOf(rings), Set.copyOf(tag("ring")));
    }

    @Test
    void ringsInTwoSlotsEachGiveTheirBonus() {
        wear(0, ItemInit.COPPER_RING);
        // Copper adds 0.5 and iron adds 1.0 over a baseline of 0, giving 1.5.
        wear(1, ItemInit.IRON_RING);
        assertEquals(1.5D, player.m_21133_(Attributes.f_22284_), 1e-9);
        // Two copper rings give 1.0, so identical rings in different slots both count.
        wear(1, ItemInit.COPPER_RING);
        assertEquals(1.0D, player.m_21133_(Attributes.f_22284_), 1e-9);
        wear(0, null);
        assertEquals(0.5D, player.m_21133_(Attributes.f_22284_), 1e-9);
        wear(0, ItemInit.SPIKED_RING);
        wear(1, ItemInit.SPIKED_RING);
        // The baseline is 1.0 and a single spiked ring gives 2.0, so each adds 1.0: two give 3.0.
        assertEquals(3.0D, player.m_21133_(Attributes.f_22281_), 1e-9);
    }

    @Test
    void amuletRemovesPoisonOnTheServerAtACostOfFive() {
        ItemStack amulet = new ItemStack(ItemInit.POISON_PROTECTION_AMULET.get());
        ICurioItem curio = (ICurioItem) amulet.m_41720_();
        // An f_19597_ effect alone is left untouched and costs no damage.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 0));
        curio.curioTick(necklace, amulet);
        assertEquals(0, amulet.damage);
        // Adding f_19614_ gets it removed on the next tick while f_19597_ stays, at a cost of 5
        // damage.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 0));
        curio.curioTick(necklace, amulet);
        assertFalse(player.m_21023_(MobEffects.f_19614_));
        assertTrue(player.m_21023_(MobEffects.f_19597_));
        assertEquals(5, amulet.damage);

        // With f_35937_ set, the effect is still removed but the damage stays at 5.
        player.m_150110_().f_35937_ = true;
        player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 0));
        curio.curioTick(necklace, amulet);
        assertFalse(player.m_21023_(MobEffects.f_19614_));
        assertEquals(5, amulet.damage);

        // On a client-side level, the amulet neither removes the effect nor takes damage.
        Player client = new Player(new Level(true));
        client.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 0));
        curio.curioTick(new SlotContext("necklace", client, 0), amulet);
        assertTrue(client.m_21023_(MobEffects.f_19614_));
        assertEquals(5, amulet.damage);
    }

    @Test
    void amuletBreaksAtItsLastDurability() {
        ItemStack amulet = new ItemStack(ItemInit.POISON_PROTECTION_AMULET.get());
        // Starting at 95, one five-point cost is expected to use up the stack, which then reads as
        // m_41619_ and is reported as broken for the necklace slot.
        amulet.damage = 95;
        player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 0));
        ((ICurioItem) amulet.m_41720_()).curioTick(necklace, amulet);
        assertTrue(amulet.m_41619_());
        assertFalse(player.m_21023_(MobEffects.f_19614_));
        assertEquals(necklace, CuriosApi.BROKEN.get(CuriosApi.BROKEN.size() - 1));
    }

    @Test
    void amuletTooltipNamesTheEffectAndItsTagMakesItANecklace() throws Exception {
        List<Component> lines = new ArrayList<>();
        ItemInit.POISON_PROTECTION_AMULET.get().m_7373_(new ItemStack(ItemInit.POISON_PROTECTION_AMULET.get()), level, lines, null);
        // The first tooltip line names the effect and is gray. The necklace tag must list only the
        // amulet's id.
        assertEquals("Protects the wearer from Poison", lines.get(0).getString());
        assertEquals(ChatFormatting.GRAY, ((MutableComponent) lines.get(0)).style);
        assertEquals(List.of(ItemInit.POISON_PROTECTION_AMULET.getId().toString()), tag("necklace"));
    }
}
