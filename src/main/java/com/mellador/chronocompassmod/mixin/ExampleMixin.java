/*
 * Declares an empty mixin on MinecraftServer that adds no injections.
 */
package com.mellador.chronocompassmod.mixin;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(MinecraftServer.class)
public class ExampleMixin {
}
