/*
 * Exercises the mod's arrows by firing them with a full 20-tick draw of the stabilized bow,
 * ticking them, and inspecting what the level recorded: entities, sounds and particles.
 * Client-side behaviour is checked on a separate Level(true), driving an arrow directly with
 * m_6686_. Every assertion on level.sounds or level.particles sees everything recorded since the
 * test began, so an extra effect anywhere in the flight breaks the exact-list checks. The final
 * test ties each registered entity type to a renderer and a texture file.
 */
package io.github.selsadex.sterling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.selsadex.sterling.entities.EtherealArrowEntity;
import io.github.selsadex.sterling.entities.QuartzArrowShardEntity;
import io.github.selsadex.sterling.entities.SonicArrowEntity;
import io.github.selsadex.sterling.init.EntityInit;
import io.github.selsadex.sterling.init.ItemInit;
import io.github.selsadex.sterling.init.SoundInit;
import java.util.Collections;
import java.util.List;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

/** The player stands at the origin and shoots along +z with a full draw of the stabilized bow. */
class ArrowTest extends LoadedMod {
    /**
     * Because the stabilized bow passes zero inaccuracy, the arrow flies straight along the look,
     * which lets tests place blocks and mobs at fixed z positions.
     */
    private AbstractArrow shoot(RegistryObject<Item> arrow) {
        return shoot(ItemInit.STABILIZED_BOW.get(), arrow.get(), 20);
    }

    private static void tick(Entity arrow, int ticks) {
        // Stops once m_213877_ is true, so asking for more ticks than the arrow lives adds no
        // further ticks.
        for (int i = 0; i < ticks && !arrow.m_213877_(); i++) {
            arrow.m_8119_();
        }
    }

    private static double speed(Entity arrow) {
        return arrow.m_20184_().m_82553_();
    }

    private static boolean played(Level level, Object sound) {
        // Compares by identity, so the argument must be the very object the arrow played, not an
        // equal copy.
        return level.sounds.stream().anyMatch(s -> s.sound() == sound);
    }

