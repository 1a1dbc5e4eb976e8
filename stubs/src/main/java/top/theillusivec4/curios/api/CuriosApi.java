// Stand-in for the Curios API's top.theillusivec4.curios.api.CuriosApi: keeps the broken curios' slots where a caller can see them.
package top.theillusivec4.curios.api;

import java.util.ArrayList;
import java.util.List;

public class CuriosApi {
    public static final List<SlotContext> BROKEN = new ArrayList<>();

    public static void broadcastCurioBreakEvent(SlotContext slotContext) {
        BROKEN.add(slotContext);
    }
}
