// Stand-in for Fabric API: fired by LivingEntity.die.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public final class ServerLivingEntityEvents {
    public static final Event<AfterDeath> AFTER_DEATH = new Event<>(ls -> (e, d) -> ls.forEach(x -> x.afterDeath(e, d)));

    public interface AfterDeath { void afterDeath(LivingEntity entity, DamageSource damageSource); }
}
