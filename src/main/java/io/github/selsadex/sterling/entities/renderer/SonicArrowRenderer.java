/*
 * Renders the sonic arrow entity through the stock arrow renderer, supplying only a fixed texture
 * path in the sterling namespace.
 */
package io.github.selsadex.sterling.entities.renderer;

import io.github.selsadex.sterling.entities.SonicArrowEntity;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class SonicArrowRenderer extends ArrowRenderer<SonicArrowEntity> {
    public static final ResourceLocation SONIC_ARROW_LOCATION = new ResourceLocation("sterling", "textures/entity/projectiles/sonic_arrow.png");

    public SonicArrowRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(SonicArrowEntity entity) {
        return SONIC_ARROW_LOCATION;
    }
}
