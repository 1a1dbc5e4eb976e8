/*
 * Declares every item of the mod in one deferred register. It holds six tiers each of shortsword,
 * warhammer, pike, scythe and parrying blade, then bows, four special arrows, eight rings and an
 * amulet. Each entry is a supplier, so item objects are built only when the registry fires, and
 * the RegistryObject fields are usable only after that. CreativeTabInit streams
 * ITEMS.getEntries(), which keeps insertion order, so the order of declarations here is the order
 * items appear in the tab.
 */
package io.github.selsadex.sterling.init;

import io.github.selsadex.sterling.items.AmethystArrowItem;
import io.github.selsadex.sterling.items.EtherealArrowItem;
import io.github.selsadex.sterling.items.ParryingBladeItem;
import io.github.selsadex.sterling.items.PikeItem;
import io.github.selsadex.sterling.items.QuartzArrowItem;
import io.github.selsadex.sterling.items.ReinforcedBowItem;
import io.github.selsadex.sterling.items.ScytheItem;
import io.github.selsadex.sterling.items.ShortswordItem;
import io.github.selsadex.sterling.items.SonicArrowItem;
import io.github.selsadex.sterling.items.StabilizedBowItem;
import io.github.selsadex.sterling.items.WarhammerItem;
import io.github.selsadex.sterling.items.amulets.MobEffectProtectionAmulet;
import io.github.selsadex.sterling.items.rings.CarapaceRingItem;
import io.github.selsadex.sterling.items.rings.CopperRingItem;
import io.github.selsadex.sterling.items.rings.GoldenRingItem;
import io.github.selsadex.sterling.items.rings.IronRingItem;
import io.github.selsadex.sterling.items.rings.LeadRingItem;
import io.github.selsadex.sterling.items.rings.NetheriteRingItem;
import io.github.selsadex.sterling.items.rings.SilverRingItem;
import io.github.selsadex.sterling.items.rings.SpikedRingItem;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemInit {
    /**
     * Must be declared before all the register calls below, since static fields initialise top to
     * bottom and each later initializer calls ITEMS.register.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "sterling");

    /**
     * Shortswords keep the same third argument, -2.0F, at every tier while the second argument
     * falls as the tier rises: 2 for wood, 1.5 for stone and gold, 1 for iron, 0.5 for diamond and
     * 0 for netherite. Each supplier makes one ShortswordItem, and ModEvents compares the two held
     * items with equals before granting its dual-wield bonus.
     */
    public static final RegistryObject<Item> WOODEN_SHORTSWORD = ITEMS.register("wooden_shortsword",
            () -> new ShortswordItem(Tiers.WOOD, 2, -2.0F, new Item.Properties()));
    public static final RegistryObject<Item> STONE_SHORTSWORD = ITEMS.register("stone_shortsword",
            () -> new ShortswordItem(Tiers.STONE, 1.5F, -2.0F, new Item.Properties()));
    public static final RegistryObject<Item> IRON_SHORTSWORD = ITEMS.register("iron_shortsword",
            () -> new ShortswordItem(Tiers.IRON, 1, -2.0F, new Item.Properties()));
    public static final RegistryObject<Item> GOLDEN_SHORTSWORD = ITEMS.register("golden_shortsword",
            () -> new ShortswordItem(Tiers.GOLD, 1.5F, -2.0F, new Item.Properties()));
    public static final RegistryObject<Item> DIAMOND_SHORTSWORD = ITEMS.register("diamond_shortsword",
            () -> new ShortswordItem(Tiers.DIAMOND, 0.5F, -2.0F, new Item.Properties()));
    public static final RegistryObject<Item> NETHERITE_SHORTSWORD = ITEMS.register("netherite_shortsword",
            () -> new ShortswordItem(Tiers.NETHERITE, 0, -2.0F, new Item.Properties()));

    /**
     * Warhammers pass 4 at every tier; the third argument rises from -3.2F for wood and stone to
     * -3.1F for iron and gold and -3.0F for diamond and netherite.
     */
    public static final RegistryObject<Item> WOODEN_WARHAMMER = ITEMS.register("wooden_warhammer",
            () -> new WarhammerItem(Tiers.WOOD, 4, -3.2F, new Item.Properties()));
    public static final RegistryObject<Item> STONE_WARHAMMER = ITEMS.register("stone_warhammer",
            () -> new WarhammerItem(Tiers.STONE, 4, -3.2F, new Item.Properties()));
    public static final RegistryObject<Item> IRON_WARHAMMER = ITEMS.register("iron_warhammer",
            () -> new WarhammerItem(Tiers.IRON, 4, -3.1F, new Item.Properties()));
    public static final RegistryObject<Item> GOLDEN_WARHAMMER = ITEMS.register("golden_warhammer",
            () -> new WarhammerItem(Tiers.GOLD, 4, -3.1F, new Item.Properties()));
    public static final RegistryObject<Item> DIAMOND_WARHAMMER = ITEMS.register("diamond_warhammer",
            () -> new WarhammerItem(Tiers.DIAMOND, 4, -3.0F, new Item.Properties()));
    public static final RegistryObject<Item> NETHERITE_WARHAMMER = ITEMS.register("netherite_warhammer",
            () -> new WarhammerItem(Tiers.NETHERITE, 4, -3.0F, new Item.Properties()));

    /**
     * Pikes also pass 4 throughout, with the third argument stepping from -3.1F for wood and stone
     * to -3.0F for iron, gold and diamond, and -2.9F for netherite.
     */
    public static final RegistryObject<Item> WOODEN_PIKE = ITEMS.register("wooden_pike",
            () -> new PikeItem(Tiers.WOOD, 4, -3.1F, new Item.Properties()));
    public static final RegistryObject<Item> STONE_PIKE = ITEMS.register("stone_pike",
            () -> new PikeItem(Tiers.STONE, 4, -3.1F, new Item.Properties()));
    public static final RegistryObject<Item> IRON_PIKE = ITEMS.register("iron_pike",
            () -> new PikeItem(Tiers.IRON, 4, -3.0F, new Item.Properties()));
    /**
     * CreativeTabInit builds its tab stack from this item, so renaming or removing it breaks that
     * tab.
     */
    public static final RegistryObject<Item> GOLDEN_PIKE = ITEMS.register("golden_pike",
            () -> new PikeItem(Tiers.GOLD, 4, -3.0F, new Item.Properties()));
    public static final RegistryObject<Item> DIAMOND_PIKE = ITEMS.register("diamond_pike",
            () -> new PikeItem(Tiers.DIAMOND, 4, -3.0F, new Item.Properties()));
    public static final RegistryObject<Item> NETHERITE_PIKE = ITEMS.register("netherite_pike",
            () -> new PikeItem(Tiers.NETHERITE, 4, -2.9F, new Item.Properties()));

    /**
     * Scythes pass 5 throughout; the third argument goes from -3.4F for wood and stone to -3.3F
     * for iron, gold and diamond, and -3.2F for netherite.
     */
    public static final RegistryObject<Item> WOODEN_SCYTHE = ITEMS.register("wooden_scythe",
            () -> new ScytheItem(Tiers.WOOD, 5, -3.4F, new Item.Properties()));
    public static final RegistryObject<Item> STONE_SCYTHE = ITEMS.register("stone_scythe",
            () -> new ScytheItem(Tiers.STONE, 5, -3.4F, new Item.Properties()));
    public static final RegistryObject<Item> IRON_SCYTHE = ITEMS.register("iron_scythe",
            () -> new ScytheItem(Tiers.IRON, 5, -3.3F, new Item.Properties()));
    public static final RegistryObject<Item> GOLDEN_SCYTHE = ITEMS.register("golden_scythe",
            () -> new ScytheItem(Tiers.GOLD, 5, -3.3F, new Item.Properties()));
    public static final RegistryObject<Item> DIAMOND_SCYTHE = ITEMS.register("diamond_scythe",
            () -> new ScytheItem(Tiers.DIAMOND, 5, -3.3F, new Item.Properties()));
    public static final RegistryObject<Item> NETHERITE_SCYTHE = ITEMS.register("netherite_scythe",
            () -> new ScytheItem(Tiers.NETHERITE, 5, -3.2F, new Item.Properties()));

    /**
     * Parrying blades share 3 and -2.7F at every tier and differ only in the fourth argument: 1.0F
     * for wood, stone and gold, 2.0F for iron, 3.0F for diamond and 4.0F for netherite.
     */
    public static final RegistryObject<Item> WOODEN_PARRYING_BLADE = ITEMS.register("wooden_parrying_blade",
            () -> new ParryingBladeItem(Tiers.WOOD, 3, -2.7F, 1.0F, new Item.Properties()));
    public static final RegistryObject<Item> STONE_PARRYING_BLADE = ITEMS.register("stone_parrying_blade",
            () -> new ParryingBladeItem(Tiers.STONE, 3, -2.7F, 1.0F, new Item.Properties()));
    public static final RegistryObject<Item> IRON_PARRYING_BLADE = ITEMS.register("iron_parrying_blade",
            () -> new ParryingBladeItem(Tiers.IRON, 3, -2.7F, 2.0F, new Item.Properties()));
    public static final RegistryObject<Item> GOLDEN_PARRYING_BLADE = ITEMS.register("golden_parrying_blade",
            () -> new ParryingBladeItem(Tiers.GOLD, 3, -2.7F, 1.0F, new Item.Properties()));
    public static final RegistryObject<Item> DIAMOND_PARRYING_BLADE = ITEMS.register("diamond_parrying_blade",
            () -> new ParryingBladeItem(Tiers.DIAMOND, 3, -2.7F, 3.0F, new Item.Properties()));
    public static final RegistryObject<Item> NETHERITE_PARRYING_BLADE = ITEMS.register("netherite_parrying_blade",
            () -> new ParryingBladeItem(Tiers.NETHERITE, 3, -2.7F, 4.0F, new Item.Properties()));

    /**
     * The stabilized bow passes 577 to m_41503_, the same value as the golden reinforced bow.
     */
    public static final RegistryObject<Item> STABILIZED_BOW = ITEMS.register("stabilized_bow",
           () -> new StabilizedBowItem(new Item.Properties().m_41503_(577)));

    /**
     * Reinforced bows take a float first argument and a value through m_41503_, and both climb
     * together with material, gold lowest and netherite highest: gold 1.05F and 577, iron 1.1F and
     * 770, diamond 1.2F and 1155, netherite 1.3F and 1540.
     */
    public static final RegistryObject<Item> IRON_REINFORCED_BOW = ITEMS.register("iron_reinforced_bow",
            () -> new ReinforcedBowItem(1.1F, new Item.Properties().m_41503_(770)));
    public static final RegistryObject<Item> GOLDEN_REINFORCED_BOW = ITEMS.register("golden_reinforced_bow",
            () -> new ReinforcedBowItem(1.05F, new Item.Properties().m_41503_(577)));
    public static final RegistryObject<Item> DIAMOND_REINFORCED_BOW = ITEMS.register("diamond_reinforced_bow",
            () -> new ReinforcedBowItem(1.2F, new Item.Properties().m_41503_(1155)));
    public static final RegistryObject<Item> NETHERITE_REINFORCED_BOW = ITEMS.register("netherite_reinforced_bow",
            () -> new ReinforcedBowItem(1.3F, new Item.Properties().m_41503_(1540)));

    /**
     * The four arrow items take plain properties; the matching entity types are declared in
     * EntityInit under the same registry names.
     */
    public static final RegistryObject<Item> AMETHYST_ARROW = ITEMS.register("amethyst_arrow",
            () -> new AmethystArrowItem(new Item.Properties()));
    public static final RegistryObject<Item> ETHEREAL_ARROW = ITEMS.register("ethereal_arrow",
            () -> new EtherealArrowItem(new Item.Properties()));
    public static final RegistryObject<Item> QUARTZ_ARROW = ITEMS.register("quartz_arrow",
            () -> new QuartzArrowItem(new Item.Properties()));
    public static final RegistryObject<Item> SONIC_ARROW = ITEMS.register("sonic_arrow",
            () -> new SonicArrowItem(new Item.Properties()));

    /**
     * Curios: the rings go in ring slots and the amulet in the necklace slot, as the curios tags
     * list them. The amulet wears by 5 each time it removes poison.
     */
    public static final RegistryObject<Item> COPPER_RING = ITEMS.register("copper_ring",
            () -> new CopperRingItem(new Item.Properties()));
    /**
     * Every ring takes plain properties, so any difference between rings lies in its own class.
     */
    public static final RegistryObject<Item> IRON_RING = ITEMS.register("iron_ring",
            () -> new IronRingItem(new Item.Properties()));
    public static final RegistryObject<Item> GOLDEN_RING = ITEMS.register("golden_ring",
            () -> new GoldenRingItem(new Item.Properties()));
    public static final RegistryObject<Item> SILVER_RING = ITEMS.register("silver_ring",
            () -> new SilverRingItem(new Item.Properties()));
    public static final RegistryObject<Item> LEAD_RING = ITEMS.register("lead_ring",
            () -> new LeadRingItem(new Item.Properties()));
    public static final RegistryObject<Item> NETHERITE_RING = ITEMS.register("netherite_ring",
            () -> new NetheriteRingItem(new Item.Properties()));
    public static final RegistryObject<Item> CARAPACE_RING = ITEMS.register("carapace_ring",
            () -> new CarapaceRingItem(new Item.Properties()));
    public static final RegistryObject<Item> SPIKED_RING = ITEMS.register("spiked_ring",
            () -> new SpikedRingItem(new Item.Properties()));
    /**
     * Unlike the rings, the amulet passes 100 to m_41503_ on its properties and receives a
     * MobEffects entry as its second constructor argument, so the one class is configured per
     * instance rather than fixed to a single effect.
     */
    public static final RegistryObject<Item> POISON_PROTECTION_AMULET = ITEMS.register("poison_protection_amulet",
            () -> new MobEffectProtectionAmulet(new Item.Properties().m_41503_(100), MobEffects.f_19614_));
}
