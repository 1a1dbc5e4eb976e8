/*
 * Declares the mod's five arrow entity types in a deferred register, each built from its entity
 * constructor in the MISC category. The suppliers run only when Forge fires registration after
 * register(eventBus) hooks ENTITY_TYPES to the bus. The RegistryObject fields resolve to the built
 * types only after that.
 */
package io.github.selsadex.sterling.init;

import io.github.selsadex.sterling.entities.AmethystArrowEntity;
import io.github.selsadex.sterling.entities.EtherealArrowEntity;
import io.github.selsadex.sterling.entities.QuartzArrowEntity;
import io.github.selsadex.sterling.entities.QuartzArrowShardEntity;
import io.github.selsadex.sterling.entities.SonicArrowEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EntityInit {
    /**
     * Must stay above the fields that call ENTITY_TYPES.register, since static fields initialise
     * in textual order and a later position would leave it null for them.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "sterling");

    /**
     * All five builders pass 0.5F twice and 20 to m_20717_, and hand their own registry name to
     * m_20712_. They differ only in the value given to m_20702_, which is 4 here.
     */
    public static final RegistryObject<EntityType<AmethystArrowEntity>> AMETHYST_ARROW = ENTITY_TYPES.register("amethyst_arrow",
            () -> EntityType.Builder.<AmethystArrowEntity>m_20704_(AmethystArrowEntity::new, MobCategory.MISC)
                    .m_20699_(0.5F, 0.5F)
                    .m_20702_(4)
                    .m_20717_(20)
                    .m_20712_("amethyst_arrow"));

    /**
     * Passes 6 to m_20702_, like the ethereal arrow, where the amethyst arrow and both quartz
     * types pass 4.
     */
    public static final RegistryObject<EntityType<SonicArrowEntity>> SONIC_ARROW = ENTITY_TYPES.register("sonic_arrow",
            () -> EntityType.Builder.<SonicArrowEntity>m_20704_(SonicArrowEntity::new, MobCategory.MISC)
                    .m_20699_(0.5F, 0.5F)
                    .m_20702_(6)
                    .m_20717_(20)
                    .m_20712_("sonic_arrow"));

    public static final RegistryObject<EntityType<EtherealArrowEntity>> ETHEREAL_ARROW = ENTITY_TYPES.register("ethereal_arrow",
            () -> EntityType.Builder.<EtherealArrowEntity>m_20704_(EtherealArrowEntity::new, MobCategory.MISC)
                    .m_20699_(0.5F, 0.5F)
                    .m_20702_(6)
                    .m_20717_(20)
                    .m_20712_("ethereal_arrow"));

    /**
     * Entity constructors are passed as method references and run only when an entity of this type
     * is spawned, not when this class loads.
     */
    public static final RegistryObject<EntityType<QuartzArrowEntity>> QUARTZ_ARROW = ENTITY_TYPES.register("quartz_arrow",
            () -> EntityType.Builder.<QuartzArrowEntity>m_20704_(QuartzArrowEntity::new, MobCategory.MISC)
                    .m_20699_(0.5F, 0.5F)
                    .m_20702_(4)
                    .m_20717_(20)
                    .m_20712_("quartz_arrow"));

    /**
     * Uses exactly the same builder values as the quartz arrow, so the two types differ only in
     * entity class and name.
     */
    public static final RegistryObject<EntityType<QuartzArrowShardEntity>> QUARTZ_ARROW_SHARD = ENTITY_TYPES.register("quartz_arrow_shard",
            () -> EntityType.Builder.<QuartzArrowShardEntity>m_20704_(QuartzArrowShardEntity::new, MobCategory.MISC)
                    .m_20699_(0.5F, 0.5F)
                    .m_20702_(4)
                    .m_20717_(20)
                    .m_20712_("quartz_arrow_shard"));

    /**
     * Hooks the deferred register to the given bus; without this call none of the five types exist
     * and reading any field above fails.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
