/*
 * Renders the quartz arrow shard entity with the stock arrow renderer and its own shard texture,
 * so the shard looks different from the full quartz arrow while sharing its shape.
 */
package io.github.selsadex.sterling.entities.renderer;

import io.github.selsadex.sterling.entities.QuartzArrowShardEntity;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class QuartzArrowShardRenderer extends ArrowRenderer<QuartzArrowShardEntity> {
    public static final ResourceLocation QUARTZ_ARROW_SHARD_LOCATION = new ResourceLocation("sterling", "textures/entity/projectiles/quartz_arrow_shard.png");

    public QuartzArrowShardRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(QuartzArrowShardEntity entity) {
        return QUARTZ_ARROW_SHARD_LOCATION;
    }
}
