// Stand-in for Minecraft's net.minecraft.world.phys.HitResult: where a projectile hit.
package net.minecraft.world.phys;

public abstract class HitResult {
    public final Vec3 location;

    protected HitResult(Vec3 location) {
        this.location = location;
    }
}
