// Stand-in for Minecraft: a registry of entries by id.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Registry<T> {
    private final ResourceKey<Registry<T>> key;
    private final Map<Identifier, T> entries = new HashMap<>();

    public Registry(Identifier name) { key = new ResourceKey<>(Identifier.fromNamespaceAndPath("minecraft", "root"), name); }

    public ResourceKey<? extends Registry<T>> key() { return key; }

    /**
     * Unknown ids give null here; Minecraft's defaulted item registry returns air instead.
     */
    public T getValue(Identifier id) { return entries.get(id); }

    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        if (registry.entries.putIfAbsent(key.identifier(), value) != null) throw new IllegalStateException("Duplicate id " + key.identifier());
        return value;
    }
}
