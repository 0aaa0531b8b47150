// Stand-in for Minecraft: what caused a death.
package net.minecraft.world.damagesource;

public record DamageSource(String msgId) {}
