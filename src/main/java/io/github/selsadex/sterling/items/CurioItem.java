package io.github.selsadex.sterling.items;

import net.minecraft.world.item.Item;

import top.theillusivec4.curios.api.type.capability.ICurioItem;

/** Same as regular item, but implements the {@link ICurioItem top.theillusivec4.curios.api.type.capability.ICurioItem} interface,
 * making it valid for curios slots. It does not have any special behaviour.
 */
public class CurioItem extends Item implements ICurioItem {
    /**
     * Passes properties through unchanged; every curio hook keeps the interface's default
     * behaviour.
     */
    public CurioItem(Properties properties) {
        super(properties);
    }
}