    private void assertShattered(AbstractArrow arrow) {
        assertTrue(arrow.m_213877_());
        assertTrue(played(level, SoundEvents.f_144242_));
        // The list must be exactly eight copies and nothing else, so any other particle emitted
        // earlier in the test also fails this check.
        assertEquals(Collections.nCopies(8, new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_152492_.m_49966_())),
                level.particles.stream().map(Level.Particle::options).toList());
    }

    @Test
    void amethystArrowShattersOnABlock() {
        // The block stands on the +z flight line, and five ticks are expected to reach it.
        level.blocks.put(new BlockPos(0, 1, 4), Blocks.f_152492_.m_49966_());
        AbstractArrow arrow = shoot(ItemInit.AMETHYST_ARROW);
        tick(arrow, 5);
        assertShattered(arrow);
        // Replaying entity event 2 must add no particles: the count stays at the eight from the
        // shatter.
        arrow.m_7822_((byte) 2);
        assertEquals(8, level.particles.size());
    }

    @Test
    void amethystArrowHittingAMobRingsAtTheShootingPlayer() {
        LivingEntity mob = new LivingEntity(null, level);
        mob.m_6034_(0.0D, 0.0D, 4.0D);
        level.m_7967_(mob);
        // The player is moved back to z = -1 so that the sound position checked below is distinct
        // from the mob's z = 4.
        player.m_6034_(0.0D, 0.0D, -1.0D);
        AbstractArrow arrow = shoot(ItemInit.AMETHYST_ARROW);
        tick(arrow, 5);
        assertShattered(arrow);
        assertEquals(player, mob.m_271686_());
        assertTrue(level.sounds.contains(new Level.Sound(SoundEvents.f_12211_.get(), 0.0D, 0.0D, -1.0D)));
    }

    @Test
    void etherealArrowIgnoresGravityUntilItSlows() {
        // After three ticks the vertical velocity is still exactly 0. Cutting the speed to 0.1
        // then lets it drop below -0.04 within two ticks. The server level gets no particles
        // throughout.
        AbstractArrow arrow = shoot(ItemInit.ETHEREAL_ARROW);
        tick(arrow, 3);
        assertEquals(0.0D, arrow.m_20184_().f_82480_, 1e-12);
        arrow.m_20256_(arrow.m_20184_().normalize().m_82490_(0.1D));
        tick(arrow, 2);
        assertTrue(arrow.m_20184_().f_82480_ < -0.04D);
        assertTrue(level.particles.isEmpty());
    }

    @Test
    void etherealArrowLeavesATrailOnTheClientWhileInFlight() {
        Level client = new Level(true);
        EtherealArrowEntity arrow = new EtherealArrowEntity(client, new Player(client));
        arrow.m_6686_(0.0D, 0.0D, 1.0D, 3.0F, 0.0F);
        tick(arrow, 2);
        // The block is placed after two ticks, so the trail must come from the flight before the
        // hit. Exactly two f_123790_ particles are expected in total.
        client.blocks.put(new BlockPos(0, 1, 7), Blocks.f_152492_.m_49966_());
        tick(arrow, 3);
        assertTrue(arrow.f_36703_);
        assertEquals(List.of(ParticleTypes.f_123790_, ParticleTypes.f_123790_), client.particles.stream().map(Level.Particle::options).toList());
    }

    @Test
    void quartzArrowShattersIntoShardsFiveBlocksFromItsOwner() {
        AbstractArrow arrow = shoot(ItemInit.QUARTZ_ARROW);
        // The shards below are expected to carry half this value, 1.25.
        assertEquals(2.5D, arrow.m_36789_());
        arrow.m_36735_(2);
        arrow.m_36767_((byte) 3);
        tick(arrow, 1);
        // One tick is not yet enough: the level still holds only the arrow.
        assertEquals(List.of(arrow), level.entities);
        tick(arrow, 1);
        assertTrue(arrow.m_213877_());
        assertEquals(List.of(new Level.Sound(SoundEvents.f_11983_, arrow.m_20185_(), arrow.m_20186_(), arrow.m_20189_())), level.sounds);
        List<QuartzArrowShardEntity> shards = level.entities.stream().filter(e -> e instanceof QuartzArrowShardEntity).map(e -> (QuartzArrowShardEntity) e).toList();
        // Each of the five shards sits at the arrow's z and cannot be picked up, with f_36705_ set
        // to DISALLOWED.
        assertEquals(5, shards.size());
        for (QuartzArrowShardEntity shard : shards) {
            assertEquals(arrow.m_20182_().f_82481_, shard.m_20189_());
            assertEquals(1.25D, shard.m_36789_());
            assertEquals(AbstractArrow.Pickup.DISALLOWED, shard.f_36705_);
            assertTrue(shard.m_36792_());
            assertEquals(3, shard.m_36796_());
            assertEquals(2, shard.m_150123_());
        }
    }

    @Test
    void quartzArrowStoppedByABlockDoesNotShatter() {
        // A block two blocks ahead stops the arrow before it would shatter, so no shards and no
        // sound appear.
        level.blocks.put(new BlockPos(0, 1, 2), Blocks.f_152492_.m_49966_());
        AbstractArrow arrow = shoot(ItemInit.QUARTZ_ARROW);
        tick(arrow, 5);
        assertEquals(List.of(arrow), level.entities);
        assertTrue(level.sounds.isEmpty());
    }

    @Test
    void sonicArrowAcceleratesBoomsAndFallsAtTickEighty() {
        // Tilting the pitch gives the flight a vertical component, which the tick-80 check below
        // inspects.
        player.m_146926_(-10.0F);
        AbstractArrow arrow = shoot(ItemInit.SONIC_ARROW);
        // Starts at a speed of 0.03, and the first tick sets m_36789_ to 7 and m_36796_ to 9.
        assertEquals(0.03D, speed(arrow), 1e-9);
        tick(arrow, 1);
        assertEquals(List.of(7.0D, 9.0D), List.of(arrow.m_36789_(), (double) arrow.m_36796_()));
        assertFalse(arrow.m_36792_());
        int ticks = 1;
        double before = speed(arrow);
        while (!arrow.m_36792_()) {
            before = speed(arrow);
            tick(arrow, 1);
            ticks++;
            // Each tick before m_36792_ turns true scales speed by 0.99 × 1.25 = 1.2375, for
            // example 0.03 to about 0.0371. The tick on which it turns true scales speed by 0.99 ×
            // 5 instead.
            assertEquals(before * 0.99D * (arrow.m_36792_() ? 5.0D : 1.25D), speed(arrow), 1e-9);
        }
        // The pre-boom speed after drag must already exceed 1, and the custom sonic boom sound
        // must have played.
        assertTrue(before * 0.99D > 1.0D);
        assertTrue(played(level, SoundInit.SMALL_SONIC_BOOM.get()));
        // Ticks up to a total of 79, then records the y velocity for comparison with tick 80.
        tick(arrow, 79 - ticks);
        double rising = arrow.m_20184_().f_82480_;
        tick(arrow, 1);
        // On tick 80, x and z become exactly 0 and y is negated and scaled by 0.99, after which
        // m_20068_ is false.
        assertEquals(List.of(0.0D, -rising * 0.99D, 0.0D), List.of(arrow.m_20184_().f_82479_, arrow.m_20184_().f_82480_, arrow.m_20184_().f_82481_));
        assertFalse(arrow.m_20068_());
    }

    @Test
    void sonicArrowBoomsWithAParticleOnTheClientAndBreaksOnBlocks() {
        Level client = new Level(true);
        SonicArrowEntity arrow = new SonicArrowEntity(client, new Player(client));
        arrow.m_6686_(0.0D, 0.0D, 1.0D, 3.0F, 0.0F);
        tick(arrow, 20);
        // A twenty-tick client flight must emit at least one f_235902_ particle.
        assertTrue(client.particles.stream().anyMatch(p -> p.options() == ParticleTypes.f_235902_));
        level.blocks.put(new BlockPos(0, 1, 2), Blocks.f_152492_.m_49966_());
        AbstractArrow hitting = shoot(ItemInit.SONIC_ARROW);
        // Multiplying the velocity by 100 carries the arrow to the block at z = 2 within one tick,
        // and the arrow must be removed on impact.
        hitting.m_20256_(hitting.m_20184_().m_82490_(100.0D));
        tick(hitting, 1);
        assertTrue(hitting.m_213877_());
    }

    @Test
    void sonicArrowTakesPunchAndFlameFromTheShootersGear() {
        ItemStack bow = hold(ItemInit.STABILIZED_BOW.get(), EquipmentSlot.MAINHAND);
        bow.enchant(Enchantments.f_44989_, 2);
        bow.enchant(Enchantments.f_44990_, 1);
        SonicArrowEntity arrow = new SonicArrowEntity(level, player);
        // The enchantment levels come from the bow held in the main hand: level 2 of f_44989_
        // becomes m_150123_, and f_44990_ sets a positive m_20094_.
        arrow.m_36745_(player, 1.0F);
        assertEquals(2, arrow.m_150123_());
        assertTrue(arrow.m_20094_() > 0);
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void everyArrowHasARendererWithItsTexture() {
        for (RegistryObject<EntityType<?>> type : EntityInit.ENTITY_TYPES.getEntries()) {
            // Each registered entity type must have a renderer provider, or get() returns null and
            // the cast call fails.
            EntityRenderer renderer = ((EntityRendererProvider) EntityRenderers.PROVIDERS.get(type.get())).create(new EntityRendererProvider.Context());
            ResourceLocation texture = renderer.m_5478_(type.get().create(level));
            // The texture path is built from the registry id's path, and the resource must exist
            // under /assets/sterling/ on the test classpath.
            assertEquals(new ResourceLocation("sterling", "textures/entity/projectiles/" + type.getId().path() + ".png"), texture);
            assertNotNull(getClass().getResource("/assets/sterling/" + texture.path()));
        }
    }
}
